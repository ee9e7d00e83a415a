/*
 * Base fragment that, on every resume, shows or hides the host activity's float view depending on
 * what the subclass's isFloatingMode returns.
 */
package com.jz.jzdj.app

import androidx.databinding.ViewDataBinding
import com.jz.jzdj.ui.fragment.BaseFragment
import com.lib.base_module.baseUI.BaseViewModel

/**
 * Fragment 基类
 */
abstract class FloatViewSubFragment<VM : BaseViewModel, VB : ViewDataBinding>( layoutId: Int) :
    BaseFragment<VM, VB>(layoutId) {

    abstract fun isFloatingMode(): Boolean

    override fun onResume() {
        super.onResume()
        // The as? cast gives null for any host that is not a BaseFloatViewActivity, and then the
        // float view is left untouched.
        val floatViewActivity = activity as? BaseFloatViewActivity<*, *>
        if(floatViewActivity!=null) {
            if (isFloatingMode()) {
                floatViewActivity.showFloatView()
            } else {
                floatViewActivity.hideFloatView()
            }
        }
    }
}
