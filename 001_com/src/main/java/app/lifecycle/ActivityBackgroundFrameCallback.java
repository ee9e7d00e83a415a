/*
 * A Choreographer frame callback that, when the frame it was posted for runs, sets the held
 * activity's window background to the common window background color resource. The frame time
 * argument is ignored.
 */
package app.lifecycle;

import android.view.Choreographer;

import com.jz.jzdj.app.BaseActivity;
import com.jz.xydj.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * activity框架层背景回调
 */
public final class ActivityBackgroundFrameCallback implements Choreographer.FrameCallback {
    public final BaseActivity activity;

    public ActivityBackgroundFrameCallback(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void doFrame(long j) {
        BaseActivity activity = this.activity;
        // A null activity passed to the constructor fails here with a Kotlin null check instead of
        // at construction.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getWindow().setBackgroundDrawableResource(R.color.common_window_background);
    }
}
