/*
 * Switches the activity's player overlay into a scrubbing mode while the user drags the seek bar,
 * and back again on release. On touch start it raises the activity's isLoaded flag, hides
 * overlays, swaps in the big thumb and track drawables and shows the time readout. On release it
 * restores the info overlay according to the current video's show_first value, puts the small
 * drawables back and either starts or seeks the player to the chosen position.
 * CollectionVideoEngineCallback reads the same isLoaded flag to stop its position updates from
 * fighting the drag.
 */
package app.collection

import android.view.View
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import com.jz.jzdj.databinding.ItemCollectionDetailVideosBinding
import com.jz.jzdj.ui.activity.collection.VideoCollectionDetailsActivity
import com.jz.xydj.R
import com.lib.common.util.TimeDateUtils
import app.helper.CommonUtils

class CollectionSeekBarListener(private val activity: VideoCollectionDetailsActivity) : SeekBar.OnSeekBarChangeListener {

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        activity.apply {
            // While isLoaded is true, onCurrentPlaybackTimeUpdate in CollectionVideoEngineCallback
            // stops writing the engine position into the seek bar, so the thumb follows the finger
            // instead.
            isLoaded = true
            viewModel.isTouchingSeekBar.value = true
            CommonUtils.hideView(playBinding?.bgTran)
            playBinding?.enterInfoLayout?.visibility = View.GONE
            (curItemBinding as? ItemCollectionDetailVideosBinding ?: return).tvTitle.visibility = View.GONE
            onSeekStart()
            // Larger thumb and track drawables are used only during a drag; onStopTrackingTouch
            // swaps back to video_sk_thumb and video_sk.
            playBinding?.seekBar?.let { skBar ->
                val thumb =
                    ContextCompat.getDrawable(skBar.context, R.drawable.video_sk_thumb_big)
                val progress =
                    ContextCompat.getDrawable(skBar.context, R.drawable.video_sk_big)
                skBar.thumb = thumb
                skBar.progressDrawable = progress
            }
            playBinding?.timeLayout?.visibility = View.VISIBLE
        }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        activity.apply {
            isLoaded = false
            viewModel.isTouchingSeekBar.value = false
            CommonUtils.visibleView(playBinding?.bgTran)
            // show_first decides the info overlay: 0 hides it, 1 shows it when top_desc or
            // num7uv_person_desc is non-empty, and 2 shows it when c_title is non-empty. A null
            // video or any other value matches no branch, so the overlay stays hidden from touch
            // start.
            when (curVideo?.show_first) {
                0 -> {
                    playBinding?.enterInfoLayout?.visibility = View.GONE
                    (curItemBinding as? ItemCollectionDetailVideosBinding ?: return).tvTitle.visibility = View.GONE
                }

                1 -> {
                    if (curVideo?.top_desc.isNullOrEmpty().not() || curVideo?.num7uv_person_desc.isNullOrEmpty()
                            .not()
                    ) {
                        playBinding?.enterInfoLayout?.visibility = View.VISIBLE
                        (curItemBinding as? ItemCollectionDetailVideosBinding ?: return).tvTitle.visibility = View.VISIBLE
                    } else {
                        playBinding?.enterInfoLayout?.visibility = View.GONE
                        (curItemBinding as? ItemCollectionDetailVideosBinding ?: return).tvTitle.visibility = View.GONE
                    }
                }

                2 -> {
                    if (curVideo?.c_title.isNullOrEmpty()) {
                        playBinding?.enterInfoLayout?.visibility = View.GONE
                        (curItemBinding as? ItemCollectionDetailVideosBinding ?: return).tvTitle.visibility = View.GONE
                    } else {
                        playBinding?.enterInfoLayout?.visibility = View.VISIBLE
                        (curItemBinding as? ItemCollectionDetailVideosBinding ?: return).tvTitle.visibility = View.VISIBLE
                    }
                }
            }
            onSeekStop()
            playBinding?.seekBar?.let { skBar ->
                val thumb =
                    ContextCompat.getDrawable(skBar.context, R.drawable.video_sk_thumb)
                val progress =
                    ContextCompat.getDrawable(skBar.context, R.drawable.video_sk)
                skBar.thumb = thumb
                skBar.progressDrawable = progress
            }
            playBinding?.timeLayout?.visibility = View.GONE
            // Playback state 0: stopped
            val enablePlayer = player?.playbackState == 0
            // With no seek bar the target falls back to 0, the start of the video.
            val progressMy = seekBar?.progress ?: 0
            // A stopped engine is given a start time and played from scratch; a paused or playing
            // engine is seeked in place and then resumed through the activity.
            if (enablePlayer) {
                player?.setStartTime(progressMy)
                player?.play()
            } else {
                player?.seekTo(progressMy, null)
                resumePlayer()
            }
        }
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // fromUser is not checked, so this also runs when the engine callback sets progress,
        // keeping the text in step during normal playback.
        activity.playBinding?.currentTime?.text = TimeDateUtils.formatSeconds(progress)
    }

}
