/*
 * Serves as the base for home-screen widget providers. Subclasses supply a reset action, a widget
 * type and the reset and update logic, and this class routes broadcasts to them. onReceive checks
 * the subclass's own action first, then a shared reset action filtered by widget type. Anything
 * else falls through to AppWidgetProvider, which reaches onUpdate and so updateWidgets. The
 * companion builds click intents that open MiddleActivity and pushes one RemoteViews to a set of
 * ids.
 */
package app.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RemoteViews
import app.ui.AppUtils
import com.jz.jzdj.app.widgetprovider.WidgetType
import com.jz.jzdj.ui.activity.MiddleActivity

/**
 * <p> 小组件基类 </p>
 */
abstract class BaseWidgetProvider : AppWidgetProvider() {

    /**
     * 小组件的重置事件
     */
    abstract val resetAction: String?

    abstract val widgetType: WidgetType
    /**
     * Computed on each read from the application context and the runtime class, so a subclass gets
     * only the ids bound to its own provider.
     */
    val widgetIds: IntArray
        get() {
            val appWidgetManager =
                WidgetManagerHelper.getAppWidgetManager(AppUtils.getAppContext())
            val componentName = ComponentName(AppUtils.getAppContext(), javaClass)
            return appWidgetManager.getAppWidgetIds(componentName)
        }

    companion object {
        /**
         * 创建一个 PendingIntent
         * @param context 上下文
         * @param block 对 Intent 的额外配置
         */
        fun createPendingIntent(
            context: Context,
            intentAction: String,
            scheme: String? = null,
            block: ((Intent) -> Unit)? = null
        ): PendingIntent {
            // Every intent targets MiddleActivity and carries the scheme, possibly null, plus a
            // widget source marker. The block runs last, so it can add or override extras.
            val intent = Intent(context, MiddleActivity::class.java).apply {
                action = intentAction
                putExtra(MiddleActivity.Key.MIDDLE_SCHEME.value, scheme)
                putExtra(MiddleActivity.Key.FROM_SOURCE.value, MiddleActivity.Source.WIDGET.value)
                block?.invoke(this)
            }
            // The request code is always 0, so PendingIntents differ only through intent fields
            // the platform compares, such as action, and not through extras. Two calls with the
            // same action share one PendingIntent, and FLAG_UPDATE_CURRENT lets the later extras
            // replace the earlier ones.
            return AppUtils.getActivityPendingIntent(
                context,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }

        /**
         * 更新小组件
         */
        fun updateViews(
            views: RemoteViews,
            appWidgetManager: AppWidgetManager,
            appWidgetIds: IntArray?
        ) {
            // A null id array updates nothing; each id receives the same RemoteViews instance.
            appWidgetIds?.forEach { id ->
                appWidgetManager.updateAppWidget(id, views)
            }
        }
    }

    /**
     * 重置小组件
     */
    abstract fun resetWidgets(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray?
    )

    /**
     * 更新小组件
     */
    abstract fun updateWidgets(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray?
    )

    /**
     * 小组件宽高变化
     */
    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        // updateWidgets receives an empty id array here rather than appWidgetId, so the subclass
        // decides which widgets to redraw.
        updateWidgets(context, appWidgetManager, intArrayOf())
    }

    override fun onReceive(context: Context, intent: Intent?) {
        val action = intent?.action
        val appWidgetManager = WidgetManagerHelper.getAppWidgetManager(context)

        /**
         * 如果广播事件等于小部件的重置事件
         */
        if (resetAction != null && resetAction == action) {
            // 限定范围更新
            updateWidgets(context, appWidgetManager, widgetIds)
            // The subclass's own action triggers updateWidgets over all of this provider's ids,
            // then ends the ordered broadcast here.
            abortBroadcast() // 终止广播传播，更新事件就终止
            return
        }

        /**
         * 重置小组件
         */
        if (action == "" || action == "com.jz.jzdj.RESET_WIDGET:widgetProvider") {
            val resetType = intent?.getStringExtra("widget_reset_type")
            // widget_reset_type is a comma-separated list split without trimming. A null or blank
            // value resets every provider. Given "a,b", a provider of type "b" resets but one of
            // type "c" does not, and "a, b" would not match "b".
            if (resetType.isNullOrBlank() || resetType.split(",").contains(widgetType.type)) {
                resetWidgets(context, appWidgetManager, widgetIds)
                abortBroadcast() // 终止广播传播，更新事件就终止
            }
            // Returns even when the type does not match, so the shared reset action never reaches
            // the platform's handling.
            return
        }

        // Other broadcasts, including the platform's update and options broadcasts, go to
        // AppWidgetProvider, which dispatches them to onUpdate or onAppWidgetOptionsChanged.
        super.onReceive(context, intent)
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray?
    ) {
        // Does not call super. All drawing goes through the subclass's updateWidgets with the ids
        // the platform supplied.
        updateWidgets(context, appWidgetManager, appWidgetIds)
    }
}
