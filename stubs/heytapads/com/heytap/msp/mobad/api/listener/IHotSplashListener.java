// Stand-in for the OPPO (HeyTap) mobile ads SDK: the events of a splash ad.
package com.heytap.msp.mobad.api.listener;

public interface IHotSplashListener {
    void onAdReady();

    void onAdShow(String adInfo);

    void onAdClick();

    void onAdDismissed();

    void onAdFailed(int code, String msg);
}
