/*
 * On click, calls onDismiss on the adapter's actionListener if one is set and then calls
 * dismissBar on the adapter, so the listener hears of the dismissal before the bar goes away.
 */
package app.shortvideo;

import android.view.View;

import com.jz.jzdj.ui.activity.shortvideo.VideoRecommendAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class VideoRecommendClickListener implements View.OnClickListener {

    public final VideoRecommendAdapter adapter;

    public VideoRecommendClickListener(VideoRecommendAdapter videoRecommendAdapter) {
        this.adapter = videoRecommendAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VideoRecommendAdapter this$0 = this.adapter;
        int typeNormal = VideoRecommendAdapter.TYPE_NORMAL;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        VideoRecommendAdapter.ActionListener actionListener = this$0.actionListener;
        if (actionListener != null) {
            actionListener.onDismiss();
        }
        // dismissBar runs whether or not an actionListener is registered.
        this$0.dismissBar();
    }
}
