/*
 * Supplies a custom title bar inflated from a layout and keeps a reference to its toolbar. When
 * the toolbar is shown, it gets the primary colour and is registered with ImmersionBar as the
 * title bar.
 */
package com.lib.base_module.baseUI

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.lib.base_module.R
import com.lib.base_module.widget.CustomToolBar2

abstract class BaseNewActivity<VM : BaseViewModel, VB : ViewBinding> :
    BaseVBActivity<VM, VB>(){

    lateinit var mToolbar: CustomToolBar2

    @SuppressLint("MissingInflatedId")
    override fun getTitleBarView(): View? {
        val view = LayoutInflater.from(this)
            .inflate(R.layout.layout_titlebar_view2, null)
        // mToolbar is set only here, so initImmersionBar must run after getTitleBarView, or
        // reading the lateinit field throws.
        mToolbar = view.findViewById(R.id.customToolBar2)
        return view
    }

    override fun initImmersionBar() {
        if (showToolBar()) {
            mToolbar.setBackgroundResource(R.color.colorPrimary)
            ImmersionBar.with(this).titleBar(mToolbar).init()
        }
    }
}
