/*
 * Loads an image path into an ImageView with Glide through data binding. The placeholder and error
 * drawables come from the bound attributes or, failing those, from the view's scale type.
 */
package com.jz.jzdj.ui.binding

import android.app.Activity
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.jz.xydj.R

/**
 * CENTER_CROP views get the 3:4 placeholder, and every other scale type gets the 1:1 one.
 */
fun ImageView.defaultPlaceholder(): Int {
    return if (scaleType == ImageView.ScaleType.CENTER_CROP) {
        R.mipmap.img_empty_placeholder_3_to_4
    } else {
        R.mipmap.img_empty_placeholder_1_to_1
    }
}

@BindingAdapter(
    value = ["imgUrl", "defErrImg", "defImg", "errImg", "imgNoCache"],
    requireAll = false
)
fun ImageView.loadImage(
    path: Any?,
    defErrImg: Int? = null,
    defImg: Int? = null,
    errImg: Int? = null,
    noCache: Boolean? = null,
) {
    if (path == null) {
        return
    }

    // Skip loading into a destroyed activity
    if (context is Activity && (context as Activity).isDestroyed) {
        return
    }

    val requestBuilder = if (noCache == true) {
        Glide.with(this.context)
            .load(path)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
    } else {
        Glide.with(this.context)
            .load(path)
    }

    // The placeholder prefers defImg, then defErrImg, and the error image prefers errImg, then
    // defErrImg. For example, with only defErrImg set, both use it.
    val placeholderResId: Int = defImg ?: defErrImg ?: defaultPlaceholder()
    val errorResId: Int = errImg ?: defErrImg ?: defaultPlaceholder()
    requestBuilder
        .placeholder(placeholderResId)
        .error(errorResId)
        .into(this)
}
