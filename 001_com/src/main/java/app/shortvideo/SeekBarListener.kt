/*
 * Connects the player seek bar to a TTVideoEngine and a ShortVideoActivity2. While the user drags,
 * it enlarges the bar's thumb and track, shows the time layout, sets the activity's isAdShowing
 * and hides the play view. Each progress change updates the current-time text and the auto-ad
 * countdown. On release it restores the small drawables and either starts the engine at the chosen
 * position or seeks it, moving the barrage controller to the same position. Start and stop must
 * come in pairs, because both toggle the same shared activity state.
 */
package app.shortvideo

import android.view.View
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import com.jz.jzdj.databinding.ItemVideoPlayBinding
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.xydj.R
import com.lib.common.util.TimeDateUtils
import com.ss.ttvideoengine.TTVideoEngine
import app.common.logWarn

internal class SeekBarListener(
    private val engine: TTVideoEngine,
    private val binding: ItemVideoPlayBinding,
    private val activity: ShortVideoActivity2,
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        seekBar ?: return

        val duration = engine.getDuration()
        // When the engine reports a zero duration, the time text and the countdown are left
        // unchanged.
        if (duration == 0) return

        // Progress is in milliseconds here, so a duration of 60000 with progress 15000 gives 45
        // seconds remaining.
        val remainingTime = (duration - seekBar.getProgress()) / 1000
        binding.currentTime.text = TimeDateUtils.formatSeconds(progress)

        val adapter = activity.detailAdapter
        adapter?.also {
            logWarn("setAdCountModelProgress:$remainingTime", "setAdCountModelProgress")
            it.autoAdHint?.updateCountdown(remainingTime)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        activity.isAdShowing = true
        activity.updatePlayViewVisibility(View.GONE)
        binding.seekBar.let { sb ->
            sb.thumb = ContextCompat.getDrawable(activity, R.drawable.video_sk_thumb_big)
            sb.progressDrawable = ContextCompat.getDrawable(activity, R.drawable.video_sk_big)
        }
        binding.timeLayout.visibility = View.VISIBLE
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        activity.isAdShowing = false
        activity.updatePlayViewVisibility(View.VISIBLE)
        val max = seekBar?.getMax() ?: 0
        val cur = seekBar?.getProgress() ?: 0
        val duration = engine.getDuration()
        val seekPos = engine.getDuration() * cur / max
        logWarn("max $max cur $cur duration ${duration} seekPos ${seekPos}", "TTVideoEngineMyLog")
        binding.seekBar.let { sb ->
            sb.thumb = ContextCompat.getDrawable(activity, R.drawable.video_sk_thumb)
            sb.progressDrawable = ContextCompat.getDrawable(activity, R.drawable.video_sk)
        }
        binding.timeLayout.visibility = View.GONE

        // In playback state 0 the engine is started from the chosen position. Otherwise the
        // running engine seeks there and the activity resumes playback. In both cases the barrage
        // jumps to the same position.
        if (engine.getPlaybackState() == 0) {
            engine.setStartTime(cur)
            engine.play()
            activity.barrageController.seekTo(cur)
        } else {
            engine.seekTo(cur, null)
            activity.barrageController.seekTo(cur)
            activity.resumePlayer()
        }
    }
}
