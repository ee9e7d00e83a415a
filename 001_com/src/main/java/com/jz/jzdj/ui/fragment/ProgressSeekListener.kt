/*
 * Drives a video seek bar. While the user drags, it marks the fragment as seeking, switches the
 * view model's uiMode on, shows an overlay and hides the episode info. On a V2 hot-video item it
 * also hides the top UI and the float cover and enlarges the bar. On release it reverses these
 * changes, then seeks the player and the barrage to the chosen progress.
 */
package com.jz.jzdj.ui.fragment

import android.view.View
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import app.common.hide as hideView
import ui.showView
import com.jz.jzdj.app.BaseFloatViewActivity
import com.jz.jzdj.databinding.ItemFindHotVideosV2Binding
import com.jz.jzdj.databinding.ItemVideoPlayBinding
import com.jz.xydj.R
import com.lib.common.util.TimeDateUtils

class ProgressSeekListener(
    private val binding: ItemVideoPlayBinding,
    private val fragment: HotVideoListFragment
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // This also fires for programmatic progress updates, because fromUser is not checked, so
        // the time label always follows the bar.
        binding.currentTime.text = TimeDateUtils.formatTime(progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        // isSeeking and uiMode are shared with the fragment and must be reset in
        // onStopTrackingTouch, or the UI stays in drag mode.
        fragment.isSeeking = true
        fragment.viewModel.uiMode.value = true
        binding.bgTran.showView()
        fragment.currentPlayBinding?.enterInfoLayBg?.visibility = View.GONE
        // For item bindings that are not V2, the method stops here. The top layout, cover, thumb
        // style and time row are left untouched.
        val itemBinding = fragment.curItemBinding as? ItemFindHotVideosV2Binding ?: return
        // 隐藏顶部UI
        itemBinding.hotTopLayout.visibility = View.GONE

        (fragment.activity as? BaseFloatViewActivity)?.hideCover()
        // 拖动时使用大号进度条样式
        binding.seekBar.thumb =
            ContextCompat.getDrawable(fragment.requireActivity(), R.drawable.video_sk_thumb_big)
        binding.seekBar.progressDrawable =
            ContextCompat.getDrawable(fragment.requireActivity(), R.drawable.video_sk_big)
        binding.llTime.visibility = View.VISIBLE
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        fragment.isSeeking = false
        fragment.viewModel.uiMode.value = false
        binding.bgTran.hideView()
        fragment.currentPlayBinding?.enterInfoLayBg?.visibility = View.VISIBLE
        // The V2-only steps of onStartTrackingTouch are undone here; the seek below runs for every item.
        val itemBinding = fragment.curItemBinding as? ItemFindHotVideosV2Binding
        if (itemBinding != null) {
            // 显示顶部UI
            itemBinding.hotTopLayout.visibility = View.VISIBLE
            // The cover is shown again only if shouldShowFloatView() allows it, even though
            // dragging hid it unconditionally.
            if (fragment.shouldShowFloatView()) {
                (fragment.activity as? BaseFloatViewActivity)?.showCover()
            }

            binding.seekBar.thumb =
                ContextCompat.getDrawable(fragment.requireActivity(), R.drawable.video_sk_thumb)
            binding.seekBar.progressDrawable =
                ContextCompat.getDrawable(fragment.requireActivity(), R.drawable.video_sk)
            binding.llTime.visibility = View.GONE
        }
        // When the player is prepared, it seeks and resumes playback. The barrage is moved to the
        // same progress so the danmaku stays in step with the video.
        if (fragment.player.isPrepared()) {
            fragment.player.seekTo(seekBar.progress)
            fragment.player.start()
            fragment.barrage.seekTo(seekBar.progress)
        } else {
            // When the player is not prepared yet, the progress is stored as its start position
            // instead of seeking, and setPlayTime is called.
            fragment.player.setStartPosition(seekBar.progress)
            fragment.barrage.seekTo(seekBar.progress)
            fragment.setPlayTime()
        }
    }
}
