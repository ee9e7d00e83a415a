// Stand-in for a Kuaishou splash ad: its view is the placeholder, reporting show start, click, skip and show end after a few seconds.
package com.kwad.sdk.api;

import xydj.ads.AdPlaceholder;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class KsSplashScreenAd extends KsAdBase {
    private boolean ended;

    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        FrameLayout view = AdPlaceholder.create(context);
        TextView skip = new TextView(context);
        skip.setText("跳过");
        skip.setTextColor(Color.WHITE);
        skip.setBackgroundColor(Color.argb(0x99, 0, 0, 0));
        view.addView(skip, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        view.getChildAt(0).setOnClickListener(v -> listener.onAdClicked());
        skip.setOnClickListener(v -> {
            if (ended) return;
            ended = true;
            listener.onSkippedAd();
        });
        AdPlaceholder.onShown(view, () -> {
            listener.onAdShowStart();
            // The show ends after the fixed SPLASH_MS delay in this stub, while the SDK's splash
            // ends on its own countdown for the ad served.
            AdPlaceholder.MAIN.postDelayed(() -> {
                if (ended) return;
                ended = true;
                listener.onAdShowEnd();
            }, AdPlaceholder.SPLASH_MS);
        });
        return view;
    }

    public interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowError(int code, String message);

        void onAdShowEnd();

        void onAdShowStart();

        void onSkippedAd();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();

        void onDownloadTipsDialogCancel();
    }
}
