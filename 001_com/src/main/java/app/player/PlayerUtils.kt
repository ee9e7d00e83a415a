/*
 * Helpers around the TTVideoEngine player that build direct-URL sources with a derived cache key
 * and an expiry tag, preload them, bind a texture surface and swap refreshed URLs into a feed
 * list. generalSource stores the expiry in the source tag, and isSourceExpired reads it back
 * against server time, so preloadVideo skips lapsed links. Preload results arrive through a
 * listener and are only logged. cacheH265Support must run before the first isH265Supported call
 * for its probe to count in that process.
 */
package app.player

import android.util.Log
import android.view.Surface
import android.view.TextureView
import app.report.ErrorReporter
import app.ui.logWarn
import com.jz.jzdj.app.LogSwitch
import com.jz.jzdj.app.presenter.ServerTimePresent
import com.jz.jzdj.data.response.PlayUrlBean
import com.lib.common.util.SPUtils
import com.lib.common.util.TimeDateUtils
import com.pandora.common.applog.AppLogWrapper
import com.ss.ttvideoengine.PreLoaderItemCallBackInfo
import com.ss.ttvideoengine.PreloaderURLItem
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.source.DirectUrlSource
import com.ss.ttvideoengine.source.strategy.CodecStrategy
import com.ss.ttvideoengine.strategy.source.StrategySource
import java.net.URI

/**
 * -1 means preferences have not been read yet; after the first read it keeps the stored flag for
 * the rest of the process.
 */
private var cachedH265Support = -1

private val sourceKeyCache = HashMap<String, String>()

fun toDisplayKey(cacheKey: String): String {
    return cacheKey
}

fun String.logVerbose() {}

fun TTVideoEngine.bindTextureView(textureView: TextureHolder, isFullScreen: Boolean) {
    applyDisplayMode(textureView.textureView, isFullScreen)
    // The engine receives its surface only when the holder reports a size change, and the holder
    // is marked ready at that moment; the other callbacks do nothing.
    textureView.setSurfaceCallback(object : SurfaceCallback {
        override fun onSurfaceSizeChanged(surface: Surface, width: Int, height: Int) {
            setSurface(surface)
            textureView.setReady(true)
        }

        override fun onSurfaceAvailable(surface: Surface, width: Int, height: Int) {}
        override fun onSurfaceUpdated(surface: Surface) {}
        override fun onSurfaceDestroyed(surface: Surface) {}
    })
}

fun TTVideoEngine.applyDisplayMode(textureView: TextureView, isFullScreen: Boolean) {
    setDisplayMode(textureView, 3)
    if (isFullScreen) {
        setDisplayMode(textureView, 3)
    } else {
        setDisplayMode(textureView, 2)
    }
}

fun isSourceExpired(source: StrategySource?): Boolean {
    if (source == null) return false
    // A missing or non-Long tag counts as 0, which means the source never expires.
    val expireTime = (source.tag() as? Long) ?: 0L
    if (expireTime == 0L) return false
    // Expiry is inclusive: with an expire time of 5000 and a server time of 5000, the difference
    // is 0 and the source counts as expired.
    return expireTime - ServerTimePresent.currentServerTime() <= 0L
}

fun StrategySource?.getSourceTag(): Long {
    if (this == null) return 0L
    return (tag() as? Long) ?: 0L
}

/**
 * Width, height and size only decide whether a log line is written; the source itself is built
 * from the URL and expire value alone.
 */
fun generalSource(width: Int, height: Int, size: Int, url: String, expire: Long): DirectUrlSource {
    val cacheKey = buildCacheKey(url)
    if (width == 0 || height == 0 || size == 0) {
        "generalSource from just url".logVerbose()
    }
    // The same cache key serves as both the vid and the item cache key, and the expire value
    // becomes the tag that isSourceExpired reads.
    return DirectUrlSource
        .Builder()
        .setVid(cacheKey)
        .addItem(
            DirectUrlSource.UrlItem
                .Builder()
                .setUrl(url)
                .setCacheKey(cacheKey)
                .build(),
        ).setTag(expire)
        .build()
}

/**
 * Only the URL path is hashed, so links that differ only in host or query string share one key;
 * for path /v/h265/a.mp4 the result is H265_ followed by the MD5 of that path.
 */
fun buildCacheKey(url: String): String {
    val isH265 = url.contains("/h265/")
    val path: String = try {
        val uri = URI(url)
        uri.path
    } catch (e: Exception) {
        ""
    }
    // If parsing throws, the path is empty and the whole URL is hashed instead.
    val keyName = if (path.isEmpty()) {
        url
    } else {
        path
    }
    return if (isH265) {
        "H265_${TTVideoEngine.computeMD5(keyName)}"
    } else {
        "H264_${TTVideoEngine.computeMD5(keyName)}"
    }
}

fun playerStateName(state: Int): String = when (state) {
    0 -> "播放器状态未知"
    1 -> "播放器可播放状态"
    2 -> "播放器状态停滞"
    3 -> "播放器状态错误"
    else -> ""
}

fun playbackActionName(action: Int): String = when (action) {
    0 -> "停止播放"
    1 -> "开始播放"
    2 -> "暂停播放"
    3 -> "播放错误"
    else -> ""
}

fun logFendeLin(msg: String?) {
    if (LogSwitch.isFendeLinLogEnabled()) {
        Log.e("draw_ad", msg.orEmpty())
    }
}

