/*
 * Syncs the follow state of the bound item's recommended video when the follow animation's
 * selection changes, then re-enables it.
 */
package com.jz.jzdj.ui.activity.shortvideo

import app.shortvideo.VideoPlayItem
import com.drake.brv.BindingAdapter
import com.jz.jzdj.ui.view.LottieStateView

class RecommendFollowStateCallback(
    private val holder: BindingAdapter.BindingViewHolder
) : LottieStateView.OnSelectChangedListener {
    override fun onSelectChanged() {
        // A null recommendVideo turns this call into a no-op.
        val item = holder.getModel<VideoPlayItem>().recommendVideo
        item?.syncBindingFollowInfo()
        item?.followVO?.enable?.set(true)
    }
}
