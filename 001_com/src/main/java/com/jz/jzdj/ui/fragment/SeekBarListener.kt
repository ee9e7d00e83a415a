/*
 * Handles the video page's seek bar. While the user drags, it flags the fragment and view model as
 * seeking, hides the overlays and the float view, and enlarges the bar with a time readout. On
 * release it clears the flags, restores the overlays according to the current item's show_first
 * mode, shrinks the bar, and seeks the player and barrage to the released progress.
 */
package com.jz.jzdj.ui.fragment

import android.view.View
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import app.common.hide
import app.common.show
import com.jz.jzdj.app.BaseFloatViewActivity
import com.jz.jzdj.databinding.HolderPlayVideoRecommendV2Binding
import com.jz.jzdj.databinding.ItemVideoPlayBinding
import com.jz.xydj.R
import com.lib.common.util.TimeDateUtils

class SeekBarListener(
    private val playBinding: ItemVideoPlayBinding,
    private val fragment: VideoFragment
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // The readout updates on every progress change, including programmatic ones, because
        // fromUser is not checked.
        playBinding.currentTime.text = TimeDateUtils.formatTime(progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        // onStopTrackingTouch clears the fragment flag and the view model seeking state in the
        // same order.
        fragment.isSeeking = true
        fragment.viewModel.seekingState().value = true
        playBinding.bgTran.hide()
        fragment.currentItemBinding?.enterInfoLayBg?.visibility = View.GONE
        // 当前条目不是推荐视频条目时跳过关注布局
        (fragment.holderBinding as? HolderPlayVideoRecommendV2Binding)?.followLayout?.visibility = View.GONE

        (fragment.activity as? BaseFloatViewActivity)?.hideFloatView()
        val sb = playBinding.seekBar
        // The big thumb and progress drawables are only used while dragging; onStopTrackingTouch
        // swaps the normal ones back.
        sb.thumb = ContextCompat.getDrawable(fragment.requireActivity(), R.drawable.video_sk_thumb_big)
        sb.progressDrawable = ContextCompat.getDrawable(
            fragment.requireActivity(),
            R.drawable.video_sk_big
        )
        playBinding.llTime.visibility = View.VISIBLE
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        fragment.isSeeking = false
        fragment.viewModel.seekingState().value = false
        playBinding.bgTran.show()
        // show_first decides whether the info background and follow layout come back. With 0 they
        // stay hidden. With 1 they show only if top_desc or num7uv_person_desc has text. With 2
        // they show only if c_title has text. Any other value, including null, leaves them hidden
        // as the drag start left them.
        when (fragment.currentBean?.show_first) {
            0 -> {
                fragment.currentItemBinding?.enterInfoLayBg?.visibility = View.GONE
                (fragment.holderBinding as? HolderPlayVideoRecommendV2Binding)?.followLayout?.visibility =
                    View.GONE
            }

            1 -> {
                // Example: an empty top_desc with num7uv_person_desc "x" makes this false, so both
                // views become visible.
                if (fragment.currentBean?.top_desc.isNullOrEmpty() && fragment.currentBean?.num7uv_person_desc.isNullOrEmpty()) {
                    fragment.currentItemBinding?.enterInfoLayBg?.visibility = View.GONE
                    (fragment.holderBinding as? HolderPlayVideoRecommendV2Binding)?.followLayout?.visibility =
                        View.GONE
                } else {
                    fragment.currentItemBinding?.enterInfoLayBg?.visibility = View.VISIBLE
                    (fragment.holderBinding as? HolderPlayVideoRecommendV2Binding)?.followLayout?.visibility =
                        View.VISIBLE
                }
            }

            2 -> {
                if (fragment.currentBean?.c_title.isNullOrEmpty()) {
                    fragment.currentItemBinding?.enterInfoLayBg?.visibility = View.GONE
                    (fragment.holderBinding as? HolderPlayVideoRecommendV2Binding)?.followLayout?.visibility =
                        View.GONE
                } else {
                    fragment.currentItemBinding?.enterInfoLayBg?.visibility = View.VISIBLE
                    (fragment.holderBinding as? HolderPlayVideoRecommendV2Binding)?.followLayout?.visibility =
                        View.VISIBLE
                }
            }
        }
        // The float view returns only when the fragment is visible, so a drag ending on a hidden
        // page does not bring it back.
        if (fragment.isVisibleToUser()) {
            (fragment.activity as? BaseFloatViewActivity)?.showFloatView()
        }
        val sb = playBinding.seekBar
        sb.thumb = ContextCompat.getDrawable(fragment.requireActivity(), R.drawable.video_sk_thumb)
        sb.progressDrawable = ContextCompat.getDrawable(fragment.requireActivity(), R.drawable.video_sk)
        playBinding.llTime.visibility = View.GONE
        // The final position is read from the bar itself, not kept from onProgressChanged.
        val progress = seekBar.progress
        // A playing player is seeked and resumed. A paused one is seeked without starting, and
        // playback is refreshed. The barrage follows to the same progress in both branches.
        if (fragment.player.isPlaying) {
            fragment.player.seekTo(progress)
            fragment.player.play()
            fragment.barrageController.seekTo(progress)
        } else {
            fragment.player.seekToPaused(progress)
            fragment.barrageController.seekTo(progress)
            fragment.refreshPlayback()
        }
    }
}