fun canceAllPreload() {
    TTVideoEngine.cancelAllPreloadTasks()
}

fun cacheH265Support() {
    try {
        val isSupport =
            CodecStrategy.Decoder.isSupport(CodecStrategy.Dimension.h265_HARDWARE)
        // Stored as 1 or 0; a probe that throws leaves any earlier stored value as it was.
        SPUtils.put("IS_SUPPORT_H265", if (isSupport) 1 else 0)
    } catch (e: Exception) {
    }
}

fun isH265Supported(): Boolean {
    // A missing entry defaults to 0, which reads as unsupported.
    if (cachedH265Support == -1) {
        cachedH265Support = SPUtils.get("IS_SUPPORT_H265", 0).toInt()
    }
    return cachedH265Support == 1
}

fun DirectUrlSource.preloadVideo() {
    if (isSourceExpired(this)) {
        val tmpVInfo = vid()
        logWarn("[preload] result failed. vInfo = ${toDisplayKey(tmpVInfo)}, error =" + " 资源过期", "VideoPlay")
        return
    }
    // 约 2800KB
    val preloadTask = PreloaderURLItem(this, 2800 * 1024L)
    // The listener captures this source so that failure and cancel logs can report its vid.
    preloadTask.setCallBackListener { info ->
        onPreloadResult(this@preloadVideo, info)
    }
    TTVideoEngine.addTask(preloadTask)
}

private fun onPreloadResult(source: DirectUrlSource, info: PreLoaderItemCallBackInfo?) {
    // Null callbacks and any key other than the three handled below are ignored.
    if (info == null) {
        return
    }
    when (info.key) {
        // 预加载完成
        2 -> {
            val preloadInfo = info.preloadDataInfo
            if (preloadInfo == null) {
                return
            }
            val vInfo = preloadInfo.mVideoId
            val cacheKey = preloadInfo.mKey
            val mediaSize = preloadInfo.mMediaSize
            val cachedSize = preloadInfo.mCacheSizeFromZero
            logWarn(
                "[preload] result success vInfo = ${
                    toDisplayKey(
                        vInfo
                    )
                }" +
                    ", cacheKey = $cacheKey " +
                    ", mediaSize = $mediaSize, cachedSize =" +
                    "$cachedSize ",
                "VideoPlay",
            )
        }

        // 预加载失败
        3 -> {
            val tmpVInfo = source.vid()
            logWarn("[preload] result failed. vInfo = ${toDisplayKey(tmpVInfo)}, error =" + " ${info.preloadError}", "VideoPlay")
        }

        // 预加载取消
        5 -> {
            val tmpVInfo = source.vid()
            logWarn("[preload] result canceled. vInfo = ${toDisplayKey(tmpVInfo)}", "VideoPlay")
        }
    }
}

fun setAppLogUserId(userId: String?) {
    try {
        // A null id or a missing AppLog instance is skipped; any exception is printed, not
        // rethrown.
        if (userId != null) {
            val appLogInstance = AppLogWrapper.getAppLogInstance()
            if (appLogInstance != null) {
                appLogInstance.setUserUniqueID(userId)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Long.formatTimestamp(): String =
    if (LogSwitch.isTimeFormatEnabled()) TimeDateUtils.formatTime(this) else this.toString()

/**
 * 只更新已有条目的 source，不删除不增加
 */
fun updatePlaylist(
    videoList: ArrayList<VideoFeedItem>?,
    urlList: List<PlayUrlBean>?,
    screen: Int
): Boolean {
    // Returns false only when either list is null or empty; otherwise true, even when no item
    // matched.
    if (videoList.isNullOrEmpty() || urlList.isNullOrEmpty()) return false
    var reuseCount = 0

    if (screen == 0) {
        // 只更新 viewType 为 0 或 4 的剧集条目
        for (i in videoList.indices) {
            val item = videoList[i]
            if (item.viewType != 0 && item.viewType != 4) continue
            val detail = item.theaterDetailItem ?: continue
            // Episode items match on parent id, id and episode number; the first matching bean
            // wins, and unmatched items keep their old source.
            val newBean = urlList.find { urlBean ->
                detail.parent_id == urlBean.theaterParentId &&
                    detail.id == urlBean.theaterId &&
                    detail.num == urlBean.theaterNum
            } ?: continue
            item.source = newBean.generalSourceByBean()
            reuseCount++
        }
    } else {
        // 只更新 viewType 为 0 的推荐条目
        for (i in videoList.indices) {
            val item = videoList[i]
            if (item.viewType != 0) continue
            val rec = item.recommendVideo ?: continue
            // Recommended items match on parent id and number only, without an id check.
            val newBean = urlList.find { urlBean ->
                rec.parent_id == urlBean.theaterParentId &&
                    rec.num == urlBean.theaterNum
            } ?: continue
            item.source = newBean.generalSourceByBean()
            reuseCount++
        }
    }

    "更新播放列表中的链接完成：更新了 $reuseCount 个".logVerbose()
    // With both lists non-empty but nothing replaced, an error is reported carrying both list
    // sizes.
    if (reuseCount == 0) {
        ErrorReporter.report(Throwable("替换防盗链异常:源数据没有更新${videoList.size}:${urlList.size}"))
    }
    return true
}
