// Stand-in for a Kuaishou draw ad: its view is the placeholder, reporting show and video start when shown and the click when tapped.
package com.kwad.sdk.api;

import xydj.ads.AdPlaceholder;

import android.content.Context;
import android.view.View;

public class KsDrawAd extends KsAdBase {
    private AdInteractionListener listener;

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public View getDrawView(Context context) {
        View view = AdPlaceholder.create(context);
        view.setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked();
        });
        AdPlaceholder.onShown(view, () -> {
            if (listener == null) return;
            listener.onAdShow();
            listener.onVideoPlayStart();
        });
        return view;
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onVideoPlayStart();

        void onVideoPlayPause();

        void onVideoPlayResume();

        void onVideoPlayEnd();

        void onVideoPlayError();
    }
}
