// Stand-in for a Baidu splash ad: loads at once, shows the placeholder in the container and closes after a few seconds.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import xydj.ads.AdPlaceholder;

public class SplashAd {
    private final Context context;
    private final SplashInteractionListener listener;
    private boolean closed;
    private final Runnable dismiss = this::dismiss;

    public SplashAd(Context context, String adPlaceId, RequestParameters parameters, SplashInteractionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void load() {
        AdPlaceholder.MAIN.post(listener::onADLoaded);
    }

    public String getEcpmLevel() {
        return "0";
    }

    /** The stand-in shows no download dialog, so it calls nothing on this listener. */
    public void setDownloadDialogListener(SplashAdDownloadDialogListener listener) {
    }

    public void show(ViewGroup container) {
        FrameLayout view = AdPlaceholder.create(context);
        view.setOnClickListener(v -> listener.onAdClick());
        container.removeAllViews();
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        AdPlaceholder.onShown(view, () -> {
            listener.onAdPresent();
            listener.onAdExposed();
            AdPlaceholder.MAIN.postDelayed(dismiss, AdPlaceholder.SPLASH_MS);
        });
    }

    private void dismiss() {
        if (closed) return;
        closed = true;
        listener.onAdDismissed();
    }

    public void destroy() {
        closed = true;
        AdPlaceholder.MAIN.removeCallbacks(dismiss);
    }

    public interface SplashAdDownloadDialogListener {
    }
}
