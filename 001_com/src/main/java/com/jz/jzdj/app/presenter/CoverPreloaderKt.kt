/*
 * Downloads a cover URL into Glide's disk cache and keeps the pending FutureTarget in
 * PreloadCoverCache.preloadCoverMap until the request finishes, so clearPreloadCovers can cancel
 * it. Both listener callbacks set finished and remove the entry under PreloadCoverCache.lock. The
 * check after submit uses the same lock, so a request that has already completed never leaves a
 * stale entry behind.
 */
package com.jz.jzdj.app.presenter

import android.content.Context
import android.text.TextUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.io.File

/**
 * 预加载封面
 */
fun String?.preloadCover(context: Context?) {
    // Null or empty strings and a null context return early, which is what makes the later
    // non-null assertion on the receiver hold.
    if (TextUtils.isEmpty(this)) return
        if (context == null) return
        var finished = false

        val futureTarget = Glide.with(context)
            .asFile()
            .load(this)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE) // 缓存解码后的资源
            .listener(object : RequestListener<File> { // 加载完成后自动移除
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<File>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // 加载失败：从缓存中移除
                    synchronized(PreloadCoverCache.lock) {
                        finished = true
                        PreloadCoverCache.preloadCoverMap.remove(this@preloadCover)
                    }
                    return false // 返回false表示不拦截，由Glide处理错误显示
                }

                override fun onResourceReady(
                    resource: File?,
                    model: Any?,
                    target: Target<File>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // 加载成功：从缓存中移除
                    synchronized(PreloadCoverCache.lock) {
                        finished = true
                        PreloadCoverCache.preloadCoverMap.remove(this@preloadCover)
                    }
                    return false
                }
            })
            .submit()

       synchronized(PreloadCoverCache.lock) {
            // The map is keyed by URL, so preloading the same URL again replaces the earlier
            // target.
            if (!finished) PreloadCoverCache.preloadCoverMap[this!!] = futureTarget
        }

}
