/*
 * Activity helpers: isResumed is true only while the lifecycle is at least RESUMED, and
 * setStatusBarNavColorMode sets the status-bar font and the navigation-bar color.
 */
package com.jz.jzdj.app.ext

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import com.jz.xydj.R
import com.lib.base_module.baseUI.BaseViewModelActivity
import com.jz.jzdj.http.getMainScope
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.launch

/**
 * 判断Activity是否处于前台
 */
val AppCompatActivity.isResumed: Boolean
    get() = this.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

fun Activity.setStatusBarNavColorMode(isLight: Boolean, isNavLight: Boolean? = null) {
    // Base activities handle the call themselves, and any other activity gets ImmersionBar
    // configured on the main scope.
    if (this is BaseViewModelActivity<*, *>) {
        this.setStatusBarNavColorMode(isLight, isNavLight)
    } else {
        getMainScope().launch {
            // The navigation bar follows isLight unless isNavLight is given, and isLight true
            // picks a dark status-bar font.
            val navLight = isNavLight ?: isLight
            ImmersionBar.with(this@setStatusBarNavColorMode).apply {
                statusBarDarkFont(isLight).navigationBarColor(if (navLight) R.color.main_bg_light else R.color.main_bg_dark).init()
            }.init()
        }
    }
}
