/*
 * with(context) builds a fresh ImageManager per call. getBitmap starts a Glide request that
 * decodes url to a Bitmap at its original size, as a no-argument CustomTarget asks, and reports
 * either onBitmapLoaded or onBitmapLoadFailed. Glide.with(context) ties the request to that
 * context's lifecycle.
 */
package com.jz.ad.provider.adapter.beizi.loader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Loads an ad image as a bitmap for the self-rendered Beizi feed ad; the result comes back on the
 * main thread.
 */
class ImageManager private constructor(private val context: Context) {

    interface BitmapLoadedListener {
        fun onBitmapLoaded(bitmap: Bitmap?)

        fun onBitmapLoadFailed()
    }

    fun getBitmap(url: String?, listener: BitmapLoadedListener) {
        Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                listener.onBitmapLoaded(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                listener.onBitmapLoadFailed()
            }

            // The bitmap was already handed to the listener and no reference to it is kept here,
            // so there is nothing to release.
            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    companion object {
        fun with(context: Context): ImageManager = ImageManager(context)
    }
}
