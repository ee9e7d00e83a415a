// Stand-in helper shared by the ad-network stand-ins (Pangle/CSJ, Kuaishou and the others): the placeholder ad (a solid view with the word "Ad") and the full-screen ad page.
package xydj.ads;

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
    /** How long a placeholder video "plays" before it completes. */
    public static final long VIDEO_MS = 5000;
    /** How long a splash placeholder stays before it closes by itself. */
    public static final long SPLASH_MS = 3000;
    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AdPlaceholder() {
    }

    public static FrameLayout create(Context context) {
        FrameLayout frame = new FrameLayout(context);
        fill(frame);
        return frame;
    }

    /** Fills the frame with the placeholder look. */
    public static void fill(FrameLayout frame) {
        Context context = frame.getContext();
        frame.setBackgroundColor(Color.rgb(0x5B, 0x6B, 0x82));
        TextView label = new TextView(context);
        label.setText("Ad");
        label.setTextColor(Color.WHITE);
        label.setTextSize(28);
        label.setGravity(Gravity.CENTER);
        frame.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        frame.setMinimumHeight((int) (120 * context.getResources().getDisplayMetrics().density));
    }

    /** Runs the action once the view is on screen (now, if it already is). */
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

    /** What a full-screen placeholder reports. */
    public interface ScreenEvents {
        void onShow();

        void onClick();

        void onComplete();

        void onSkip();

        void onClose();
    }

    /**
     * Shows a full-screen placeholder over the activity: the video completes after {@link #VIDEO_MS} and the page
     * then closes by itself; the close button closes it earlier, as a skip.
     */
    public static void showScreen(Activity activity, ScreenEvents events) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout page = create(activity);
        TextView close = new TextView(activity);
        close.setText("关闭");
        close.setTextColor(Color.WHITE);
        close.setBackgroundColor(Color.argb(0x99, 0, 0, 0));
        int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
        close.setPadding(pad, pad / 2, pad, pad / 2);
        page.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        boolean[] done = new boolean[2];
        Runnable finish = () -> {
            if (done[1]) return;
            done[1] = true;
            if (dialog.isShowing()) dialog.dismiss();
            events.onClose();
        };
        Runnable complete = () -> {
            if (done[1]) return;
            done[0] = true;
            events.onComplete();
            finish.run();
        };
        page.getChildAt(0).setOnClickListener(v -> events.onClick());
        close.setOnClickListener(v -> {
            MAIN.removeCallbacks(complete);
            if (!done[0]) events.onSkip();
            finish.run();
        });
        dialog.setContentView(page);
        dialog.setCancelable(false);
        dialog.show();
        events.onShow();
        MAIN.postDelayed(complete, VIDEO_MS);
    }
}
