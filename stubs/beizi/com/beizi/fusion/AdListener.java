// Stand-in for the Beizi splash ad's callbacks.
package com.beizi.fusion;

public interface AdListener {
    void onAdTick(long millisUntilFinished);

    void onAdLoaded();

    void onAdFailedToLoad(int errorCode);

    void onAdShown();

    void onAdClicked();

    void onAdClosed();
}
