/*
 * Shares a map from key to pending Glide preload targets, guarded by lock. Flushing clears every
 * tracked request through Glide's request manager and then empties the map.
 */
package app.support

import app.security.AppUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
import java.io.File

object PreloadCoverCache {
    /**
     * A plain HashMap, so every read and write must hold lock.
     */
    val preloadCoverMap = HashMap<String, FutureTarget<File>>()
    /** 预加载封面共享缓存锁。 */
    val lock = ByteArray(0)

    fun flushPreloadCovers() {
        synchronized(lock) {
            preloadCoverMap.values.forEach {
                val application = AppUtils.getAppContext()
                // Clearing through the request manager cancels the target's load and frees its
                // resources.
                Glide.get(application).requestManagerRetriever.get(application).clear(it)
            }
            preloadCoverMap.clear()
        }
    }
}
