/*
 * Helpers around TTVideoEngine playback: binding a TextureView's surface to the engine, building
 * DirectUrlSource items whose tag carries a link expiry time, checking that expiry against server
 * time, queuing preloads, and swapping refreshed anti-leech URLs into a play list.
 * buildDirectUrlSource writes the expiry into the tag that getTagTime and isSourceValid later
 * read, so a source built with expiredTime 0 is always treated as invalid. Debug output goes
 * through logExpiry and formatTime, both gated on LogSwitch.expiryUrl.
 */
@file:JvmName("PlaybackUtils")

package app.shortvideo

import android.graphics.SurfaceTexture
import android.util.Log
import android.view.Surface
import android.view.TextureView
import com.jz.jzdj.app.LogSwitch
import com.jz.jzdj.app.presenter.ServerTimePresent
import com.jz.jzdj.data.response.PlayUrlBean
import com.lib.common.util.TimeDateUtils
import com.pandora.common.applog.AppLogWrapper
import com.ss.ttvideoengine.PreloaderURLItem
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.source.DirectUrlSource
import com.ss.ttvideoengine.strategy.source.StrategySource
import com.tencent.bugly.crashreport.CrashReport

private const val EXPIRY_LOG_TAG = "expiry_log"

/** 调试日志开关, 没开时静默丢弃. */
fun String.logExpiry() {
    if (LogSwitch.expiryUrl) {
        Log.e(EXPIRY_LOG_TAG, this)
    }
}

/**
 * 把传入的 [TextureView] 绑定到播放引擎显示.
 * Surface 在 [TextureView] 的纹理可用回调中创建并交给引擎.
 */
fun bindTextureToEngine(engine: TTVideoEngine, view: TextureView?) {
    if (view == null) return
    engine.setDisplayMode(view, 2)
    view.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
        private var displaySurface: Surface? = null

        override fun onSurfaceTextureAvailable(
            surface: SurfaceTexture, width: Int, height: Int,
        ) {
            // Any surface still held is released before wrapping the new texture, so the listener
            // keeps at most one Surface.
            displaySurface?.release()
            val newSurface = Surface(surface)
            displaySurface = newSurface
            engine.setSurface(newSurface)
        }

        override fun onSurfaceTextureSizeChanged(
            surface: SurfaceTexture, width: Int, height: Int,
        ) {
        }

        // 返回 true: 由 TextureView 自行释放 SurfaceTexture
        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
            // The engine is detached before the surface is released, so it never renders into a
            // released Surface.
            engine.setSurface(null)
            displaySurface?.release()
            displaySurface = null
            return true
        }

        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
    }
}

/**
 * 构建播放 / 预加载用的 [DirectUrlSource].
 * vid 和 cacheKey 都是 "parentId:theaterId:num", `tag` 存的是链接过期时间.
 */
fun buildDirectUrlSource(
    parentId: Int, theaterId: Int, url: String, num: Int, expiredTime: Long,
): DirectUrlSource {
    val vid = "$parentId:$theaterId:$num"
    // A zero expiry is only logged; the source is still built, and isSourceValid will reject it.
    if (0L == expiredTime) {
        "fuck fuck fuck".logExpiry()
    }
    return DirectUrlSource.Builder()
        .setVid(vid)
        .addItem(
            DirectUrlSource.UrlItem.Builder()
                .setUrl(url)
                .setCacheKey(vid)
                .build()
        )
        .setTag(expiredTime)
        .build()
}

/** 读取 [StrategySource.tag] 里存的过期时间, 未设置时为 0. */
fun getTagTime(source: StrategySource?): Long {
    // A null source, or a tag that is not a Long, yields 0L.
    return source?.tag() as? Long ?: 0L
}

/** 播放链接是否设置了过期时间且尚未过期. */
fun isSourceValid(source: StrategySource): Boolean {
    val time = source.tag() as? Long ?: 0L
    if (0L == time) {
        return false
    }
    // The source is valid only when the expiry is strictly later than server time. For example,
    // expiry 1000 and server time 990 give diff 10 (valid), while equal times give 0 (invalid).
    val diff = time - ServerTimePresent.getServiceTime()
    return 0L < diff
}

/** 把时间戳格式化成本地时间字符串(仅调试日志用). */
fun formatTime(time: Long): String {
    if (LogSwitch.expiryUrl) {
        return TimeDateUtils.formatTimeOnly(time)
    }
    return time.toString()
}

/** 预加载一个源到引擎的预加载队列. */
fun preloadSource(source: DirectUrlSource) {
    val preloaderURLItem = PreloaderURLItem(source, 1024L * 800L)
    // Each preload result is forwarded to player.onPreloadCallback together with the source it
    // belongs to.
    preloaderURLItem.setCallBackListener { player.onPreloadCallback(source, it) }
    TTVideoEngine.addTask(preloaderURLItem)
}

/** 把业务 uid 同步给 Applog. */
fun setAppLogUserId(uid: String?) {
    if (null != uid) {
        try {
            // Exceptions from the Applog call are printed and swallowed, so a failure here never
            // reaches the caller.
            AppLogWrapper.getAppLogInstance()?.setUserUniqueID(uid)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/**
 * 用新的防盗链链接替换播放列表中 itemType 为 0 的条目的 [VideoPlayItem.source]:
 * - [playType] 为 0 时按剧集(parentId, id, num)匹配, 否则按推荐视频(parentId, num)匹配
 * - 匹配到的用 generalSourceByBean 生成新的 source
 *
 * 两个列表任一为空时返回 false, 否则返回 true.
 */
fun replaceAntiStealUrls(
    list: ArrayList<VideoPlayItem>?, mList: ArrayList<PlayUrlBean>?, playType: Int,
): Boolean {
    // Only itemType 0 entries are touched, and for each one the first matching bean wins. If
    // generalSourceByBean returns null, the old source is kept but is still counted as updated.
    if (list.isNullOrEmpty() || mList.isNullOrEmpty()) return false
    var count = 0
    if (0 != playType) {
        list.forEach {
            if (it.itemType == 0) {
                val source = mList.firstOrNull { sourceItem ->
                    val recommendVideo = it.recommendVideo
                    recommendVideo?.parent_id == sourceItem.theaterParentId &&
                            recommendVideo.num == sourceItem.theaterNum
                }
                if (null != source) {
                    it.source = source.generalSourceByBean() ?: it.source
                    count++
                }
            }
        }
    } else {
        list.forEach {
            if (it.itemType == 0) {
                val source = mList.firstOrNull { sourceItem ->
                    val theaterItem = it.theaterItem
                    if (theaterItem?.parent_id == sourceItem.theaterParentId && theaterItem.id == sourceItem.theaterId) {
                        theaterItem.num == sourceItem.theaterNum
                    } else false
                }
                if (null != source) {
                    it.source = source.generalSourceByBean() ?: it.source
                    count++
                }
            }
        }
    }
    "更新播放列表中的链接完成：更新了 $count 个" .logExpiry ()
    // Zero matches are reported through CrashReport with both list sizes, but this is not
    // signalled to the caller.
    if (0 == count) {
        CrashReport.postCatchedException(Throwable("替换防盗链异常:源数据没有更新" + "${list.size}:${mList.size}"))
    }
    return true
}
