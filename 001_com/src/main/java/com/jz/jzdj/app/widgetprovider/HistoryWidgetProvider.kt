/*
 * Draws the last-watched home-screen widget. updateWidgets reads the stored watch record and maps
 * it to PlayHistoryWidgetData. It then loads the cover with Glide and pushes RemoteViews from the
 * load callbacks, so the push happens after the method returns. When there is no usable record, a
 * reset or an update both fall through to updateWidgetViews with null data. That path shows a
 * default image whose click opens the app.
 */
package com.jz.jzdj.app.widgetprovider

import app.common.AppContextUtils
import app.common.ScreenUtils
import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.RemoteViews
import com.bumptech.glide.Glide
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.jz.xydj.R
import com.lib.base_module.router.RouterJump
import com.lib.common.ext.gson
import com.lib.common.util.SPUtils
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class HistoryWidgetProvider : BaseWidgetProvider() {

    override val widgetType: WidgetType
        get() = WidgetType.HISTORY
    override val action: String
        get() = "com.jz.jzdj.UPDATE_LAST_DRAMA"

    override fun resetWidgets(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray?
    ) {
        // A reset draws the default view without reading history; last-watched data only reaches
        // the widget through updateWidgets.
        updateWidgetViews(context, null, null, appWidgetManager, appWidgetIds)
    }

    override fun updateWidgets(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray?
    ) {
        // Null ids fall back to widgetIds; if that is also null, nothing is pushed.
        val ids = appWidgetIds ?: widgetIds ?: return
        // An empty id array ends here, so no record is read and no cover is loaded for zero
        // widgets.
        val nonEmptyIds = ids.isEmpty().let { if (it) null else ids } ?: return
        val widgetData = loadLastWatched()
        loadCoverAndUpdate(context, widgetData, appWidgetManager, nonEmptyIds)
    }

    private fun loadLastWatched(): PlayHistoryWidgetData? {
        // Until ConfigPresenter.isUmInitialized reports true, no stored history is read and the
        // caller draws the default view.
        if (!ConfigPresenter.isUmInitialized()) {
            return null
        }
        // A missing or whitespace-only "record_watch_info" value counts as no history.
        val data = SPUtils.getUserValue("record_watch_info", "").let {
            if (it.isBlank()) {
                null
            } else {
                it
            }
        } ?: return null
        // Malformed JSON is caught and logged, and it yields null, which draws the default view
        // instead of failing the widget update.
        return try {
            val info =
                gson.fromJson(
                    data,
                    VideoWatchPresent.WatchDramaInfo::class.java
                )
            PlayHistoryWidgetData(
                cover = info.img,
                title = info.videoName,
                subTitle = "观看至第 ${info.dramaNum} 集",
                vId = info.vid,
                dramaNum = info.dramaNum
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun loadCoverAndUpdate(
        context: Context,
        widgetData: PlayHistoryWidgetData?,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray?
    ) {
        // Without data there is no cover to fetch, so the default view is pushed at once.
        if (widgetData == null) {
            updateWidgetViews(context, null, null, appWidgetManager, appWidgetIds)
            return
        }

        // The update is pushed from the load callbacks, not here. A failed load pushes without a
        // bitmap, so updateWidgetViews shows the placeholder.
        Glide.with(context)
            .asBitmap()
            .load(widgetData.cover)
            .override(ScreenUtils.dpToPxInt(42), ScreenUtils.dpToPxInt(56))
            .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(ScreenUtils.dpToPxInt(6))))
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    updateWidgetViews(
                        context,
                        resource,
                        widgetData,
                        appWidgetManager,
                        appWidgetIds
                    )
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    updateWidgetViews(context, null, widgetData, appWidgetManager, appWidgetIds)
                }

                // Nothing is redrawn when Glide clears this target, so the widget keeps the last
                // views it was given.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    private fun updateWidgetViews(
        context: Context,
        bitmap: Bitmap?,
        widgetData: PlayHistoryWidgetData?,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray?
    ) {
        // The package name comes from the application context, not from the context parameter.
        val views =
            RemoteViews(AppContextUtils.getAppContext().getPackageName(), R.layout.widget_remote_view_history)

        // Null data shows only the default image. Tapping it routes to "/app/foreground".
        if (widgetData == null) {
            views.setViewVisibility(R.id.iv_history_default_img, View.VISIBLE)
            views.setViewVisibility(R.id.container_widget_history_info, View.GONE)
            views.setOnClickPendingIntent(
                R.id.iv_history_default_img,
                createPendingIntent(
                    context,
                    "widget_action_click_history_default",
                    RouterJump.getRouteURL("/app/foreground")
                )
            )
        } else {
            views.setViewVisibility(R.id.iv_history_default_img, View.GONE)
            views.setViewVisibility(R.id.container_widget_history_info, View.VISIBLE)
            // Only the info container is clickable. For example, vId 1024 opens "/home/playDetail"
            // with theater_id "1024" and from_type "51".
            views.setOnClickPendingIntent(
                R.id.container_widget_history_info,
                createPendingIntent(
                    context,
                    "widget_action_click_history_info",
                    RouterJump.getRouteURL(
                        "/home/playDetail",
                        mapOf(
                            "theater_id" to widgetData.vId.toString(),
                            "from_type" to "51"
                        )
                    )
                )
            )
            // With data present, the bitmap is null only when the cover load failed. In that case
            // the 3:4 placeholder fills the cover slot, and the title and subtitle still show.
            if (bitmap != null) {
                views.setImageViewBitmap(R.id.iv_cover, bitmap)
            } else {
                views.setImageViewResource(R.id.iv_cover, R.mipmap.img_empty_placeholder_3_to_4)
            }
            views.setTextViewText(R.id.tv_title, widgetData.title)
            views.setTextViewText(R.id.tv_subtitle, widgetData.subTitle)
        }
        // The views are built afresh on each call, so each push carries the full state of the
        // widget rather than a partial change.
        updateViews(views, appWidgetManager, appWidgetIds)
    }

    /**
     * This is the display form of a watch record. dramaNum is kept apart from subTitle, which
     * already embeds it as text.
     */
    data class PlayHistoryWidgetData(
        val cover: String,
        val title: String,
        val subTitle: String,
        val vId: Int,
        val dramaNum: Int,
    )
}
