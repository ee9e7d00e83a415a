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
        BaseActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getWindow().setBackgroundDrawableResource(R.color.common_window_background);
    }
}
