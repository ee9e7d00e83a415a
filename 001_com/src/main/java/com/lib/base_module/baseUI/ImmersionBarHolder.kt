/*
 * Holds a host and lazily builds one ImmersionBar for it. initImmersionBarHolder must run before
 * immersionBar is first read, or the lateinit host throws. A host that is neither Activity nor
 * Fragment throws IllegalStateException on first read.
 */
package com.lib.base_module.baseUI

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.lib.base_module.R
import com.lib.common.ext.appScope
import kotlinx.coroutines.launch
import com.gyf.immersionbar.ImmersionBar

class ImmersionBarHolder :ImmersionBarInterface{
    lateinit var host : LifecycleOwner
    /**
     * Built once, so setting a different host later does not change the bar.
     */
    private val immersionBarLazy by lazy {
        when (host) {
            is Activity -> ImmersionBar.with((host as Activity))
            is Fragment -> ImmersionBar.with((host as Fragment))
            else -> throw IllegalStateException("host must be activity or fragment")
        }
    }
    override val immersionBar: ImmersionBar
        get() = immersionBarLazy

    override fun initImmersionBarHolder(host: LifecycleOwner) {
        this.host = host
    }

    /** 设置主题      浅色主题状态栏的是浅色背景下的暗色字，深色主题则为白色字 */
    override fun setStatusBarNavColorMode(isStatusBarLightFontDark: Boolean, lightFontDark: Boolean?) {
        // A non-null lightFontDark overrides isStatusBarLightFontDark for the colour and navigationBarDarkIcon call.
        val statusBarIsAppTheme = lightFontDark ?: isStatusBarLightFontDark
        immersionBar
            .navigationBarColor(if (statusBarIsAppTheme)R.color.main_bg_light else R.color.main_bg_dark)
            .navigationBarDarkIcon(statusBarIsAppTheme)
            .init()
        // The status bar font follows isStatusBarLightFontDark even when lightFontDark is given.
        // It is applied in a separate coroutine launched from appScope.
        appScope().launch {
            immersionBar.statusBarDarkFont(isStatusBarLightFontDark).init()
        }
    }
}
