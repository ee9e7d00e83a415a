/*
 * Refreshes the bound video's like info when its like animation view changes selection, then
 * re-enables its like control.
 */
package com.jz.jzdj.ui.activity.collection

import app.shortvideo.RecommendVideoItem
import com.drake.brv.BindingAdapter
import com.jz.jzdj.ui.view.LottieStateView

class VideoCollectionLikeStateListener(private val holder: BindingAdapter.BindingViewHolder) :
    LottieStateView.OnSelectChangedListener {

    override fun onSelectChanged() {
        // Nothing happens when the bound item has no recommendVideo.
        holder.getModel<RecommendVideoItem>().recommendVideo?.apply {
            syncBindingLikeInfo()
            likeVO?.enable?.set(true)
        }
    }

}
