/*
 * Holds the VIP jump configuration in LiveData and fetches it through the app repository.
 * Observers receive either the fetched bean or, on error, a newly constructed one.
 */
package com.jz.jzdj.ui.dialog.videoLock

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.repository.AppRepository
import com.jz.jzdj.data.response.member.VipJumpBean
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest

open class VideoLockWithVipViewModel : BaseViewModel() {
    val jumpData = MutableLiveData<VipJumpBean>()

    fun loadVipJumpData() {
        rxHttpRequest {
            onRequest = {
                jumpData.value = AppRepository.fetchVipJump().await()
            }
            onError = {
                jumpData.value = VipJumpBean()
            }
        }
    }
}
