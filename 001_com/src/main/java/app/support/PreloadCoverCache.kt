package app.support

import app.security.AppUtils
import java.io.File

object PreloadCoverCache {
    val preloadCoverMap = HashMap<String, a1.c_2<File>>()
    /** 预加载封面共享缓存锁。 */
    val lock = ByteArray(0)

    /**
     * Passes each tracked entry to the Glide call below, then empties the map, holding the lock
     * throughout.
     */
    fun flushPreloadCovers() {
        synchronized(lock) {
            preloadCoverMap.values.forEach {
                val application = AppUtils.getAppContext()
                com.bumptech.glide.c_2.b(application).c(application).l(it)
            }
            preloadCoverMap.clear()
        }
    }
}
