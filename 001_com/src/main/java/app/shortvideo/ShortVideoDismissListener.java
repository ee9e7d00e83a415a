/*
 * When the recommendation popup closes, cancels the activity's pending recommendPopJob and clears
 * both that job and recommendPopBinding, so nothing from the closed popup stays on the activity.
 */
package app.shortvideo;

import android.widget.PopupWindow;

import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;

import kotlinx.coroutines.Job;

public final class ShortVideoDismissListener implements PopupWindow.OnDismissListener {

    public final ShortVideoActivity2 activity;

    public ShortVideoDismissListener(ShortVideoActivity2 shortVideoActivity2) {
        this.activity = shortVideoActivity2;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        ShortVideoActivity2 activity = this.activity;
        Job job = activity.recommendPopJob;
        if (job != null) {
            job.cancel(null);
        }
        // Both fields are reset even when no job was running.
        activity.recommendPopJob = null;
        activity.recommendPopBinding = null;
    }
}
