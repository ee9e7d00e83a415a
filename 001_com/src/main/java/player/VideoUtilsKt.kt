/*
 * Top-level helpers around the video engine. They bind an engine to a texture view, build direct
 * URL sources keyed by a hashed URL with an expiry time as tag, preload those sources and log the
 * outcome, and swap refreshed play URLs into a playlist. Expiry is judged against server time, and
 * H.265 support is persisted in global preferences and read back lazily.
 */
package player

import app.shortvideo.VideoPlayItem
import android.util.Log
import android.view.Surface
import android.view.TextureView
import app.common.logWarn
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
import report.AdShower

/**
 * Sets the display mode first, then gives the engine a surface only once the texture reports one
 * available, marking the holder ready; creation, resize and destruction are ignored.
 */
fun TTVideoEngine.bindToTextureView(textureHolder: TextureHolder) {
    setDisplayMode(textureHolder.textureView)
    textureHolder.setSurfaceCallback(object : SurfaceCallback {
        override fun onSurfaceCreated(surface: Surface?) {}

        override fun onSurfaceAvailable(
            surface: Surface?,
            width: Int,
            height: Int,
        ) {
            setSurface(surface)
            textureHolder.isSurfaceReady = true
        }

        override fun onSurfaceSizeChanged(
            surface: Surface?,
            width: Int,
            height: Int,
        ) {
        }

        override fun onSurfaceDestroyed(surface: Surface?) {}
    })
}

fun cancelAllPreloads() {
    // 取消所有预加载任务
    TTVideoEngine.cancelAllPreloadTasks()
}

/**
 * -1 means not yet read from preferences; 1 means supported and 0 means not.
 */
var h265Support: Int = -1
/**
 * Stores 1 or 0 under IS_SUPPORT_H265; if detection throws, the stored value is left unchanged.
 */
fun cacheH265Support() {
    try {
        val support = CodecStrategy.Decoder.isSupport(CodecStrategy.Dimension.h265_HARDWARE)
        SPUtils.putGlobalValue("IS_SUPPORT_H265", if (support) 1 else 0)
    } catch (e: Exception) {
        // 检测失败时忽略
    }
}

/**
 * @param expiryTime 资源过期时间
 */
fun createDirectSource(
    vid: Int,
    dramaId: Int,
    dramaNum: Int,
    url: String,
    expiryTime: Long,
): DirectUrlSource {
    // The cache key is derived from the URL alone and also becomes the source vid, so the ids
    // passed in do not affect caching.
    val cacheKey = buildCacheKey(url)
    if (vid == 0 || dramaId == 0 || dramaNum == 0) {
        "generalSource from just url".logMessage()
    }
    val directUrlSource = DirectUrlSource.Builder()
        .setVid(cacheKey)
        .addItem(DirectUrlSource.UrlItem.Builder().setUrl(url)
            .setCacheKey(cacheKey).build())
        // 过期时间作为 tag，供 isSourceExpired 判断
        .setTag(expiryTime).build()
    return directUrlSource
}

/**
 * Only the URI path is hashed, so URLs differing just in their query string share a key; on a
 * parse failure or an empty path, the whole URL is hashed instead.
 */
fun buildCacheKey(url: String): String {
    val isH265 = url.contains(other = "/h265/")
    val newUrlstring: String = try {
        URI(url).path
    } catch (e: Exception) {
        ""
    }
    val cacheKey =
        (if (isH265) "H265_" else "H264_") + TTVideoEngine.computeMD5(newUrlstring.ifEmpty { url })
    return cacheKey
}

/**
 * Returns 0 when the source is null or its tag is not a Long.
 */
fun StrategySource?.getSourceTag(): Long {
    return this?.tag() as? Long ?: 0L
}

/**
 * A null source, or a zero or non-Long tag, never expires; otherwise, tag 1000 with server time
 * 1000 gives 0 and counts as expired.
 */
fun StrategySource?.isSourceExpired(): Boolean {
    if (this == null) return false
    val tag = this.tag() as? Long ?: 0L
    if (tag == 0L) return false
    val serviceTime = ServerTimePresent.getServiceTime()
    val result = tag - serviceTime
    return result <= 0L
}

/**
 * The preference is read only on the first call and then kept in h265Support; a missing value
 * defaults to 0.
 */
fun isH265Supported(): Boolean {
    if (h265Support == -1) {
        h265Support = SPUtils.getGlobalValue("IS_SUPPORT_H265", 0)
    }
    return h265Support == 1
}

/**
 * Logs only while the log switch is on; a null message becomes empty.
 */
fun logFendeLin(message: String?) {
    if (LogSwitch.logSwitchStatus) {
        Log.e("draw_ad", message ?: "")
    }
}

/**
 * Expired sources are skipped with a warning. The listener is attached before addTask, so the
 * task's callbacks reach onPreloadCallback.
 */
fun DirectUrlSource.preloadVideo() {
    if (isSourceExpired()) {
        logWarn("[preload] result failed. vInfo = ${requireCacheKey(vid())}, error = 资源过期", "VideoPlay")
        return
    }
    val preloadItem = PreloaderURLItem(this, 819200)
    preloadItem.setCallBackListener { data ->
        onPreloadCallback(this, data)
    }
    //添加预加载任务
    TTVideoEngine.addTask(preloadItem)
}

fun requireCacheKey(cacheKey: String) = cacheKey

/**
 * Only keys 2, 3 and 5 are logged. Success reads its ids and sizes from preloadDataInfo and stops
 * if that is null, while failure and cancel take the vid from the source.
 */
