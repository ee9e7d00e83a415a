/*
 * Runs when the follow control's selected state changes. It re-syncs the bound item's follow info
 * and sets the follow VO's enable flag back to true, which the adapter's click handler had
 * cleared.
 */
package com.jz.jzdj.ui.activity.shortvideo

import app.shortvideo.VideoPlayItem
import com.drake.brv.BindingAdapter
import com.jz.jzdj.ui.view.LottieStateView

class FollowSelectListener(private val holder:BindingAdapter.BindingViewHolder) :LottieStateView.OnSelectChangedListener{
    override fun onSelectChanged(isSelected: Boolean) {
        val item = holder.getModel<VideoPlayItem>()
        val recommendBean = item.recommendVideo
        recommendBean?.let { bean ->
            bean.syncBindingFollowInfo()
            bean.followVO?.enable?.set(true)
        }
    }
}
