/*
 * Loops one raw background track through a MediaPlayer. play and pause do nothing until create has
 * set mediaPlayer, and release nulls it so that a later create starts fresh.
 */
package app.media

import android.content.Context
import android.media.MediaPlayer
import com.jz.jzdj.ui.activity.redPacketRain.media.IPlayer
import com.jz.jzdj.ui.activity.redPacketRain.media.IPlayer.SoundType
import com.jz.xydj.R

/**
 * 背景音乐播放器
 * 使用MediaPlayer实现，适用于播放较长的音频
 */
class BackgroundMusicPlayer : IPlayer {
    /**
     * MediaPlayer实例
     */
    private var mediaPlayer: MediaPlayer? = null

    /**
     * 播放背景音乐
     * 重置播放位置并开始播放
     * @param type 声音类型（在此播放器中忽略）
     */
    override fun play(type: SoundType) {
        // Seeking to 0 first makes each play restart the track instead of resuming where pause
        // left it.
        mediaPlayer?.seekTo(0)
        mediaPlayer?.start()
    }

    /**
     * 创建背景音乐播放器
     * 初始化MediaPlayer，设置音量和循环播放
     */
    override fun create(context: Context) {
        mediaPlayer = MediaPlayer.create(context, R.raw.red_bg)?.apply {
            setVolume(1.0f, 1.0f)
            isLooping = true
        }
    }

    /**
     * 暂停背景音乐播放
     */
    override fun pause() {
        mediaPlayer?.pause()
    }

    /**
     * 释放MediaPlayer资源
     */
    override fun release() {
        mediaPlayer?.release()
        mediaPlayer = null
    }

}
