/*
 * Handles a tap on the follow (collect) button. It reads the holder's current item and disables
 * both the button and the bean's follow enable flag before handing the bean to onFollowClick.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.view.View
import com.drake.brv.BindingAdapter
import com.jz.jzdj.databinding.ItemFindHotVideosBinding
import app.shortvideo.VideoPlayItem

internal class FollowClickAction(
    private val holder: BindingAdapter.BindingViewHolder,
    private val binding: ItemFindHotVideosBinding,
    private val adapter: VideoHotListAdapter
) : (View) -> Unit {
    override fun invoke(view: View) {
        val item = holder.getModel<VideoPlayItem>()
        // Disabling comes before the callback so that further taps on this view are ignored.
        binding.ivCollect.isEnabled = false
        item.bean?.followVO?.enable?.set(false)
        adapter.onFollowClick?.invoke(item.bean)
    }
}
