/*
 * Finds a fragment's nearest BaseFragment ancestor and applies status bar and navigation bar color
 * choices the same way as the activity version. A BaseViewModelFragment receives the arguments,
 * and other fragments are styled through ImmersionBar on mainScope.
 */
package com.jz.jzdj.app.ext

import androidx.fragment.app.Fragment
import com.jz.jzdj.ui.fragment.BaseFragment
import com.jz.xydj.R
import com.lib.base_module.baseUI.BaseViewModelFragment
import com.jz.jzdj.http.mainScope
import kotlinx.coroutines.launch
import com.gyf.immersionbar.ImmersionBar

fun Fragment.findBaseFragment(): BaseFragment<*, *>? {
	// A fragment that is not added yields null without its parents being checked.
	if (isAdded.not()) {
		return null
	}
	var parentFragment: Fragment? = parentFragment
	// The walk starts at the parent, so the receiver itself is never returned.
	while (parentFragment != null) {
		if (parentFragment is BaseFragment<*, *>) {
			return parentFragment
		}
		parentFragment = parentFragment.parentFragment
	}
	return null
}

fun Fragment.setStatusBarNavColorMode(
	isStatusBarLightFontDark: Boolean,
	isNavbarLightBg: Boolean? = null
) {
	if (this is BaseViewModelFragment<*, *>) {
		setStatusBarNavColorMode(isStatusBarLightFontDark, isNavbarLightBg)
	} else {
		mainScope.launch {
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
