// Stand-in for a Pangle/CSJ splash ad: shows the placeholder, reports show and click, and closes after a few seconds or on skip.
package com.bytedance.sdk.openadsdk;

import xydj.ads.AdPlaceholder;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class CSJSplashAd extends AdBase {
    public static final int CLOSE_SKIP = 1;
    public static final int CLOSE_COUNTDOWN = 2;
    private SplashAdListener listener;
    private boolean closed;

    CSJSplashAd(AdSlot slot) {
        super(slot);
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the placeholder with a skip label instead of the ad's creative, and reports close
     * once, on skip or after the countdown.
     */
    public void showSplashView(ViewGroup container) {
        FrameLayout view = AdPlaceholder.create(container.getContext());
        TextView skip = new TextView(container.getContext());
        skip.setText("跳过");
        skip.setTextColor(Color.WHITE);
        skip.setBackgroundColor(Color.argb(0x99, 0, 0, 0));
        view.addView(skip, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        view.getChildAt(0).setOnClickListener(v -> {
            if (listener != null) listener.onSplashAdClick(this);
        });
        skip.setOnClickListener(v -> close(CLOSE_SKIP));
        container.removeAllViews();
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        AdPlaceholder.onShown(view, () -> {
            if (listener != null) listener.onSplashAdShow(this);
            AdPlaceholder.MAIN.postDelayed(() -> close(CLOSE_COUNTDOWN), AdPlaceholder.SPLASH_MS);
        });
    }

    private void close(int type) {
        if (closed) return;
        closed = true;
        if (listener != null) listener.onSplashAdClose(this, type);
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
