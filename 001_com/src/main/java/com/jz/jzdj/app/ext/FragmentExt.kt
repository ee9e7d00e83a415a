/*
 * Fragment helpers that match the activity ones: find the nearest enclosing BaseFragment, and set
 * the status-bar and navigation-bar colors.
 */
package com.jz.jzdj.app.ext

import androidx.fragment.app.Fragment
import com.jz.jzdj.ui.fragment.BaseFragment
import com.jz.xydj.R
import com.lib.base_module.baseUI.BaseViewModelFragment
import com.jz.jzdj.http.getMainScope
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.launch

/**
 * Returns the closest ancestor BaseFragment, never the fragment itself. For C inside B inside A,
 * where only A is a BaseFragment, the result is A. A fragment that is not added, or a chain
 * without a BaseFragment, gives null.
 */
val Fragment.findBaseFragment: BaseFragment<*, *>? get() {
    if (!isAdded) return null
    var parent = parentFragment
    while (parent != null) {
        if (parent is BaseFragment<*, *>) {
            return parent
        }
        parent = parent.parentFragment
    }
    return null
}

fun Fragment.setStatusBarNavColorMode(isLight: Boolean, isNavLight: Boolean? = null) {
    if (this is BaseViewModelFragment<*, *>) {
        this.setStatusBarNavColorMode(isLight, isNavLight)
    } else {
        getMainScope().launch {
            // A null isNavLight makes the navigation bar follow isLight.
            val navLight = isNavLight ?: isLight
            ImmersionBar.with(this@setStatusBarNavColorMode).apply {
                statusBarDarkFont(isLight).navigationBarColor(if (navLight) R.color.main_bg_light else R.color.main_bg_dark).init()
            }.init()
        }
    }
}
