/*
 * Supplies a plain view-binding view for BaseVmFragment screens. It inflates the binding from the
 * generic type and clears it in onDestroyView, so the fragment keeps no reference to a torn-down
 * view.
 */
package com.lib.base_module.baseUI

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.lib.common.ext.inflateBinding

abstract class BaseVbFragment<VM : BaseViewModel, VB : ViewBinding> : BaseVmFragment<VM>() {
    private var _binding: VB? = null

    val mBind: VB get() = _binding!!

    override val layoutId: Int = 0

    override fun initViewDataBind(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = inflateBinding(inflater, container)
        return mBind.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
