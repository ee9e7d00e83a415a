/*
 * Glide wrappers that load a URL or model into an ImageView with automatic disk caching and a
 * placeholder drawable. Each skips the load when the view's context is a destroyed Activity, since
 * Glide rejects requests for destroyed activities. loadImage, loadUrlImage and
 * loadUrlImageOriginSize also skip a null view and center-crop. They differ in sizing: loadImage
 * requests 80% of the measured size, and loadUrlImageOriginSize can ask for the source size.
 * loadImageSimple applies no transform.
 */
package app.common

import android.app.Activity
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.lib.common.R

fun loadImage(
    view: ImageView?,
    url: Any?,
    @DrawableRes errorPlaceholder: Int = R.drawable.ic_default_img,
    skipMemoryCache: Boolean = false
) {
    if (view == null) return
    // Integer division happens before the multiply, so the result rounds down: a 305 px view gives
    // 305/10*8 = 240. An unmeasured view gives 0, so no size override is set.
    val width = view.measuredWidth / 10 * 8
    val height = view.measuredHeight / 10 * 8
    val requestOptions = RequestOptions().transform(CenterCrop())
        .skipMemoryCache(skipMemoryCache).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
    if (width > 0 && height > 0) {
        requestOptions.override(width, height)
    }
    if (view.context is Activity && (view.context as Activity).isDestroyed) return
    Glide.with(view.context).load(url).placeholder(errorPlaceholder).apply(requestOptions)
        .into(view)
}

fun loadUrlImage(
    url: String?,
    view: ImageView?,
    @DrawableRes errorPlaceholder: Int = R.drawable.ic_default_img,
    skipMemoryCache: Boolean = false
) {
    if (view == null) return
    val requestOptions = RequestOptions().transform(CenterCrop())
        .skipMemoryCache(skipMemoryCache).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
    if (view.context is Activity) {
        val activity = view.context as Activity
        if (activity.isDestroyed) return
        Glide.with(activity).load(url).apply(requestOptions).placeholder(errorPlaceholder).into(view)
    } else {
        Glide.with(view.context).load(url).apply(requestOptions).placeholder(errorPlaceholder)
            .into(view)
    }
}
fun loadUrlImageOriginSize(
    url: String?,
    view: ImageView?,
    @DrawableRes errorPlaceholder: Int = R.drawable.ic_default_img,
    skipMemoryCache: Boolean = false,
    override: Boolean = false
) {
    if (view == null) return
    val requestOptions = RequestOptions().transform(CenterCrop())
        .skipMemoryCache(skipMemoryCache).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
    if (view.context is Activity && (view.context as Activity).isDestroyed) return
    Glide.with(view.context).let {
        // Target.SIZE_ORIGINAL makes Glide decode at the image's own dimensions instead of sizing
        // it to the view.
        val target = if(override) it.load(url).override(Target.SIZE_ORIGINAL) else it.load(url)
        target.apply(requestOptions).placeholder(errorPlaceholder).into(view)
    }
}

fun loadImageSimple(
    view: ImageView?,
    url: Any?,
    @DrawableRes errorPlaceholder: Int = R.drawable.ic_default_img,
    skipMemoryCache: Boolean = false
) {
    var requestOptions = RequestOptions().skipMemoryCache(skipMemoryCache)
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
    // A zero or negative id skips the placeholder, so passing 0 shows nothing while the image
    // loads.
    if (errorPlaceholder > 0) {
        requestOptions = requestOptions.placeholder(errorPlaceholder)
    }
    view?.let {
        // Because let is inline, this return exits loadImageSimple itself, not just the lambda.
        if (view.context is Activity && (view.context as Activity).isDestroyed) return
        Glide.with(view.context).load(url).apply(requestOptions).into(view)
    }
}
