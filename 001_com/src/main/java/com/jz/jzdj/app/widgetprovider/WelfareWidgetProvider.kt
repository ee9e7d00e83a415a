/*
 * Builds the welfare home-screen widget as RemoteViews, wiring click targets to router URLs and
 * showing either a to-sign-in or a signed-in image. resetWidgets draws the unsigned state
 * directly. updateWidgets draws the unsigned state when ConfigPresenter is not initialised.
 * Otherwise it fetches the sign status on mainScope and draws from it, using the unsigned state on
 * any exception. Every path ends in the base class's updateViews.
 */
package com.jz.jzdj.app.widgetprovider

import android.appwidget.AppWidgetManager
import android.content.Context
import android.view.View
import android.widget.RemoteViews
import com.jz.jzdj.data.repository.SignInWelfareRepository
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.http.mainScope
import com.jz.xydj.R
import com.lib.base_module.router.RouterJump
import app.common.AppContextUtils
import kotlinx.coroutines.launch

/**
 * 福利页桌面小组件。
 *
 * 签到按钮状态通过接口获取，获取失败或配置未就绪时按未签到展示。
 */
class WelfareWidgetProvider : BaseWidgetProvider() {

    override val widgetType: WidgetType = WidgetType.WELFARE

    override val action: String = "com.jz.jzdj.UPDATE_WELFARE_STATE"

    override fun resetWidgets(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray?) {
        // Makes no network call and passes the ids through as given, including null.
        render(context, true, appWidgetManager, appWidgetIds)
    }

    override fun updateWidgets(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray?) {
        // Null ids fall back to widgetIds. A null or empty result means there is nothing
        // to update, so no render happens.
        val ids = (appWidgetIds ?: widgetIds)?.takeIf { it.isNotEmpty() } ?: return
        // Before config is ready, no request is made and the unsigned state is drawn at once.
        if (!ConfigPresenter.isUmInitialized()) {
            render(context, true, appWidgetManager, ids)
            return
        }
        // The render happens after this method has returned, using the ids captured above.
        mainScope.launch {
            try {
                val info = SignInWelfareRepository.fetchSignStatus().await()
                // The flag is inverted for render, so isSign true gives isUnSigned false and shows
                // the signed-in image.
                render(context, !info.isSign, appWidgetManager, ids)
            } catch (e: Exception) {
                e.printStackTrace()
                render(context, true, appWidgetManager, ids)
            }
        }

    }

    private fun render(context: Context, isUnSigned: Boolean, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray?) {
        // The coin, sign-in and more targets all share this welfare route with page_source 7.
        val welfarePage = RouterJump.getRouteURL("/app/welfare", mapOf("page_source" to "7"))

        val views = RemoteViews(AppContextUtils.appContext.packageName, R.layout.widget_remote_view_welfare)
        // Each target passes its own action name together with its route to createPendingIntent.
        views.setOnClickPendingIntent(R.id.container_widget_welfare, createPendingIntent(context, "widget_action_click_welfare_root", RouterJump.getRouteURL("/app/foreground")))
        views.setOnClickPendingIntent(R.id.iv_widget_coin, createPendingIntent(context, "widget_action_click_welfare_coin", welfarePage))
        views.setOnClickPendingIntent(
            R.id.iv_widget_meal,
            createPendingIntent(context, "widget_action_click_welfare_meal", RouterJump.getRouteURL("/app/meal", mapOf("auto_sign" to "1", "source" to "3")))
        )
        // Exactly one of the two sign-in images is visible, and the click intent is attached to
        // whichever one is shown.
        val signId: Int
        if (isUnSigned) {
            views.setViewVisibility(R.id.iv_widget_to_signin, View.VISIBLE)
            views.setViewVisibility(R.id.iv_widget_signined, View.GONE)
            signId = R.id.iv_widget_to_signin
        } else {
            views.setViewVisibility(R.id.iv_widget_to_signin, View.GONE)
            views.setViewVisibility(R.id.iv_widget_signined, View.VISIBLE)
            signId = R.id.iv_widget_signined
        }
        views.setOnClickPendingIntent(signId, createPendingIntent(context, "widget_action_click_welfare_signin", welfarePage))
        views.setOnClickPendingIntent(R.id.iv_widget_more, createPendingIntent(context, "widget_action_click_welfare_more", welfarePage))
        // The ids may still be null here when the call came from resetWidgets.
        updateViews(views, appWidgetManager, appWidgetIds)
    }
}