fun onPreloadCallback(source: DirectUrlSource, data: PreLoaderItemCallBackInfo?) {
    if (data == null) {
        return
    }
    when (data.key) {
        // 预加载完成
        2 -> {
            val preloadDataInfo = data.preloadDataInfo ?: return
            val vid = preloadDataInfo.mVideoId
            val cacheKey = preloadDataInfo.mKey
            val mediaSize = preloadDataInfo.mMediaSize
            val cacheSizeFromZero = preloadDataInfo.mCacheSizeFromZero
            logWarn("[preload] result success vInfo = ${requireCacheKey(vid)}, cacheKey = $cacheKey , mediaSize = $mediaSize, cachedSize =$cacheSizeFromZero ", "VideoPlay")
        }
        // 预加载失败
        3 -> {
            val vid = source.vid()
            logWarn("[preload] result failed. vInfo = ${requireCacheKey(vid)}, error = ${data.preloadError}", "VideoPlay")
        }
        // 预加载取消
        5 -> {
            val vid = source.vid()
            logWarn("[preload] result canceled. vInfo = ${requireCacheKey(vid)}", "VideoPlay")
        }
    }
}

fun TTVideoEngine.setDisplayMode(textureView: TextureView) {
    setDisplayMode(textureView, 2)
}

/**
 * A null id is skipped, and exceptions are printed rather than thrown.
 */
fun setAppLogUserId(userId: String?) {
    try {
        if (userId != null) {
            AppLogWrapper.getAppLogInstance()?.setUserUniqueID(userId)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * JvmName avoids a clash with the Long.formatTimestamp extension, which compiles to the same
 * static signature.
 */
@JvmName("formatTimestampOf")
fun formatTimestamp(time: Long): String = time.formatTimestamp()

/**
 * Formats the time only when LogSwitch.expiryUrl is on; otherwise returns the raw number as text.
 */
fun Long.formatTimestamp(): String {
    return if (LogSwitch.expiryUrl) {
        TimeDateUtils.formatTimeOnly(this)
    } else {
        this.toString()
    }
}

/**
 * 更新播放列表中的播放链接
 * @param playList 播放列表
 * @param newPlayList 新的播放URL
 * @param type 0 按 theaterDetail 匹配，其他按 recommendVideo 匹配
 * @return 两个列表都不为空时返回 true，否则返回 false
 */
fun replacePlayUrls(
    playList: ArrayList<VideoPlayItem>?,
    newPlayList: List<PlayUrlBean>?,
    type: Int,
): Boolean {
    // True only means both lists were non-empty. Unmatched items keep their old source.
    if (!playList.isNullOrEmpty() && !newPlayList.isNullOrEmpty()) {
        // 记录更新的数量
        var updatedCount = 0

        // Matches VIDEO and BRANCH_CARD2 items on theaterItem parent_id, id and num together; find
        // takes the first matching bean.
        if (type == 0) {
            // 按 theaterDetail 批量更新
            for (item in playList) {
                if (item.itemType == VideoPlayItem.VIDEO || item.itemType == VideoPlayItem.BRANCH_CARD2) {
                    val newPlayUrl = newPlayList.find {
                        item.theaterItem?.parent_id == it.theaterParentId &&
                                item.theaterItem?.id == it.theaterId &&
                                item.theaterItem?.num == it.theaterNum
                    }
                    newPlayUrl?.also {
                        item.source = it.generalSourceByBean()
                        // 增加计数
                        updatedCount++
                    }
                }
            }
        }else{
            // 按 recommendVideo 批量更新
            for (item in playList) {
                // Only VIDEO items are matched, on parent_id and num; id is not compared.
                if (item.itemType == VideoPlayItem.VIDEO) {
                    val newPlayUrl = newPlayList.find {
                        item.recommendVideo?.parent_id == it.theaterParentId &&
                                item.recommendVideo?.num == it.theaterNum
                    }
                    newPlayUrl?.also {
                        item.source = it.generalSourceByBean()
                        // 增加计数
                        updatedCount++
                    }
                }
            }
        }
        "更新播放列表中的链接完成：更新了 $updatedCount 个".logMessage()
        // A run that matched nothing is reported with both list sizes, yet still returns true.
        if(updatedCount == 0){
            AdShower.reportException(Throwable("替换防盗链异常:源数据没有更新"+playList.size+":"+newPlayList.size))
        }
        return true
    }
    // 列表为空，不做更新
    return false
}

fun String.logMessage() {
}

/**
 * JvmName avoids a clash with the String.logMessage extension.
 */
@JvmName("logMessageOf")
fun logMessage(message: String) = message.logMessage()

val keyCache = HashMap<String, String>()


/**
 * 获取播放器的状态
 */
fun getPlayerState(state: Int): String {
    // Codes outside 0 to 3 give an empty string.
    return when (state) {
        0 -> {
            "播放器状态未知"
        }
        1 -> {
            "播放器可播放状态"
        }
        2 -> {
            "播放器状态停滞"
        }
        3 -> {
            "播放器状态错误"
        }
        else -> {
            ""
        }
    }
}

/**
 * 获取播放器的动作
 */
fun getPlayerAction(action: Int): String {
    // Codes outside 0 to 3 give an empty string.
    return when (action) {
        0 -> {
            "停止播放"
        }
        1 -> {
            "开始播放"
        }
        2 -> {
            "暂停播放"
        }
        3 -> {
            "播放错误"
        }
        else -> {
            ""
        }
    }
}
