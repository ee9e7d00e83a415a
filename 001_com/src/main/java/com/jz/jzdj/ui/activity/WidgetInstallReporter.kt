package com.jz.jzdj.ui.activity

import com.jz.jzdj.log.ActionLogger

/**
 * widgetInstallInfo is passed through unchanged; action and block are fixed strings.
 */
internal class WidgetInstallReporter(private val widgetInstallInfo: String) :
    (ActionLogger.ActionParams) -> Unit {
    override fun invoke(p1: Builder2) {
        reportWidgetInstallAction(p1)
    }

    /**
     * 组件安装
     */
    private fun reportWidgetInstallAction(reportAction: Builder2) {
        reportAction.put("action", "action")
        reportAction.put("block", "pub_widget")
        reportAction.put("widget_install_info", widgetInstallInfo)
    }
}
