/*
 * Carries the per-request options for loading and showing an ad as read-only properties, filled in
 * through the nested Builder. Callers chain Builder setters, each of which returns the same
 * Builder, and then call build, which hands every field to the private constructor. Free-form
 * options travel in two maps: ext, read with extContainsKey and getExt, and reportExt, read with
 * getReportExt. Both maps are passed on by reference rather than copied.
 */
package com.jz.ad.core

import android.view.View
import java.lang.ref.WeakReference

/**
 * Because the constructor is private, instances come only from Builder.build. The defaults written
 * here never apply, because build passes every argument explicitly from the Builder's own fields,
 * so a default must be changed there.
 */
class LoadParams private constructor(
    val nativeRenderLayoutId: Int = 0,
    val nativeLiveRenderLayoutId: Int = 0,
    val fullSplash: Boolean = true,
    val splashTimeOut: Int = 2000,
    val csjMediaExtra: String? = null,   // 传递给CSJ广告加载的媒体信息（追踪某一次广告）
    val shakable: Boolean = true,  //  插屏、开屏广告是否可以摇一摇
    val rewardPlayMute: Boolean = false,  //  激励视频播放时是否静音
    val videoPlayMuted: Boolean = false,  //  视频 - 默认静音 - 用户交互播放时不进行重置
    val videoAutoPlay: Boolean = false,  //  视频自动播放
    val loadAndShow: Boolean = true,  //  true - 加载广告并展示广告 / false - 只加载广告
    val feedForceSmallPic: Boolean = false,  //  三方渲染型 - feed深度模版 是否强制使用小图
    val allowFullClick: Boolean = true,  //  三方渲染型 - feed深度模版 是否全局可点击（默认全局可点击）
    val canInterruptVideoPlay: Boolean = false,// 是否可以中断视频播放
    val timeoutForceBid: Boolean = false,  //  请求bid数据超时 - 是否阻塞主流程
    val splashBottomArea: WeakReference<View?>? = null, //  自定义开屏广告底部区域
    val ext: Map<String, Any>? = null,  //  其他扩展参数
    val acceptedAdWidthDp: Float = 0F, //  当前可接受的广告宽度限制（单位dp）
    val acceptedAdHeightDp: Float = 0F, //  当前可接受的广告高度限制（单位dp）
    val reportExt: MutableMap<String, Any?>? = null, //  上报参数 - 渠道参数
    val disallowExpiredAdShow: Boolean = false,  //  是否禁止展示过期的广告
) {
    companion object {
        fun newBuilder(): Builder {
            return LoadParams.Builder()
        }

        const val AdContainerBackgroundColor = "AdContainerBackgroundColor"
        const val DrawLiveClickTipShow = "DrawLiveClickTipShow"
        const val DrawNonLiveClickTipShow = "DrawNonLiveClickTipShow"
        const val DrawVideoClick = "DrawVideoClick"
        const val RewardAdShowClose = "RewardAdShowClose" // 激励视频执行 onRewardVerify 之后显示关闭按钮
        const val BannerRefreshInterval = "BannerRefreshInterval"
    }

    fun extContainsKey(key: String): Boolean {
        return ext != null && ext.containsKey(key)
    }

    /**
     * Returns null when there is no ext map, when the key is missing, or when the catch is
     * reached. Otherwise the stored value is returned as whatever T the caller names. For example,
     * after ext("BannerRefreshInterval", 30), a caller reads it with getExt<Int>.
     */
    fun <T> getExt(key: String): T? {
        if (ext == null || !ext.containsKey(key)) {
            return null
        }
        try {
            return ext[key] as T?
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Same lookup on reportExt. Because this map allows null values, a key stored as null and a
     * missing key both give null here.
     */
    fun <T> getReportExt(key: String): T? {
        if (reportExt == null || !reportExt.containsKey(key)) {
            return null
        }
        try {
            return reportExt[key] as T?
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Staging area for LoadParams. Every setter writes one field and returns this Builder through
     * apply, so calls can be chained and the last call for a field wins.
     */
    class Builder() {

        //  form private constructor of LoadParams
        private var nativeRenderLayoutId: Int = 0
        private var nativeLiveRenderLayoutId: Int = 0
        private var fullSplash: Boolean = true
        private var splashTimeOut: Int = 2000
        private var csjMediaExtra: String? = null
        private var shakable: Boolean = true
        private var rewardPlayMute: Boolean = false
        private var videoPlayMuted: Boolean = false
        private var videoAutoPlay: Boolean = false
        private var loadAndShow: Boolean = true
        private var feedForceSmallPic: Boolean = false
        private var allowFullClick: Boolean = true
        private var canInterruptVideoPlay: Boolean = false
        private var timeoutForceBid: Boolean = false
        private var splashBottomArea: WeakReference<View?>? = null
        /**
         * Shared with built objects. build passes this same map, so an ext(key, value) call made
         * on this Builder after build also shows up in that LoadParams.ext.
         */
        private var ext: MutableMap<String, Any>? = null
        private var acceptedAdWidthDp: Float = 0F
        private var acceptedAdHeightDp: Float = 0F
        private var reportExt: MutableMap<String, Any?>? = null
        private var disallowExpiredAdShow: Boolean = false

        //  for draw
        private var drawVideoClick: Boolean = false
        private var drawLiveTipShow: Boolean = false
        private var drawNonLiveTipShow: Boolean = false

        fun acceptedAdHeightDp(height: Float): Builder {
            return apply {
                this.acceptedAdHeightDp = height
            }
        }

        fun acceptedAdWidthDp(width: Float): Builder {
            return apply {
                this.acceptedAdWidthDp = width
            }
        }

        fun allowFullClick(allow: Boolean): Builder {
            return apply {
                this.allowFullClick = allow
            }
        }

        /**
         * Can be called more than once. Each call makes a new LoadParams, but all of them share
         * the Builder's current ext and reportExt maps.
         */
        fun build(): LoadParams {
            return LoadParams(
                nativeRenderLayoutId = this.nativeRenderLayoutId,
                nativeLiveRenderLayoutId = this.nativeLiveRenderLayoutId,
                fullSplash = this.fullSplash,
                splashTimeOut = this.splashTimeOut,
                csjMediaExtra = this.csjMediaExtra,
                shakable = this.shakable,
                rewardPlayMute = this.rewardPlayMute,
                videoPlayMuted = this.videoPlayMuted,
                videoAutoPlay = this.videoAutoPlay,
                loadAndShow = this.loadAndShow,
                feedForceSmallPic = this.feedForceSmallPic,
                allowFullClick = this.allowFullClick,
                canInterruptVideoPlay = this.canInterruptVideoPlay,
                timeoutForceBid = this.timeoutForceBid,
                splashBottomArea = this.splashBottomArea,
                ext = this.ext,
                acceptedAdWidthDp = this.acceptedAdWidthDp,
                acceptedAdHeightDp = this.acceptedAdHeightDp,
                reportExt = this.reportExt,
                disallowExpiredAdShow = this.disallowExpiredAdShow
            )
        }

        fun canInterruptVideoPlay(allow: Boolean): Builder {
            return apply {
                this.canInterruptVideoPlay = allow
            }
        }

        fun csjMediaExtra(extra: String?): Builder {
            return apply {
                this.csjMediaExtra = extra
            }
        }

        /**
         * Called with no argument it sets false, which restores the default rather than turning
         * the restriction on.
         */
        fun disallowExpiredAdShow(disallow: Boolean = false): Builder {
            return apply {
                this.disallowExpiredAdShow = disallow
            }
        }

        /**
         * Replaces the whole map. Keys added earlier through ext(key, value) are dropped, later
         * ext(key, value) calls write into the map passed here, and null clears ext.
         */
        fun ext(ext: MutableMap<String, Any>?): Builder {
            return apply {
                this.ext = ext
            }
        }

        fun feedForceSmallPic(feedForceSmallPic: Boolean): Builder {
            return apply {
                this.feedForceSmallPic = feedForceSmallPic
            }
        }

        fun fullSplash(fullSplash: Boolean): Builder {
            return apply {
                this.fullSplash = fullSplash
            }
        }

        fun loadAndShow(loadAndShow: Boolean): Builder {
            return apply {
                this.loadAndShow = loadAndShow
            }
        }

        fun nativeLiveRenderLayoutId(layoutId: Int): Builder {
            return apply {
                this.nativeLiveRenderLayoutId = layoutId
            }
        }

        fun nativeRenderLayoutId(id: Int): Builder {
            return apply {
                this.nativeRenderLayoutId = id
            }
        }

        /**
         * Replaces the whole report map, so order matters. For example, reportExt("a", 1) followed
         * by reportExt(otherMap) keeps only otherMap's entries.
         */
        fun reportExt(ext: MutableMap<String, Any?>?): Builder {
            return apply {
                this.reportExt = ext
            }
        }

        fun rewardPlayMute(rewardPlayMute: Boolean): Builder {
            return apply {
                this.rewardPlayMute = rewardPlayMute
            }
        }

        fun shakable(shakable: Boolean): Builder {
            return apply {
                this.shakable = shakable
            }
        }

        /**
         * Wraps even a null view, so splashBottomArea becomes a non-null WeakReference whose get()
         * is null. Only a Builder that never calls this setter leaves the field null.
         */
        fun splashBottomArea(view: View?): Builder {
            return apply {
                splashBottomArea = WeakReference(view)
            }
        }

        fun splashTimeOut(timeout: Int): Builder {
            return apply {
                this.splashTimeOut = timeout
            }
        }

        fun timeoutForceBid(force: Boolean): Builder {
            return apply {
                this.timeoutForceBid = force
            }
        }

        fun videoAutoPlay(videoAutoPlay: Boolean): Builder {
            return apply {
                this.videoAutoPlay = videoAutoPlay
            }
        }

        fun videoPlayMuted(videoPlayMuted: Boolean): Builder {
            return apply {
                this.videoPlayMuted = videoPlayMuted
            }
        }

        /**
         * Creates a LinkedHashMap on first use, so keys keep their insertion order. Putting an
         * existing key again overwrites its value, and null values are not accepted here.
         */
        fun ext(key: String, value: Any): Builder {
            return apply {
                if (ext == null) {
                    ext = LinkedHashMap()
                }
                ext?.set(key, value)
            }
        }

        /**
         * Same lazy creation as ext(key, value), but a null value is stored, and getReportExt
         * later returns it as null.
         */
        fun reportExt(key: String, value: Any?): Builder {
            return apply {
                if (reportExt == null) {
                    reportExt = LinkedHashMap()
                }
                reportExt?.set(key, value)
            }
        }

    }
}
