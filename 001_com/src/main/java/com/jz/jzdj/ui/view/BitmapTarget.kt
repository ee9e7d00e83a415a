/*
 * Glide target that caches a loaded bitmap in TagImageView.bitmapCache under its tag and redraws
 * the views waiting on that tag.
 */
package com.jz.jzdj.ui.view

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

internal class BitmapTarget(private val tag: Any) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        TagImageView.bitmapCache[tag] = resource

        TagImageView.pendingViews[tag]?.forEach { it.postInvalidate() }
        // Waiters are notified once, then dropped.
        TagImageView.pendingViews.remove(tag)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }

}
