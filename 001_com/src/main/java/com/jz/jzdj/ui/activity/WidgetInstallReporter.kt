/*
 * Fills action-log parameters for a widget installation with fixed action and pub_widget block
 * values, plus the caller's install info string passed through as is.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.log.ActionLogger

internal class WidgetInstallReporter(private val widgetInstallInfo: String) :
    (ActionLogger.ActionParams) -> Unit {
    override fun invoke(params: ActionLogger.ActionParams) {
        reportWidgetInstallAction(params)
    }

    /**
     * 组件安装
     */
    private fun reportWidgetInstallAction(reportAction: ActionLogger.ActionParams) {
        reportAction.putAny("action", "action")
        reportAction.putAny("block", "pub_widget")
        reportAction.putAny("widget_install_info", widgetInstallInfo)
    }
}
