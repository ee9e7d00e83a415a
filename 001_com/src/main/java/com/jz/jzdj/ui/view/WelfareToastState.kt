/*
 * Holds one process-wide MutableLiveData<Boolean> shared by every caller of getToastLiveData.
 */
package com.jz.jzdj.ui.view

import androidx.lifecycle.MutableLiveData

object WelfareToastState {
    private var toastLiveData = MutableLiveData<Boolean>()
    fun getToastLiveData():MutableLiveData<Boolean>{
        return toastLiveData
    }
}
