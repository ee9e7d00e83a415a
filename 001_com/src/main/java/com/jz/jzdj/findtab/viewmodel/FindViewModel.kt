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
    /** True asks the recommend feed to open its current drama, as a left swipe does. */
    val showSwipe = MutableLiveData(false)
    /** True asks the current feed to scroll back to its top and refresh. */
    val scrollToTopEvent = MutableLiveData(false)
}
