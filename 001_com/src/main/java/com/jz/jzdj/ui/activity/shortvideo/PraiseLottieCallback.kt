/*
 * After the like animation's selection changes, re-syncs the like state of the bound episode, then
 * re-enables the like model and view.
 */
package com.jz.jzdj.ui.activity.shortvideo

import app.shortvideo.VideoPlayItem
import com.drake.brv.BindingAdapter
import com.jz.jzdj.databinding.HolderPlayVideoDetailBinding
import com.jz.jzdj.ui.view.LottieStateView

class PraiseLottieCallback(
    private val holder: BindingAdapter.BindingViewHolder,
    private val binding: HolderPlayVideoDetailBinding,
) : LottieStateView.OnSelectChangedListener {
    override fun onSelectChanged() {
        val item = holder.getModel<VideoPlayItem>()
        item.theaterItem?.syncBindingLikeInfo()
        item.theaterItem?.likeVO?.enable?.set(true)
        // The view is re-enabled even when the bound item has no theater data.
        binding.likeCheckedLottieView.isEnabled = true
    }
}
