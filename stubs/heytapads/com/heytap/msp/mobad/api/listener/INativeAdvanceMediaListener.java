// Stand-in for the OPPO (HeyTap) mobile ads SDK: the video events of a self-rendered ad.
package com.heytap.msp.mobad.api.listener;

public interface INativeAdvanceMediaListener {
    void onVideoPlayStart();

    void onVideoPlayComplete();

    void onVideoPlayError(int code, String msg);
}
