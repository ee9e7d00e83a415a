// Stand-in for the Beizi self-rendered feed ad's callbacks.
package com.beizi.fusion;

public interface NativeUnifiedAdListener {
    void onAdClick();

    void onAdFailed(int code);

    void onAdLoaded(NativeUnifiedAdResponse response);

    void onAdShown();
}
