/*
 * Draws a Glide-loaded bitmap at the view's top-left corner, scaled to a target size, and shares
 * the loaded bitmaps across all instances. bind sets the model and size, drops the old scaled copy
 * and asks for a redraw. onDraw looks the model up in the shared cache. On a miss it adds the view
 * to that model's waiting set, and starts a load only when no set exists yet. A successful load
 * caches the bitmap and invalidates every waiting view so its next onDraw finds it; a failed load
 * just drops the set.
 */
package com.jz.jzdj.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lib.base_module.util.BitmapUtils
import com.jz.jzdj.http.getMainScope
import app.common.ScreenUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TagImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    /**
     * Both maps are keyed by the model value itself, so views bound to equal models share one
     * cache entry and one in-flight load.
     */
    companion object {
        // Loaded bitmaps shared by all views, keyed by the load model
        private val bitmapCache = linkedMapOf<Any, Bitmap>()
        // Views waiting for a load in progress, keyed by the load model
        private val pendingViews = linkedMapOf<Any, MutableSet<TagImageView>>()
    }

    /**
     * Model from the last bind; while null, onDraw draws only what the superclass draws.
     */
    private var key: Any? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Scaled copy for the current key and size, built lazily in onDraw and reset by bind so a new
     * size or model is rescaled.
     */
    private var scaledBitmap: Bitmap? = null
    /**
     * Target size in pixels; starts at 10 dp and is replaced on every bind.
     */
    private var targetSize: Int = ScreenUtils.dpToPxInt(10)

    /**
     * Results never return to the caller; they reach views only through bitmapCache and
     * pendingViews.
     */
    private fun launchLoadJob(model: Any) {
        getMainScope().launch(Dispatchers.IO) {
            Glide.with(context)
                .asBitmap()
                .load(model)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        bitmapCache[model] = resource

                        // Waiters are invalidated before the entry is removed; their redraw then
                        // hits the cache that was just filled.
                        pendingViews[model]?.forEach { it.postInvalidate() }
                        pendingViews.remove(model)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        // With the set gone, the next onDraw of any view bound to this model
                        // registers again and starts a new load.
                        pendingViews.remove(model)
                    }
                })
        }
    }

    /**
     * size is in dp, converted here. The view leaves the old model's waiting set so a late load
     * for that model no longer redraws it.
     */
    fun bind(model: Any?, size: Int) {
        val oldKey = key
        pendingViews[oldKey]?.remove(this)

        scaledBitmap = null
        key = model
        targetSize = ScreenUtils.dpToPxInt(size)
        postInvalidate()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // A detached view stops waiting, but the set for its key stays, so a load still in
        // progress is not started again.
        pendingViews[key]?.remove(this)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val model = key ?: return

        val bitmap = bitmapCache[model]
        if (bitmap == null) {
            // No set means no load is in flight for this model; an existing set means one is, so
            // the view only joins it.
            if (pendingViews[model] == null) {
                pendingViews[model] = mutableSetOf(this)
                launchLoadJob(model)
            } else {
                pendingViews[model]?.add(this)
            }
            // Nothing is drawn until the bitmap arrives and this view is invalidated.
            return
        }

        // Scaling runs once per bind and is reused on later draws until bind clears scaledBitmap.
        val scaled = scaledBitmap ?: BitmapUtils.scaleBitmap(bitmap, 0, targetSize, true)
            .also {
                scaledBitmap = it
            }
        canvas.drawBitmap(scaled, 0.0f, 0.0f, paint)
    }
}
