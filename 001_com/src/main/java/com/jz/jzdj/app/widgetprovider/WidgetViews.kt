/*
 * Wires the three tap targets of the common widget: the whole widget, the meal area and the
 * sign-in area. Each gets a PendingIntent from BaseWidgetProvider.createPendingIntent, with its
 * own action name and a route from RouterJump.getRouteURL.
 */
package com.jz.jzdj.app.widgetprovider

import android.content.Context
import android.widget.RemoteViews
import com.jz.xydj.R
import com.lib.base_module.router.RouterJump

/**
 * 通用小组件的点击：剧（无剧时打开 App）、饭补、签到，各经 MiddleActivity 打开
 */
object WidgetViews {

    /**
     * suffix is appended to all three action names, so callers passing different suffixes get
     * distinct actions.
     */
    fun bindTrack(views: RemoteViews, context: Context, suffix: String, data: WidgetData?) {
        // With data, the root opens the play detail page of data.theaterId; with null, it takes
        // the foreground route instead.
        val drama = data?.let {
            RouterJump.getRouteURL("/home/playDetail", mapOf("theater_id" to "${it.theaterId}", "from_type" to "51"))
        } ?: RouterJump.getRouteURL("/app/foreground")
        views.setOnClickPendingIntent(
            R.id.widget_root,
            BaseWidgetProvider.createPendingIntent(context, "widget_action_click_common_root$suffix", drama)
        )
        views.setOnClickPendingIntent(
            R.id.ll_fanbu,
            BaseWidgetProvider.createPendingIntent(
                context, "widget_action_click_common_meal$suffix",
                RouterJump.getRouteURL("/app/meal", mapOf("auto_sign" to "1", "source" to "3"))
            )
        )
        views.setOnClickPendingIntent(
            R.id.ll_sign_in,
            BaseWidgetProvider.createPendingIntent(
                context, "widget_action_click_common_signin$suffix",
                RouterJump.getRouteURL("/app/welfare", mapOf("page_source" to "7"))
            )
        )
    }
}
