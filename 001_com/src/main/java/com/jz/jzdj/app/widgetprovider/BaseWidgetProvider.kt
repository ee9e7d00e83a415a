/*
 * Base for home-screen widget providers, where each subclass supplies a custom action, a widget
 * type, and its own reset and update routines. onReceive sends a matching custom action to
 * updateWidgets for every placed widget of the subclass. A reset broadcast goes to resetWidgets
 * when its type list is blank or names this type, and any other broadcast goes to the framework's
 * normal dispatch. onUpdate and option changes also go to updateWidgets. The companion builds
 * click intents that open MiddleActivity marked as coming from a widget, and pushes one
 * RemoteViews to a list of ids.
 */
package com.jz.jzdj.app.widgetprovider

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RemoteViews
import com.jz.jzdj.ui.activity.MiddleActivity
import app.common.AppContextUtils
import com.lib.common.ext.AppContext

abstract class BaseWidgetProvider : AppWidgetProvider() {

    abstract val action: String?

    abstract val widgetType: WidgetType

    /**
     * Looked up again on every access, using the concrete subclass as the component, so it covers
     * every instance of that widget currently placed.
     */
    val widgetIds: IntArray? get() = AppContext.getContext().appWidgetManager
        .getAppWidgetIds(ComponentName(AppContext.getContext(), javaClass))

    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        updateWidgets(context, appWidgetManager, intArrayOf())
    }

    override fun onReceive(context: Context, intent: Intent?) {
        val action = intent?.action

        val appWidgetManager = context.appWidgetManager

        // A null subclass action never matches, so such providers only react to resets and
        // standard broadcasts.
        if (this.action != null && this.action == action) {
            updateWidgets(context, appWidgetManager, widgetIds)
            abortBroadcast()
        } else if ("" == action || "com.jz.jzdj.RESET_WIDGET:widgetProvider" == action) {
            // A blank reset type resets every widget; otherwise only the listed types
            val widget_reset_type = intent?.getStringExtra("widget_reset_type")
            // The extra is a comma list matched exactly without trimming: "a,b" resets type "b",
            // but "a, b" yields " b" and does not.
            if (widget_reset_type == null || widget_reset_type.isBlank() || widget_reset_type.split(",")
                    .contains(widgetType.type)
            ) {
                resetWidgets(context, appWidgetManager, widgetIds)
                abortBroadcast()
            }
        } else {
            // The framework dispatch here is what ends up calling onUpdate and
            // onAppWidgetOptionsChanged.
            super.onReceive(context, intent)
        }
    }

    override fun onUpdate(
        context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray?
    ) {
        updateWidgets(context, appWidgetManager, appWidgetIds)
    }

    abstract fun resetWidgets(
        context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray?
    )

    abstract fun updateWidgets(
        context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray?
    )

    companion object WidgetProviderCompanion {

        fun createPendingIntent(
            context: Context,
            intentAction: String,
            middleScheme: String? = null,
            block: (Intent.() -> Unit)? = null,
        ): PendingIntent {
            val intent = Intent(context, MiddleActivity::class.java)
            intent.action = intentAction
            // The scheme extra is put even when null.
            intent.putExtra(MiddleActivity.Key.MIDDLE_SCHEME.value, middleScheme)
            intent.putExtra(MiddleActivity.Key.FROM_SOURCE.value, MiddleActivity.Source.WIDGET.value)
            // The block runs after the default extras, so it can overwrite them.
            block?.invoke(intent)
            // Request code 0 with FLAG_UPDATE_CURRENT means intents differing only in extras share
            // one PendingIntent whose extras are replaced by the latest call; the action keeps
            // them apart.
            return AppContextUtils.getPendingIntentActivityCompat(
                context,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }

        fun updateViews(
            views: RemoteViews,
            appWidgetManager: AppWidgetManager,
            appWidgetIds: IntArray?
        ) {
            // A null id array pushes nothing.
            appWidgetIds?.forEach {
                appWidgetManager.updateAppWidget(it, views)
            }
        }
    }
}
