// Stand-in for the OPPO (HeyTap) mobile ads SDK: the events of an interstitial ad.
package com.heytap.msp.mobad.api.listener;

public interface IInterstitialAdListener {
    void onAdReady();

    void onAdShow();

    void onAdClick();

    void onAdClose();

    void onAdFailed(int code, String msg);

    void onAdFailed(String msg);
}
