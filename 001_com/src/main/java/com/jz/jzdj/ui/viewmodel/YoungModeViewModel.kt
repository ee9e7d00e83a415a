/*
 * Holds LiveData for the teenager-mode screens: one request sets the mode status with a password,
 * another loads the teenager theater list, and each result is published to its own LiveData for
 * observers.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.repository.UserRepository
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.response.SimpleTheaterListBean
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest

/**
 * 青少年的ViewModel
 */
class YoungModeViewModel : BaseViewModel() {

    val theaterList = MutableLiveData<SimpleTheaterListBean>()
    /**
     * Declared var, so replacing the instance would detach observers already attached to the old
     * one.
     */
    var youngModeStatus = MutableLiveData<Any>()

    fun setYoungModeStatus(status: Int, pwd: String) {
        rxHttpRequest {
            onRequest = {
                youngModeStatus.value = UserRepository.setYoungModeStatus(status, pwd).await()
            }
        }
    }

    fun theaterYoungModeList() {
        rxHttpRequest {
            onRequest = {
                theaterList.value =
                    TheaterRepository.fetchTeenagerTheaterList().await()
            }
        }
    }

}
