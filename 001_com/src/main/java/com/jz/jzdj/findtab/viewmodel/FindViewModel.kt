package com.jz.jzdj.findtab.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.common.ext.createObservable

class FindViewModel : BaseViewModel() {
    /**
     * Each assignment is copied into showMoreTabArrowLiveData, so it must happen on the main
     * thread; both start true.
     */
    var showMoreTabArrow by createObservable(true) { value ->
        showMoreTabArrowLiveData.value = value
    }
    val showMoreTabArrowLiveData = MutableLiveData(true)
    val tabSwitchLiveData = MutableLiveData(false)
    val tabLoadingLiveData = MutableLiveData(false)
}
