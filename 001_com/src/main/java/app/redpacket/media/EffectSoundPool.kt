/*
 * Loads three short red packet effects into a SoundPool once, maps each SoundType to its returned
 * sound id, and plays them on request.
 */
package app.redpacket.media

import android.content.Context
import android.media.SoundPool
import com.jz.jzdj.ui.activity.redPacketRain.media.IPlayer
import com.jz.xydj.R

/**
 * 音效播放池，管理短暂播放的点击与反馈音效。
 */
class EffectSoundPool {
    private var soundPool: SoundPool? = null
    private val soundIds = mutableMapOf<IPlayer.SoundType, Int>()

    fun load(context: Context) {
        // At most five effects can play at the same time.
        soundPool = SoundPool.Builder().setMaxStreams(5).build()
        soundIds[IPlayer.SoundType.START_COUNTDOWN] = soundPool?.load(context, R.raw.red_start_countdown, 1) ?: 0
        soundIds[IPlayer.SoundType.CLICK] = soundPool?.load(context, R.raw.red_click, 1) ?: 0
        soundIds[IPlayer.SoundType.GETCOIN] = soundPool?.load(context, R.raw.red_getcoin, 1) ?: 0
    }

    fun pauseAll() {
        soundPool?.autoPause()
    }

    fun play(type: IPlayer.SoundType) {
        // Types never loaded here, such as BGMUSIC, have no entry and are ignored.
        soundIds[type]?.let {
            // Arguments are left and right volume 1, priority 1, loop 0 so it plays once, and
            // normal rate; a sound still loading may not play.
            soundPool?.play(it, 1f, 1f, 1, 0, 1f)
        }
    }

    fun release() {
        soundPool?.release()
        soundPool = null
    }
}
