// Stand-in for a JD splash ad: loads and renders a placeholder view that reports exposure when shown, the click when tapped, and the close after the skip time or on skip.
package com.jd.ad.sdk.splash;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.jd.ad.sdk.dl.model.JADExtra;
import com.jd.ad.sdk.dl.model.JADSlot;

/**
 * Requests nothing: loadAd posts load and render success with a locally built view and never
 * reports a failure. Attaching the view reports exposure once and schedules the close after the
 * skip time; skipping closes sooner, and onClose fires at most once.
 */
public class JADSplash {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Context context;
    private final JADSlot slot;
    private final JADExtra extra = new JADExtra();
    private JADSplashListener listener;
    private boolean closed;

    public JADSplash(Context context, JADSlot slot) {
        this.context = context;
        this.slot = slot;
    }

    public JADExtra getJadExtra() {
        return extra;
    }

    public void loadAd(JADSplashListener listener) {
        this.listener = listener;
        MAIN.post(() -> {
            if (this.listener == null) return;
            this.listener.onLoadSuccess();
            this.listener.onRenderSuccess(createView());
        });
    }

    private View createView() {
        FrameLayout frame = new FrameLayout(context);
        frame.setBackgroundColor(Color.rgb(0x8A, 0x3B, 0x3B));
        TextView label = new TextView(context);
        label.setText("Ad");
        label.setTextColor(Color.WHITE);
        label.setTextSize(28);
        label.setGravity(Gravity.CENTER);
        frame.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        label.setOnClickListener(v -> {
            if (listener != null) listener.onClick();
        });
        if (!slot.isSkipButtonHidden()) {
            TextView skip = new TextView(context);
            skip.setText("跳过");
            skip.setTextColor(Color.WHITE);
            skip.setBackgroundColor(Color.argb(0x99, 0, 0, 0));
            frame.addView(skip, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            skip.setOnClickListener(v -> close());
        }
        frame.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                if (listener != null) listener.onExposure();
                MAIN.postDelayed(JADSplash.this::close, slot.getSkipTime() * 1000L);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return frame;
    }

    private void close() {
        if (closed) return;
        closed = true;
        if (listener != null) listener.onClose();
    }

    /**
     * Only drops the listener; a pending close timer still runs, silently.
     */
    public void destroy() {
        listener = null;
    }
}
