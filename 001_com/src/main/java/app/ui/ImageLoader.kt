/*
 * Glide wrappers that load a model or URL into an ImageView with a placeholder and automatic disk
 * caching; passing cache = true skips the memory cache. Each one returns early on a null view or a
 * destroyed Activity context.
 */
package app.ui

import android.app.Activity
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.lib.common.R

// ============================== 图片加载 ==============================
fun loadImage(view: ImageView?, model: Any?, resId: Int = R.drawable.ic_default_img, cache: Boolean = false) {
    view?: return
    // Requests 80% of the measured size, dividing first: a width of 205 px gives 205 / 10 * 8 =
    // 160. Before layout the size is 0, so no override is set.
    val reqWidth = view.measuredWidth / 10 * 8
    val reqHeight = view.measuredHeight / 10 * 8
    val options = RequestOptions()
        .transform(CenterCrop())
        .skipMemoryCache(cache)
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
    if (reqWidth > 0 && reqHeight > 0) {
        options.override(reqWidth, reqHeight)
    }
    val context = view.context
    if (context is Activity && context.isDestroyed) return
    Glide.with(view.context).load(model)
        .placeholder(resId)
        .apply(options)
        .into(view)
}

fun loadImageSimple(view: ImageView?, model: Any?, resId: Int = R.drawable.ic_default_img, cache: Boolean = false) {
    val options = RequestOptions().skipMemoryCache(cache).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
    // A resId of 0 or below means no placeholder, while the other loaders always set one.
    if (resId > 0) {
        options.placeholder(resId)
    }
    view?.let {
        val context = view.context
        if (context is Activity && context.isDestroyed) return
        // No CenterCrop transform is applied in this variant.
        Glide.with(view.context)
            .load(model)
            .apply(options)
            .into(it)
    }
}

fun loadImageUrl(url: String?, view: ImageView?, resId: Int= R.drawable.ic_default_img, cache: Boolean = false) {
    view?: return
    val options = RequestOptions()
        .transform(CenterCrop())
        .skipMemoryCache(cache)
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
    val context = view.context
    // Both branches build the same request; the Activity branch only adds the destroyed check.
    if (context is Activity) {
        if (context.isDestroyed)  return
        Glide.with(context)
            .load(url)
            .apply(options)
            .placeholder(resId)
            .into(view)
    } else {
        Glide.with(context)
            .load(url)
            .apply(options)
            .placeholder(resId)
            .into(view)

    }
}


fun loadOriginalImage(
    url: String?,
    view: ImageView?,
    resId: Int = R.drawable.ic_default_img,
    cache: Boolean = false,
    useOriginalSize: Boolean = false
) {
    view ?: return
    val options = RequestOptions()
        .transform(CenterCrop())
        .skipMemoryCache(cache)
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
    val context = view.context
    if (context is Activity && context.isDestroyed) return
    var builder = Glide.with(context)
        .load(url)
        .apply(options)
        .placeholder(resId)
    // SIZE_ORIGINAL loads the image at its source dimensions instead of fitting it to the view.
    if (useOriginalSize) {
        builder = builder.override(Target.SIZE_ORIGINAL)
    }
    builder.into(view)
}
