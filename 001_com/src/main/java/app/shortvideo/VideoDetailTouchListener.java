/*
 * Handles raw touches for VideoDetailAdapter: a down event is passed to onTouchDown unless the
 * speed guide is shown, and an up or cancel that follows a long press clears autoPlayEnabled and
 * runs onRefreshClick.
 */
package app.shortvideo;

import android.view.MotionEvent;
import android.view.View;

import com.jz.jzdj.ui.activity.shortvideo.VideoDetailAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class VideoDetailTouchListener implements View.OnTouchListener {

    public final VideoDetailAdapter adapter;

    public VideoDetailTouchListener(VideoDetailAdapter videoDetailAdapter) {
        this.adapter = videoDetailAdapter;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        VideoDetailAdapter this$0 = this.adapter;
        int emptyIndex = VideoDetailAdapter.EMPTY_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // getAction() keeps pointer-index bits, so secondary-pointer events never equal 0 (down),
        // 1 (up) or 3 (cancel) and return false.
        int action = motionEvent.getAction();
        if (action == 0) {
            // While the speed guide is shown, down events are never consumed; otherwise
            // onTouchDown's result decides, and with no callback the result is false.
            if (this$0.viewModel.speedGuideShown) {
                return false;
            }
            Function0<Boolean> function0 = this$0.onTouchDown;
            if (function0 != null) {
                return function0.invoke().booleanValue();
            }
            return false;
        } else if ((action == 1 || action == 3) && this$0.autoPlayEnabled) {
            // Cleared before onRefreshClick runs, so one long press leads to at most one refresh.
            // Every path except the down branch returns false.
            this$0.autoPlayEnabled = false;
            Function0<Unit> function02 = this$0.onRefreshClick;
            if (function02 == null) {
                return false;
            }
            function02.invoke();
            return false;
        } else {
            return false;
        }
    }
}
