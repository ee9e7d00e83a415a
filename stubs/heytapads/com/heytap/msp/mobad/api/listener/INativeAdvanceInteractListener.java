// Stand-in for the OPPO (HeyTap) mobile ads SDK: the events of a shown self-rendered ad.
package com.heytap.msp.mobad.api.listener;

public interface INativeAdvanceInteractListener {
    void onClick();

    void onShow();

    void onError(int code, String msg);
}
