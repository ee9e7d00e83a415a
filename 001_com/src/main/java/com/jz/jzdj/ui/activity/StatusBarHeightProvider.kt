/*
 * Supplies the status bar height on each call, measured against the application context, so the
 * value is read fresh every time.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.app.util.ScreenUtils
import com.lib.common.ext.AppContext

object StatusBarHeightProvider : Function0<Int> {
    override fun invoke(): Int {
        return ScreenUtils.getStatusBarHeight(AppContext.app())
    }
}
