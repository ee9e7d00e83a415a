/*
 * Status and navigation bar styling contract. ImmersionBarHolder implements it, and
 * BaseViewModelFragment passes its members on to that holder.
 */
package com.lib.base_module.baseUI

import androidx.lifecycle.LifecycleOwner
import com.gyf.immersionbar.ImmersionBar

interface ImmersionBarInterface {

    val immersionBar: ImmersionBar
    /** * @param lightFontDark 状态栏字体是否深色主题 */
    fun setStatusBarNavColorMode(isStatusBarLightFontDark: Boolean, lightFontDark: Boolean?  = null)
    fun initImmersionBarHolder(host: LifecycleOwner)

}
