/*
 * Prefetches a cover image as a file and records the pending request in
 * PreloadCoverCache.coverMap, keyed by URL, so clearCovers can cancel it later. The listener
 * removes the entry when the load ends, and both the listener and the caller update the map under
 * the shared lock.
 */
package app.player

import android.content.Context
import android.text.TextUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.io.File

// Downloads the cover as a file and tracks the pending request until it finishes
fun String?.preloadCover2(context: Context?) {
    // A null or empty URL, or a null context, returns without starting a request.
    if(TextUtils.isEmpty(this)) return
    if(context == null) return
    val url = this
    // Set by the listener under the lock, so the caller can tell whether the load already ended
    // before submit returned.
    var finished = false
    // DiskCacheStrategy.DATA keeps the downloaded original bytes in the disk cache; submit returns
    // a FutureTarget for the file.
    val target: FutureTarget<File> = Glide
        .with(context)
        .asFile()
        .load(url)
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .listener(
            object : RequestListener<File> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<File>?,
                    isFirstResource: Boolean
                ): Boolean {
                    synchronized(PreloadCoverCache.lock) {
                        finished = true
                        PreloadCoverCache.coverMap.remove(url)
                    }
                    // Returning false lets Glide go on with its default handling of the failure.
                    return false
                }

                override fun onResourceReady(
                    resource: File?,
                    model: Any?,
                    target: Target<File>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    synchronized(PreloadCoverCache.lock) {
                        finished = true
                        PreloadCoverCache.coverMap.remove(url)
                    }
                    return false
                }
            }
        ).submit()
    synchronized(PreloadCoverCache.lock) {
        // If the listener already ran, storing the target now would leave an entry nothing
        // removes, so it is stored only while the request is still open. A later request for the
        // same URL replaces the earlier entry.
        if (!finished) PreloadCoverCache.coverMap[url!!] = target
    }
}
