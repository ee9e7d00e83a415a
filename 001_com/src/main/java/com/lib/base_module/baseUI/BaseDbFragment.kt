/*
 * Supplies a data-binding view for BaseVmFragment screens. The binding is inflated from the
 * generic type, given the view lifecycle owner, and cleared when the view is destroyed.
 */
package com.lib.base_module.baseUI

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.lib.common.ext.inflateBinding

abstract class BaseDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmFragment<VM>() {

    private var _binding: DB? = null

    /**
     * Throws if read before inflation or after onDestroyView.
     */
    val mBind: DB get() = _binding!!


    override val layoutId: Int = 0

    override fun initViewDataBind(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = inflateBinding(inflater, container)
        _binding?.lifecycleOwner = viewLifecycleOwner
        return mBind.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
