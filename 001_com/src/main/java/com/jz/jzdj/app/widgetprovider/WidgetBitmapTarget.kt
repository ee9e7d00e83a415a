/*
 * Receives the Glide cover load for one recommend bean, records the result on that bean and asks
 * RecommendWidgetProvider to redraw. The redraw happens only once every bean in the shared list
 * has settled.
 */
package com.jz.jzdj.app.widgetprovider

import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.jz.jzdj.app.widgetprovider.response.WidgetRecommendTheaterBean

class WidgetBitmapTarget(
    private val bean: WidgetRecommendTheaterBean,
    private val list: List<WidgetRecommendTheaterBean>,
    private val provider: RecommendWidgetProvider,
    private val context: Context,
    private val manager: AppWidgetManager,
    private val ids: IntArray?,
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        bean.coverBitmap = resource
        RecommendWidgetProvider.dispatchUpdate(list, provider, context, manager, ids)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        // A failure is marked with isLoaded instead of a bitmap, so the bean still counts as
        // settled and its slot gets the placeholder.
        bean.isLoaded = true
        RecommendWidgetProvider.dispatchUpdate(list, provider, context, manager, ids)
    }

    /**
     * Nothing is released here; the bean keeps the bitmap it received.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
