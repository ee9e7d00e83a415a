// Stand-in for the Beizi express feed ad's callbacks.
package com.beizi.fusion;

import android.view.View;

public abstract class NativeAdListener {
    public abstract void onAdLoaded(View view);

    public abstract void onAdFailed(int code);

    public abstract void onAdClick();

    public abstract void onAdShown();

    public abstract void onAdClosed();

    public abstract void onAdClosed(View view);
}
