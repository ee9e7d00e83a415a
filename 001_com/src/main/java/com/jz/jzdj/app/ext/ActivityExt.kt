package com.jz.jzdj.app.ext

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import com.jz.xydj.R
import com.lib.base_module.baseUI.BaseViewModelActivity
import com.lib.common.ext.getMainScope
import g4.g_2
import kotlinx.coroutines.launch

/**
 * 判断Activity是否处于前台
 */
val AppCompatActivity.isResumed: Boolean
    get() = this.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

fun Activity.setStatusBarNavColorMode(isLight: Boolean, isNavLight: Boolean? = null) {
    // Base activities apply the mode themselves; other activities are updated on the main scope.
    if (this is BaseViewModelActivity<*, *>) {
        this.setStatusBarNavColorMode(isLight, isNavLight)
    } else {
        getMainScope().launch {
            // Navigation bar follows the status bar mode unless isNavLight is given.
            val navLight = isNavLight ?: isLight
            g_2.j0(this@setStatusBarNavColorMode).apply {
                a0(isLight).I(if (navLight) R.color.main_bg_light else R.color.main_bg_dark).A()
            }.A()
        }
    }
}
