/*
 * Holds a tab position and observable refreshing and empty flags, with no methods of its own.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lib.base_module.baseUI.BaseViewModel

class CollectTabFragmentViewModel : BaseViewModel() {
    var tabIndex: Int = 0
    val refreshing = MutableLiveData<Boolean>()
    val emptyState = MutableLiveData<Boolean>()
}
