/*
 * onUpdate runs in a fixed order: the subclass's onWidgetUpdate gets the given ids first, then
 * refresh is called without ids; loadWidgetData turns the saved watch record into WidgetData.
 */
package widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.jz.jzdj.app.widgetprovider.WidgetData
import com.lib.common.ext.gson
import com.lib.common.util.SPUtils

/**
 * 通用小组件（大、小尺寸）基类：系统更新时先画默认样式，再用最后观看的剧刷新
 */
abstract class BaseWidgetProvider : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        onWidgetUpdate(context, appWidgetManager, appWidgetIds)
        refresh(context, appWidgetManager)
    }

    abstract fun onWidgetUpdate(context: Context, manager: AppWidgetManager, appWidgetIds: IntArray)

    abstract fun refresh(context: Context, appWidgetManager: AppWidgetManager)

    /**
     * 最后观看的剧；隐私协议同意前或没有记录时为 null
     */
    fun loadWidgetData(): WidgetData? {
        if (!ConfigPresenter.isUmInitialized()) return null
        // A missing or blank record returns null here, so gson never parses an empty string.
        val record = SPUtils.getUserValue("record_watch_info", "").takeIf { it.isNotBlank() } ?: return null
        return try {
            val info = gson.fromJson(record, VideoWatchPresent.WatchDramaInfo::class.java)
            // A record with dramaNum 12 gives the subtitle "观看至第 12 集".
            WidgetData(info.vid, info.img, info.videoName, "观看至第 ${info.dramaNum} 集")
        } catch (e: Exception) {
            // Unparseable JSON is printed and yields null instead of failing the widget update.
            e.printStackTrace()
            null
        }
    }
}
