/*
 * Plays the looping red packet background track through one MediaPlayer that prepare creates and
 * release frees.
 */
package app.redpacket.media

import android.content.Context
import android.media.MediaPlayer
import com.jz.jzdj.ui.activity.redPacketRain.media.IPlayer
import com.jz.xydj.R

/**
 * 背景音乐播放器，使用 MediaPlayer 处理长时间循环播放。
 */
class BackgroundMusicPlayer {
    private var player: MediaPlayer? = null

    fun prepare(context: Context) {
        // MediaPlayer.create returns null when creation fails, which turns every later call here
        // into a no-op.
        player = MediaPlayer.create(context, R.raw.red_bg)
        player?.setVolume(1f, 1f)
        player?.isLooping = true
    }

    fun pause() {
        player?.pause()
    }

    fun playFromStart(type: IPlayer.SoundType) {
        player?.seekTo(0)
        player?.start()
    }

    fun release() {
        player?.release()
        player = null
    }
}
