/*
 * Declares callbacks for video ad playback: start, pause, continue, completion, load, progress and
 * errors. Most receive the nullable ad involved, while progress passes total and current time and
 * errors pass a code and a message.
 */
package com.jz.ad

import com.jz.ad.core.model.AbstractAd

interface IVideoAdListener {
    /**
     * 开始播放
     */
    fun onVideoAdPlayStart(ad: AbstractAd<*>?)

    /**
     * 播放暂停
     */
    fun onVideoAdPlayPaused(ad: AbstractAd<*>?)

    /**
     * 播放完成
     */
    fun onVideoAdPlayComplete(ad: AbstractAd<*>?)

    /**
     * 播放继续
     */
    fun onVideoAdPlayContinue(ad: AbstractAd<*>?)

    /**
     * 播放进度更新
     */
    fun onVideoAdPlayProgressUpdate(totalTime: Long, currTime: Long)

    /**
     * 视频加载完成
     */
    fun onVideoLoad(ad: AbstractAd<*>?)

    /**
     * 视频播放错误
     */
    fun onVideoError(code: Int, message: String?)

    /**
     * Each override is empty, so a listener can subclass this and implement only the playback
     * events it cares about.
     */
    abstract class VideoAdListenerAdapter : IVideoAdListener {
        override fun onVideoAdPlayStart(ad: AbstractAd<*>?) {}

        override fun onVideoAdPlayPaused(ad: AbstractAd<*>?) {}

        override fun onVideoAdPlayComplete(ad: AbstractAd<*>?) {}

        override fun onVideoAdPlayContinue(ad: AbstractAd<*>?) {}

        override fun onVideoAdPlayProgressUpdate(totalTime: Long, currTime: Long) {}

        override fun onVideoLoad(ad: AbstractAd<*>?) {}

        override fun onVideoError(code: Int, message: String?) {}
    }
}
