/*
 * Refreshes the bound video's follow info when its follow animation view changes selection, then
 * re-enables its follow control.
 */
package com.jz.jzdj.ui.activity.collection

import app.shortvideo.RecommendVideoItem
import com.drake.brv.BindingAdapter
import com.jz.jzdj.ui.view.LottieStateView

class VideoCollectionFollowStateListener(private val holder: BindingAdapter.BindingViewHolder) :
    LottieStateView.OnSelectChangedListener {

    override fun onSelectChanged() {
        // Nothing happens when the bound item has no recommendVideo.
        holder.getModel<RecommendVideoItem>().recommendVideo?.apply {
            syncBindingFollowInfo()
            followVO?.enable?.set(true)
        }
    }
}
