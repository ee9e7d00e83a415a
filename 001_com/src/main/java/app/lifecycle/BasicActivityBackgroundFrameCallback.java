/*
 * Posted to the Choreographer, this callback sets the held basic activity's window background to
 * the common window background color on the next frame, without using the frame time.
 */
package app.lifecycle;

import android.view.Choreographer;

import com.jz.jzdj.app.BaseBasicActivity;
import com.jz.xydj.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * 基础活动背景框架回调
 */
public final class BasicActivityBackgroundFrameCallback implements Choreographer.FrameCallback {
    public final BaseBasicActivity activity;

    public BasicActivityBackgroundFrameCallback(BaseBasicActivity baseBasicActivity) {
        this.activity = baseBasicActivity;
    }

    @Override
    public final void doFrame(long j) {
        BaseBasicActivity activity = this.activity;
        // Throws if the stored activity is null, so a missing activity surfaces only when a frame
        // runs.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getWindow().setBackgroundDrawableResource(R.color.common_window_background);
    }

}
