/*
 * Holds pending cover prefetch requests by URL, along with the lock that guards them; clearCovers
 * cancels each request through Glide with the app context and then empties the map. coverMap is a
 * plain HashMap, so every access must hold lock.
 */
package app.player

import app.common.AppContextUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
import java.io.File

object PreloadCoverCache {
    val coverMap = HashMap<String, FutureTarget<File>>()
    val lock = byteArrayOf()


    fun clearCovers() {
        synchronized(lock) {
            coverMap.values.forEach {
                Glide.with(AppContextUtils.getAppContext()).clear(it)
            }
            coverMap.clear()
        }
    }
}
