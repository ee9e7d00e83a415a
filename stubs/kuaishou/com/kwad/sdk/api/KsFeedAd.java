// Stand-in for a Kuaishou template feed ad: render hands back the placeholder view, which reports show when shown and click when tapped.
package com.kwad.sdk.api;

import xydj.ads.AdPlaceholder;

import android.content.Context;
import android.view.View;

/**
 * setVideoPlayConfig is ignored, render never fails, and the dislike and download-dialog callbacks
 * are never called; render success is posted to the main thread.
 */
public class KsFeedAd extends KsAdBase {
    private final Context context;
    private AdInteractionListener listener;

    public KsFeedAd(Context context) {
        this.context = context;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void setVideoPlayConfig(KsAdVideoPlayConfig config) {
    }

    public void render(AdRenderListener renderListener) {
        View view = AdPlaceholder.create(context);
        view.setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked();
        });
        AdPlaceholder.onShown(view, () -> {
            if (listener != null) listener.onAdShow();
        });
        AdPlaceholder.MAIN.post(() -> renderListener.onAdRenderSuccess(view));
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }

    public interface AdRenderListener {
        void onAdRenderSuccess(View view);

        void onAdRenderFailed(int code, String message);
    }
}
