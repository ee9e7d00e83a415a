/*
 * Runs when the praise control's selected state changes. It re-syncs the bound item's like info
 * and sets the like VO's enable flag back to true, which the adapter's click handler had cleared.
 */
package com.jz.jzdj.ui.activity.shortvideo

import app.shortvideo.VideoPlayItem
import com.drake.brv.BindingAdapter
import com.jz.jzdj.ui.view.LottieStateView

class PraiseSelectListener(private val holder:BindingAdapter.BindingViewHolder) :LottieStateView.OnSelectChangedListener{
    override fun onSelectChanged(isSelected: Boolean) {
        val item = holder.getModel<VideoPlayItem>()
        val recommendBean = item.recommendVideo
        recommendBean?.let { bean ->
            bean.syncBindingLikeInfo()
            bean.likeVO?.enable?.set(true)
        }

    }
}
