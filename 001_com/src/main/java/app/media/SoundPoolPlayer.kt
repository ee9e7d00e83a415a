/*
 * Plays short effects through one SoundPool. create loads three raw clips and records each sample
 * ID by SoundType. play looks up that ID and stores the returned stream ID, and pause walks those
 * stored streams. Types without a loaded sample are ignored.
 */
package app.media

import android.content.Context
import android.media.SoundPool
import com.jz.jzdj.ui.activity.redPacketRain.media.IPlayer
import com.jz.jzdj.ui.activity.redPacketRain.media.IPlayer.SoundType
import com.jz.xydj.R

/**
 * 音效播放器
 * 使用SoundPool实现，适用于播放短小的音效
 */
class SoundPoolPlayer : IPlayer {
    /**
     * SoundPool实例
     */
    private var soundPool: SoundPool? = null

    /**
     * 存储不同类型声音的ID映射
     */
    private val soundIds = mutableMapOf<SoundType, Int>()

    /**
     * 存储不同类型声音最近一次播放返回的流ID
     */
    private val streamIds = mutableMapOf<SoundType, Int>()

    /**
     * 播放指定类型的声音
     * @param type 要播放的声音类型
     */
    override fun play(type: SoundType) {
        soundIds[type]?.let {
            // Only the latest stream for each type is kept, so playing CLICK twice overwrites the
            // first stream ID and pause reaches just the second.
            soundPool?.play(it, 1f, 1f, 1, 0, 1f)?.let { streamId -> streamIds[type] = streamId }
        }
    }
 
    /**
     * 创建音效播放器
     * 初始化SoundPool并加载预定义的音效资源
     * @param context 上下文
     */
    override fun create(context: Context) {
        // Caps simultaneous streams at 5.
        soundPool = SoundPool.Builder().setMaxStreams(5).build()
        soundIds[SoundType.START_COUNTDOWN] = soundPool?.load(context, R.raw.red_start_countdown, 1) ?: 0
        soundIds[SoundType.CLICK] = soundPool?.load(context, R.raw.red_click, 1) ?: 0
        soundIds[SoundType.GETCOIN] = soundPool?.load(context, R.raw.red_getcoin, 1) ?: 0
    }

    /**
     * 暂停所有音效播放
     */
    override fun pause() {
        for ((_, streamId) in streamIds) {
            soundPool?.pause(streamId)
        }
    }

    /**
     * 释放SoundPool资源
     */
    override fun release() {
        soundPool?.release()
        soundPool = null
    }

}
