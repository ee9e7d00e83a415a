/*
 * Handles the broadcast sent after a request to pin a widget to the home screen. It shows a
 * success toast through launchWhenAppFront. It refreshes the widgets once when the recommend
 * widget was flagged as added. It then cancels WidgetManager's pending pin job and closes its
 * failure-guide dialog.
 */
package com.jz.jzdj.app.widgetprovider

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.Gravity
import com.jz.xydj.R
import com.lib.common.ext.showToastAlt
import com.lib.common.launchWhenAppFront

/**
 * 这个广播是请求添加在系统桌面小组件回调的广播
 * */
class PinWidgetCallbackReceiver : BroadcastReceiver() {

    override fun onReceive(
        context: Context?,
        intent: Intent?
    ) {
        launchWhenAppFront {
            "已成功添加桌面小组件".showToastAlt(R.mipmap.icon_toast_success, Gravity.CENTER)
        }

        intent?.let {
            val widgetTypeStr = intent.getStringExtra("widgetTypeStr")
            val widgetClass = intent.getStringExtra("widgetClassName")
            // The flag is cleared before refreshing, so a later callback for the same addition
            // does not trigger a second refresh. Callbacks for other widget types leave the flag
            // untouched.
            if (RecommendWidgetGuideDialog.widgetAdded && widgetTypeStr == WidgetType.RECOMMEND.type) {
                RecommendWidgetGuideDialog.widgetAdded = false
                WidgetManager.refreshWidgets()
            }
        }
        // 取消添加小组件的任务并关闭弹窗
        WidgetManager.pinRequestJob?.cancel()
        WidgetManager.failGuideDialog?.dismiss()
    }
}
