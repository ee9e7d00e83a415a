/*
 * Fills a small home-screen widget with a cover image and a title. refresh loads widget data,
 * finds every widget id of this provider and passes them to update. With null data, update pushes
 * the default cover at once. Otherwise it sizes the cover from the first widget's options and
 * resources, loads it through Glide, and pushes views once the load succeeds or fails.
 * updateAppWidgets builds one RemoteViews and applies it to each id. onWidgetUpdate only ever
 * shows the no-data state.
 */
package com.jz.jzdj.app.widgetprovider

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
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
import widget.BaseWidgetProvider

/**
 * 小尺寸小组件
 */
class SmallCommonWidgetProvider : BaseWidgetProvider() {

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
            // Only the first id's options are read; every id gets a bitmap of this one size.
            val option = manager.getAppWidgetOptions(it)
            Pair<Int, Int>(
                option.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH),
                option.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT)
            )
        }
        // Uses the full min width, unlike the halved width of the large widget. Example: a 150 dp
        // widget gives dp(150) − 2 × widget_safe_padding pixels. A zero or missing width falls
        // back to dp(129).
        val width = allSize?.first?.takeIf { it != 0 }?.let {
            dp(it) - context.resources.getDimensionPixelSize(R.dimen.widget_safe_padding) * 2
        } ?: dp(129)

        // Half of widget_height minus one padding and dp(4), independent of the widget options.
        // Unlike the large widget, it is not capped by the width.
        val height =
            context.resources.getDimensionPixelSize(R.dimen.widget_height) / 2 - context.resources.getDimensionPixelSize(
                R.dimen.widget_safe_padding
            ) - dp(4)

        Glide.with(context).asBitmap().load(data.coverUrl).override(width, height)
            .apply(
                RequestOptions().transform(
                    CenterCrop(),
                    RoundedCorners(dp(12))
                )
            )
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap, transition: Transition<in Bitmap>?
                ) {
                    // The title and cover reach the widget once the load ends, with the default
                    // cover on failure. Until then, the previous views stay.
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
     * System updates always push the default cover with no title text set; real content only
     * arrives through refresh.
     */
    override fun onWidgetUpdate(context: Context, manager: AppWidgetManager, appWidgetIds: IntArray) {
        updateAppWidgets(manager, context, null, null, appWidgetIds)
    }

    /**
     * Ids are looked up through the manager of the app context, but the manager passed in is the
     * one used for the update. A null or empty id array means no update.
     */
    override fun refresh(context: Context, appWidgetManager: AppWidgetManager) {
        loadWidgetData().also { data ->
            val widgetManager = AppWidgetManager.getInstance(context())
            val appWidgetIds = widgetManager.getAppWidgetIds(
                ComponentName(
                    context(),
                    SmallCommonWidgetProvider::class.java
                )
            )
            if (appWidgetIds != null && appWidgetIds.isNotEmpty()) {
                update(context, data, appWidgetManager, appWidgetIds)
            }
        }
    }

    /**
     * A null bitmap selects the small default cover, and a null id array updates nothing.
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
            R.layout.widget_remote_view_common_small
        ).apply {
            // Called with the "_small" suffix, even when data is null.
            WidgetViews.bindTrack(this, context, "_small", data)
            // The title is only set when data exists. No default-title view is toggled, so with
            // null data the title keeps the layout's own text, because each updateAppWidget call
            // replaces the whole view.
            data?.let {
                setTextViewText(R.id.tv_widget_title, it.title)
            }
            if (bitmap != null) {
                setImageViewBitmap(R.id.widget_cover, bitmap)
            } else {
                setImageViewResource(R.id.widget_cover, R.mipmap.img_widget_default_cover_small)
            }

            //  更新小组件
            appWidgetIds?.forEach {
                // The same RemoteViews instance is sent to every id.
                manager.updateAppWidget(it, this)
            }
        }
    }
}
