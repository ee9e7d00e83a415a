/*
 * Central place that returns the platform AppWidgetManager for a context; BaseWidgetProvider gets
 * its manager through it.
 */
package app.widget

import android.appwidget.AppWidgetManager
import android.content.Context

object WidgetManagerHelper {
    /**
     * 获取小组件管理器
     */
    @JvmStatic
    fun getAppWidgetManager(context: Context): AppWidgetManager {
        return AppWidgetManager.getInstance(context)
    }
}
