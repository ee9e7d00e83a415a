// Stand-in helper for the GDT ad stand-in: the placeholder ad (a solid view with the word "Ad") and the full-screen ad page.
package com.qq.e.comm.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class AdPlaceholder {
    public static final long VIDEO_MS = 5000;
    public static final long SPLASH_MS = 3000;
    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AdPlaceholder() {
    }

    public static TextView label(Context context) {
        TextView label = new TextView(context);
        label.setText("Ad");
        label.setTextColor(Color.WHITE);
        label.setTextSize(28);
        label.setGravity(Gravity.CENTER);
        return label;
    }

    /** Fills the frame with the placeholder look. */
    public static void fill(FrameLayout frame) {
        frame.setBackgroundColor(Color.rgb(0x4E, 0x6E, 0x5D));
        frame.addView(label(frame.getContext()), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        frame.setMinimumHeight((int) (120 * frame.getResources().getDisplayMetrics().density));
    }

    public static FrameLayout create(Context context) {
        FrameLayout frame = new FrameLayout(context);
        fill(frame);
        return frame;
    }

    public static void onShown(View view, Runnable action) {
        if (view.isAttachedToWindow()) {
            MAIN.post(action);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                action.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public interface ScreenEvents {
        void onShow();

        void onClick();

        void onComplete();

        void onClose();
    }

    /** A full-screen placeholder: completes after {@link #VIDEO_MS} and closes; the close button closes it earlier. */
    public static void showScreen(Activity activity, ScreenEvents events) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout page = create(activity);
        TextView close = new TextView(activity);
        close.setText("关闭");
        close.setTextColor(Color.WHITE);
        close.setBackgroundColor(Color.argb(0x99, 0, 0, 0));
        page.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        boolean[] closed = new boolean[1];
        Runnable finish = () -> {
            if (closed[0]) return;
            closed[0] = true;
            if (dialog.isShowing()) dialog.dismiss();
            events.onClose();
        };
        Runnable complete = () -> {
            if (closed[0]) return;
            events.onComplete();
            finish.run();
        };
        page.getChildAt(0).setOnClickListener(v -> events.onClick());
        close.setOnClickListener(v -> {
            MAIN.removeCallbacks(complete);
            finish.run();
        });
        dialog.setContentView(page);
        dialog.setCancelable(false);
        dialog.show();
        events.onShow();
        MAIN.postDelayed(complete, VIDEO_MS);
    }
}
