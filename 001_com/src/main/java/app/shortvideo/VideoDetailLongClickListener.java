/*
 * On a long press, sets autoPlayEnabled on the adapter and calls its onRetryClick callback if one
 * is set; returning true consumes the long press.
 */
package app.shortvideo;

import android.view.View;

import com.jz.jzdj.ui.activity.shortvideo.VideoDetailAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class VideoDetailLongClickListener implements View.OnLongClickListener {

    public final VideoDetailAdapter adapter;

    public VideoDetailLongClickListener(VideoDetailAdapter videoDetailAdapter) {
        this.adapter = videoDetailAdapter;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        VideoDetailAdapter this$0 = this.adapter;
        int emptyIndex = VideoDetailAdapter.EMPTY_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The flag is set before the callback runs and stays set until VideoDetailTouchListener
        // sees the finger lift or the gesture cancel.
        this$0.autoPlayEnabled = true;
        Function0<Unit> function0 = this$0.onRetryClick;
        if (function0 != null) {
            function0.invoke();
        }
        return true;
    }
}
