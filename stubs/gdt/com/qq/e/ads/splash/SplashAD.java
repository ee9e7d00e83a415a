// Stand-in for a GDT splash ad: loads a placeholder, shows it with a countdown, reports exposure and click, and dismisses when the countdown ends or on skip.
package com.qq.e.ads.splash;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.qq.e.comm.util.AdBase;
import xydj.ads.AdPlaceholder;

public class SplashAD extends AdBase {
    private final SplashADListener listener;
    private boolean dismissed;

    /**
     * The context, position id and timeout are ignored, so every position gets the same
     * placeholder.
     */
    public SplashAD(Context context, String posId, SplashADListener listener, int timeout) {
        this.listener = listener;
    }

    public void fetchAdOnly() {
        // Loading always succeeds at once, with an expiry fixed 30 minutes (1,800,000 ms) ahead,
        // and onNoAD is never called.
        AdPlaceholder.MAIN.post(() -> listener.onADLoaded(System.currentTimeMillis() + 30 * 60 * 1000));
    }

    public void fetchFullScreenAdOnly() {
        fetchAdOnly();
    }

    public void showAd(ViewGroup container) {
        FrameLayout view = AdPlaceholder.create(container.getContext());
        TextView skip = new TextView(container.getContext());
        skip.setText("跳过");
        skip.setTextColor(Color.WHITE);
        skip.setBackgroundColor(Color.argb(0x99, 0, 0, 0));
        view.addView(skip, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        view.getChildAt(0).setOnClickListener(v -> listener.onADClicked());
        skip.setOnClickListener(v -> dismiss());
        container.removeAllViews();
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        AdPlaceholder.onShown(view, () -> {
            listener.onADPresent();
            listener.onADExposure();
            tick(AdPlaceholder.SPLASH_MS);
        });
    }

    public void showFullScreenAd(ViewGroup container) {
        showAd(container);
    }

    private void tick(long left) {
        if (dismissed) return;
        listener.onADTick(left);
        if (left <= 0) {
            dismiss();
            return;
        }
        AdPlaceholder.MAIN.postDelayed(() -> tick(left - 1000), 1000);
    }

    private void dismiss() {
        if (dismissed) return;
        dismissed = true;
        listener.onADDismissed();
    }
}
