/*
 * A function object that returns the status bar height, looked up from the application context on
 * each call.
 */
package com.jz.jzdj.ui.activity

import app.common.AppContextUtils
import com.jz.jzdj.app.util.ScreenUtils

internal object StatusBarHeight : () -> Int {
    override fun invoke(): Int {
        return ScreenUtils.getStatusBarHeight(AppContextUtils.getAppContext())
    }
}
