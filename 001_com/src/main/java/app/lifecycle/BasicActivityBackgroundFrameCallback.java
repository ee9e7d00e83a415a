package app.lifecycle;

import android.view.Choreographer;

import com.jz.jzdj.app.BaseBasicActivity;
import com.jz.xydj.R;

import kb.f_2;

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
        BaseBasicActivity this$0 = this.activity;
        f_2.f(this$0, "this$0");
        this$0.getWindow().setBackgroundDrawableResource(R.color.common_window_background);
    }

}
