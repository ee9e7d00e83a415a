// Stand-in for the Beizi interstitial ad's callbacks.
package com.beizi.fusion;

public interface InterstitialAdListener {
    void onAdShown();

    void onAdClick();

    void onAdClosed();

    void onAdLoaded();

    void onAdFailed(int code);
}
