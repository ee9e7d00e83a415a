// Stand-in for a Baidu template (express) feed ad: renders the placeholder view, reporting render, exposure and click.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import xydj.ads.AdPlaceholder;

public class ExpressResponse {
    private final Context context;
    private FrameLayout view;
    private ExpressInteractionListener listener;

    ExpressResponse(Context context) {
        this.context = context;
    }

    /** The price level (the app reads it as a field): no bid here. */
    public final String eCPMLevel = "0";

    /** 28: one large image. */
    public int getStyleType() {
        return 28;
    }

    /** 1: opens a page (no download, no deep link). */
    public int getAdActionType() {
        return 1;
    }

    public void setInteractionListener(ExpressInteractionListener listener) {
        this.listener = listener;
    }

    /** The placeholder has no dislike menu, so the listener is never called. */
    public void setAdDislikeListener(ExpressDislikeListener listener) {
    }

    /** The placeholder has no privacy or download window, so the listener is never called. */
    public void setAdPrivacyListener(ExpressAdDownloadWindowListener listener) {
    }

    /** The placeholder has no close button, so the listener is never called. */
    public void setAdCloseListener(ExpressCloseListener listener) {
    }

    public void render() {
        if (view != null) return;
        view = AdPlaceholder.create(context);
        view.setOnClickListener(v -> {
            if (listener != null) listener.onAdClick();
        });
        AdPlaceholder.onShown(view, () -> {
            if (listener != null) listener.onAdExposed();
        });
        if (listener != null) listener.onAdRenderSuccess(view, 0, 0);
    }

    public View getExpressAdView() {
        return view;
    }

    public interface ExpressInteractionListener {
        void onAdRenderSuccess(View view, float width, float height);

        void onAdRenderFail(View view, String reason, int code);

        void onAdExposed();

        void onAdClick();

        void onAdUnionClick();
    }

    public interface ExpressDislikeListener {
        void onDislikeWindowShow();

        void onDislikeItemClick(String reason);

        void onDislikeWindowClose();
    }

    public interface ExpressAdDownloadWindowListener {
    }

    public interface ExpressCloseListener {
        void onAdClose(ExpressResponse response);
    }
}
