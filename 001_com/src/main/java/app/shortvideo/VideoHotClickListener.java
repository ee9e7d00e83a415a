/*
 * Relays a click on one recommended-video row to the adapter's onItemClick callback, passing the
 * RecommendVideoBean captured at bind time together with the holder's model position.
 */
package app.shortvideo;

import android.view.View;

import com.drake.brv.BindingAdapter;
import com.jz.jzdj.data.response.RecommendVideoBean;
import com.jz.jzdj.ui.activity.shortvideo.VideoHotListAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class VideoHotClickListener implements View.OnClickListener {

    public final VideoHotListAdapter adapter;

    public final RecommendVideoBean item;

    public final BindingAdapter.BindingViewHolder holder;

    public VideoHotClickListener(VideoHotListAdapter videoHotListAdapter, RecommendVideoBean recommendVideoBean, BindingAdapter.BindingViewHolder bindingViewHolder) {
        this.adapter = videoHotListAdapter;
        this.item = recommendVideoBean;
        this.holder = bindingViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VideoHotListAdapter this$0 = this.adapter;
        RecommendVideoBean item = this.item;
        BindingAdapter.BindingViewHolder this_bindNormalViewHolder = this.holder;
        int defaultViewType = VideoHotListAdapter.DEFAULT_VIEW_TYPE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The holder must be non-null; item is passed on without a check.
        Intrinsics.checkNotNullParameter(this_bindNormalViewHolder, "$this_bindNormalViewHolder");
        Function2<RecommendVideoBean, Integer, Unit> function2 = this$0.onItemClick;
        if (function2 != null) {
            // The position is read from the holder when the click happens, not when this listener
            // was created; with no onItemClick set, the click does nothing.
            function2.invoke(item, Integer.valueOf(this_bindNormalViewHolder.getModelPosition()));
        }
    }
}
