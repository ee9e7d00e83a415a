package app.support

import com.bumptech.glide.load.engine.GlideException
import java.io.File

/**
 * Drops its key on success or failure, so entries stay in the map only while loading.
 */
internal class PreloadCoverListener(
    private val key: String,
) : a1.f_2<File> {

    // Load succeeded: stop tracking the cover.
    override fun f(file: File) {
        // Shares the flush lock, so removal cannot interleave with iteration in
        // flushPreloadCovers.
        synchronized(PreloadCoverCache.lock) {
            PreloadCoverCache.preloadCoverMap.remove(key)
        }
    }

    // Load failed: stop tracking the cover.
    override fun h(e: GlideException?) {
        synchronized(PreloadCoverCache.lock) {
            PreloadCoverCache.preloadCoverMap.remove(key)
        }

    }

}
