/*
 * Syncs the like state of the bound item's recommended video when the like animation's selection
 * changes, then re-enables it.
 */
package com.jz.jzdj.ui.activity.shortvideo

import app.shortvideo.VideoPlayItem
import com.drake.brv.BindingAdapter
import com.jz.jzdj.ui.view.LottieStateView

class RecommendLikeStateCallback(
    private val holder: BindingAdapter.BindingViewHolder,
) : LottieStateView.OnSelectChangedListener {
    override fun onSelectChanged() {
        // A null recommendVideo turns this call into a no-op.
        val item = holder.getModel<VideoPlayItem>().recommendVideo
        item?.syncBindingLikeInfo()
        item?.likeVO?.enable?.set(true)
    }
}
