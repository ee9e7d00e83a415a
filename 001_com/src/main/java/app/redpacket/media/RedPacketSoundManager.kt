/*
 * Owns the background music player and the effect pool for the red packet rain, creating both in
 * init and freeing both in release; calls before init or after release do nothing.
 */
package app.redpacket.media

import android.content.Context
import com.jz.jzdj.ui.activity.redPacketRain.media.IPlayer

/**
 * 红包雨声音统一调度入口，协调BGM 与音效两个播放器的生命周期。
 */
class RedPacketSoundManager {
    private var musicPlayer: BackgroundMusicPlayer? = null
    private var effectPlayer: EffectSoundPool? = null

    fun init(context: Context) {
        musicPlayer = BackgroundMusicPlayer()
        musicPlayer?.prepare(context)
        effectPlayer = EffectSoundPool()
        effectPlayer?.load(context)
    }

    fun pause() {
        effectPlayer?.pauseAll()
        musicPlayer?.pause()
    }

    fun play(type: IPlayer.SoundType) {
        // Only BGMUSIC goes to the music player and always restarts from the beginning; every
        // other type is an effect.
        if (type == IPlayer.SoundType.BGMUSIC) musicPlayer?.playFromStart(type)
        else effectPlayer?.play(type)
    }

    fun release() {
        musicPlayer?.release()
        musicPlayer = null
        effectPlayer?.release()
        effectPlayer = null
    }
}
