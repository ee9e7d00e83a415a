/*
 * Routes sounds to two child players: background music goes to a BackgroundMusicPlayer, and every
 * other SoundType goes to a SoundPoolPlayer. create builds and initialises both, and pause and
 * release reach both. Until create runs, each call does nothing because both fields are null.
 */
package app.media

import android.content.Context
import com.jz.jzdj.ui.activity.redPacketRain.media.IPlayer
import com.jz.jzdj.ui.activity.redPacketRain.media.IPlayer.SoundType

/**
 * 复合播放器
 * 组合使用多个播放器来播放不同类型的声音
 */
class CompositePlayer : IPlayer {
    /**
     * 音效播放器
     */
    private var effectPlayer: IPlayer? = null
    
    /**
     * 背景音乐播放器
     */
    private var bgmPlayer: IPlayer? = null

    /**
     * 播放指定类型的声音
     * 根据声音类型将请求分发给相应的播放器
     * @param type 声音类型
     */
    override fun play(type: SoundType) {
        // Only BGMUSIC goes to the music player; any other type, such as CLICK, is played by the
        // effect player.
        if (type == SoundType.BGMUSIC) {
            bgmPlayer?.play(type)
        } else {
            effectPlayer?.play(type)
        }
    }
 
    /**
     * 创建复合播放器
     * 初始化所有需要使用的播放器
     * @param context 上下文
     */
    override fun create(context: Context) {
        bgmPlayer = BackgroundMusicPlayer().apply { create(context) }
        effectPlayer = SoundPoolPlayer().apply { create(context) }
    }

    /**
     * 暂停所有播放器
     */
    override fun pause() {
        effectPlayer?.pause()
        bgmPlayer?.pause()
    }
 
    /**
     * 释放所有播放器资源
     */
    override fun release() {
        bgmPlayer?.release()
        bgmPlayer = null
        effectPlayer?.release()
        effectPlayer = null
    }

}
