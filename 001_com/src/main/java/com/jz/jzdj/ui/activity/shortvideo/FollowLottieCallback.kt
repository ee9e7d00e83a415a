/*
 * When the follow animation's selection changes, syncs the adapter's theater follow state and
 * re-enables both the follow model and its animation view.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.databinding.HolderPlayVideoDetailBinding
import com.jz.jzdj.ui.view.LottieStateView

class FollowLottieCallback(
    private val binding: HolderPlayVideoDetailBinding,
    private val adapter: VideoDetailAdapter,
) : LottieStateView.OnSelectChangedListener {
    override fun onSelectChanged() {
        adapter.theaterDetail?.let { item ->
            item.syncBindingFollowInfo()
            item.followVO?.enable?.set(true)
        }
        binding.followCheckedLottieView.isEnabled = true
    }
}
