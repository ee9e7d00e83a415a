/*
 * Returns the status bar height from CommonUtils, read with the application context, each time it
 * is invoked.
 */
package com.jz.jzdj.ui.activity

import app.common.getAppContext
import app.helper.CommonUtils

/**
 * 获取状态栏高度
 */
object StatusBarHeightFunction : () -> Any? {
    override fun invoke(): Any? {
        return CommonUtils.getStatusBarHeight(getAppContext())
    }
}
