// Stand-in for a Kuaishou full-screen video: a full-screen placeholder that reports start, click, end and the dismissal.
package com.kwad.sdk.api;

import xydj.ads.AdPlaceholder;

import android.app.Activity;

/**
 * The listener is captured when show is called, so setting another one afterwards does not reach
 * that showing; the config is ignored and onVideoPlayError is never called.
 */
public class KsFullScreenVideoAd extends KsAdBase {
    private FullScreenVideoAdInteractionListener listener;

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config) {
        FullScreenVideoAdInteractionListener l = listener;
        AdPlaceholder.showScreen(activity, new AdPlaceholder.ScreenEvents() {
            @Override
            public void onShow() {
                if (l != null) l.onVideoPlayStart();
            }

            @Override
            public void onClick() {
                if (l != null) l.onAdClicked();
            }

            @Override
            public void onComplete() {
                if (l != null) l.onVideoPlayEnd();
            }

            @Override
            public void onSkip() {
                if (l != null) l.onSkippedVideo();
            }

            @Override
            public void onClose() {
                if (l != null) l.onPageDismiss();
            }
        });
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedVideo();
    }
}
