/*
 * Handles clicks for two screens, selected by which. Branch 0 runs a hidden countdown on the about
 * screen that eventually opens the debug activity. Every other value simply finishes the
 * appointment list screen.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.jz.jzdj.app.BaseActivity;
import com.jz.jzdj.ui.activity.AboutUsActivity;
import com.jz.jzdj.ui.activity.DebugActivity;
import com.jz.jzdj.ui.activity.LikeItAppointmentActivity;
import com.lib.common.ext.CommExtKt;

public final class BackClickListener implements View.OnClickListener {
    public final int which;
    public final BaseActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.which) {
            case 0:
                AboutUsActivity aboutUsActivity = (AboutUsActivity) this.activity;
                int remaining = aboutUsActivity.debugClickCountdown;
                // Each click counts down; the debug screen opens once the count reaches zero
                if (remaining > 0) {
                    // For example, with a countdown of 3, clicks one to three bring it to 0 and
                    // the fourth click opens the debug screen. Nothing resets the counter, so each
                    // later click opens it again.
                    aboutUsActivity.debugClickCountdown = remaining - 1;
                    return;
                } else {
                    CommExtKt.showToastWithDefaults("b1391b5ee", null, null, 7);
                    aboutUsActivity.startActivity(new Intent(aboutUsActivity, DebugActivity.class));
                    return;
                }
            default:
                LikeItAppointmentActivity likeItAppointmentActivity = (LikeItAppointmentActivity) this.activity;
                likeItAppointmentActivity.finish();
                return;
        }
    }

    public BackClickListener(BaseActivity baseActivity, int which) {
        this.which = which;
        this.activity = baseActivity;
    }
}
