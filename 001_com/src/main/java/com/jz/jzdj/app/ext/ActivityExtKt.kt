/*
 * Applies status bar font and navigation bar color choices to an activity, and reports whether it
 * is resumed. A BaseViewModelActivity receives the same arguments. Any other activity is styled
 * through ImmersionBar in a coroutine on mainScope.
 */
package com.jz.jzdj.app.ext

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import com.jz.xydj.R
import com.lib.base_module.baseUI.BaseViewModelActivity
import com.jz.jzdj.http.mainScope
import kotlinx.coroutines.launch
import com.gyf.immersionbar.ImmersionBar

/**
 * 当前Activity是否处于RESUMED状态
 */
fun AppCompatActivity.isResumed() = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

/**
 * 设置状态栏和导航栏的颜色模式
 * @param isStatusBarLightFontDark 状态栏字体是否为暗色，true 为暗色，false 为亮色
 * @param isNavbarLightBg 导航栏背景是否为亮色，true 为亮色，false 为暗色,默认和状态栏相同
 */
fun Activity.setStatusBarNavColorMode(
	isStatusBarLightFontDark: Boolean,
	isNavbarLightBg: Boolean? = null
) {
	if (this is BaseViewModelActivity<*, *>) {
		setStatusBarNavColorMode(isStatusBarLightFontDark, isNavbarLightBg)
	} else {
		mainScope.launch {
			// A null navigation flag copies the status bar flag, so the call (true, null) gives
			// the light navigation background.
			val navColor = isNavbarLightBg ?: isStatusBarLightFontDark
			val boolean = isStatusBarLightFontDark
			val bar = ImmersionBar.with(this@setStatusBarNavColorMode)
			bar.statusBarDarkFont(boolean)
				.navigationBarColor(if (navColor) R.color.main_bg_light else R.color.main_bg_dark)
				.init()
			bar.init()
		}
	}
}
