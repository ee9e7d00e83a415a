/*
 * Shares the map of in-flight cover preloads and its lock with preloadCover, which adds and
 * removes entries under the same lock.
 */
package com.jz.jzdj.app.presenter

import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
import com.lib.common.ext.AppContext
import java.io.File

object PreloadCoverCache {
    val preloadCoverMap = HashMap<String, FutureTarget<File>>()
    val lock = ByteArray(0)

    /**
     * 清除所有预加载的封面资源
     */
    fun clearPreloadCovers() {
        synchronized(lock) {
            // 取消所有进行中的预加载任务并清空缓存
            preloadCoverMap.values.forEach { target ->
                Glide.with(AppContext.getContext()).clear(target)
            }
            preloadCoverMap.clear()
        }
    }


}
