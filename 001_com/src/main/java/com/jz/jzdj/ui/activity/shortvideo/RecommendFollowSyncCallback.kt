/*
 * When the follow animation's selection changes, the recommended video of the bound item gets its
 * follow info synced and re-enabled.
 */
package com.jz.jzdj.ui.activity.shortvideo

import app.shortvideo.VideoPlayItem
import com.drake.brv.BindingAdapter
import com.jz.jzdj.ui.view.LottieStateView

class RecommendFollowSyncCallback(
    private val holder: BindingAdapter.BindingViewHolder
) : LottieStateView.OnSelectChangedListener {
    override fun onSelectChanged() {
        // With no recommendVideo, nothing is synced or enabled.
        val item = holder.getModel<VideoPlayItem>().recommendVideo
        item?.syncBindingFollowInfo()
        item?.followVO?.enable?.set(true)
    }
}
