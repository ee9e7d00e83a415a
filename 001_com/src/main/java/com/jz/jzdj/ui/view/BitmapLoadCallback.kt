/*
 * Puts a loaded bitmap into TagImageView's shared cache under its key, then asks every view
 * waiting on that key to redraw.
 */
package com.jz.jzdj.ui.view

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import target.ResourceTarget

class BitmapLoadCallback(private val key: Any?) : ResourceTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap) {
        TagImageView.bitmapCache[key] = resource
        // The cache is filled first so that redrawn views find the bitmap.
        TagImageView.pendingViews[key]?.forEach { it.postInvalidate() }
        TagImageView.pendingViews.remove(key)
    }

    override fun onLoadCleared(drawable: Drawable?) {
    }
}
