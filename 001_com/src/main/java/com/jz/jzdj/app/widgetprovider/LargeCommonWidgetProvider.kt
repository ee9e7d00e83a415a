/*
 * Fills a large home-screen widget with a cover image, a title and a subtitle. refresh loads
 * widget data, finds every widget id of this provider and passes them to update. With null data,
 * update pushes the default views at once. Otherwise it sizes the cover from the first widget's
 * options, has Glide load and crop it, and pushes views from the Glide callbacks. updateAppWidgets
 * builds one RemoteViews and applies it to each id. onWidgetUpdate only ever shows the empty
 * default state.
 */
package com.jz.jzdj.app.widgetprovider

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.RemoteViews
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.jz.xydj.R
import com.lib.common.ext.appContext as context
import com.lib.common.ext.dp
import kotlin.math.min
import widget.BaseWidgetProvider

/**
 * 大尺寸小组件
 */
class LargeCommonWidgetProvider : BaseWidgetProvider() {

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    private fun update(
        context: Context,
        data: WidgetData?,
        manager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        if (data == null) {
            updateAppWidgets(manager, context, null, null, appWidgetIds)
            return
        }

        //  获取最适合的小组件的大小
        val allSize = appWidgetIds.firstOrNull()?.let {
            // Only the first id's options are read; every id then gets a bitmap of this one size.
            val option = manager.getAppWidgetOptions(it)
            Pair<Int, Int>(
                option.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH),
                option.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT)
            )
        }
        // The reported min width is in dp and is converted with dp(). Example: a 300 dp widget
        // gives dp(300)/2 − widget_safe_padding − dp(6) pixels. A missing or zero width falls back
        // to dp(150).
        val width = allSize?.first?.takeIf { it != 0 }?.let {
            dp(it) / 2 - context.resources.getDimensionPixelSize(R.dimen.widget_safe_padding) - dp(6)
        } ?: dp(150)

        // Comes from the widget_height dimension minus padding on both sides, not from the min
        // height in the widget options.
        val height =
            context.resources.getDimensionPixelSize(R.dimen.widget_height) - context.resources.getDimensionPixelSize(
                R.dimen.widget_safe_padding
            ) * 2
        // Caps the target height at the width. Example: width 400 px and height 300 px give
        // 400×300, while width 200 px and height 300 px give 200×200.
        val maxSize = min(height, width)
        Glide.with(context).asBitmap().load(data.coverUrl).override(width, maxSize).apply(
            RequestOptions().transform(
                CenterCrop(), RoundedCorners(dp(12))
            )
        ).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap, transition: Transition<in Bitmap>?
            ) {
                // Cover and text are pushed together here, or with the default cover on failure.
                // Until the load finishes, the widgets keep their previous views.
                updateAppWidgets(manager, context, resource, data, appWidgetIds)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                updateAppWidgets(manager, context, null, data, appWidgetIds)
            }

            // Left empty; the target keeps no reference to the bitmap after passing it to
            // updateAppWidgets.
            override fun onLoadCleared(placeholder: Drawable?) {

            }
        })
    }


    /**
     * System updates always reset to the no-data layout; title, subtitle and cover only arrive
     * through refresh.
     */
    override fun onWidgetUpdate(context: Context, manager: AppWidgetManager, appWidgetIds: IntArray) {
        updateAppWidgets(manager, context, null, null, appWidgetIds)
    }

    /**
     * Ids are looked up through the manager of the app context, but the manager passed in is the
     * one used for the update. A null or empty id array means no update at all.
     */
    override fun refresh(context: Context, appWidgetManager: AppWidgetManager) {
        loadWidgetData().also { data ->
            val widgetManager = AppWidgetManager.getInstance(context())
            val appWidgetIds = widgetManager.getAppWidgetIds(
                ComponentName(
                    context(),
                    LargeCommonWidgetProvider::class.java
                )
            )
            if (appWidgetIds != null && appWidgetIds.isNotEmpty()) {
                update(context, data, appWidgetManager, appWidgetIds)
            }
        }
    }

    /**
     * A null bitmap selects the default cover. Null data hides the title and subtitle and shows
     * the default title. A null id array updates nothing.
     */
    private fun updateAppWidgets(
        manager: AppWidgetManager,
        context: Context,
        bitmap: Bitmap?,
        data: WidgetData?,
        appWidgetIds: IntArray?
    ) {
        // 构建RemoteViews
        RemoteViews(
            context().packageName,
            R.layout.widget_remote_view_common_large
        ).apply {
            // Called with the "_large" suffix, even when data is null, before the cover and text
            // are set.
            WidgetViews.bindTrack(this, context, "_large", data)
            if (bitmap != null) {
                setImageViewBitmap(R.id.widget_cover, bitmap)
            } else {
                setImageViewResource(R.id.widget_cover, R.mipmap.img_widget_default_cover_large)
            }
            if (data != null) {
                setTextViewText(R.id.tv_widget_title, data.title)
                setViewVisibility(R.id.tv_widget_title, View.VISIBLE)
                setTextViewText(R.id.tv_widget_subtitle, data.subtitle)
                setViewVisibility(R.id.tv_widget_subtitle, View.VISIBLE)
                // The data title views and the default title are always toggled as a pair, so
                // exactly one of them is visible.
                setViewVisibility(R.id.tv_widget_title_default, View.GONE)
            } else {
                setViewVisibility(R.id.tv_widget_title, View.GONE)
                setViewVisibility(R.id.tv_widget_subtitle, View.GONE)
                setViewVisibility(R.id.tv_widget_title_default, View.VISIBLE)
            }
            //  更新小组件
            appWidgetIds?.forEach {
                // The same RemoteViews instance is sent to every id.
                manager.updateAppWidget(it, this)
            }
        }
    }
}
