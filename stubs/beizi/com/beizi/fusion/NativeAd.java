// Stand-in for a Beizi express feed ad: hands back the placeholder view, reporting show and click.
package com.beizi.fusion;

import android.content.Context;
import android.widget.FrameLayout;
import xydj.ads.AdPlaceholder;

public class NativeAd {
    private final Context context;
    private final NativeAdListener listener;

    public NativeAd(Context context, String adUnitId, NativeAdListener listener, long timeout, int modelType) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * The size is ignored, the load never fails, and onAdClosed is never called; the view always
     * arrives through onAdLoaded on the next main-thread turn.
     */
    public void loadAd(float widthDp, float heightDp) {
        AdPlaceholder.MAIN.post(() -> {
            FrameLayout view = AdPlaceholder.create(context);
            view.setOnClickListener(v -> listener.onAdClick());
            AdPlaceholder.onShown(view, listener::onAdShown);
            listener.onAdLoaded(view);
        });
    }

    public int getECPM() {
        return 0;
    }

    public void resume() {
    }

    public void destroy() {
    }
}
