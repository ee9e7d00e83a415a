/*
 * Holds the state of the renewal detail screen. loadRenewalDetail fetches the detail into a
 * publish LiveData and clears it to null on error. getRenewBackDialogBean reads that cached value
 * to decide whether to offer the retention popup, until dismissRenewBackDialog is called.
 * cancelRenew publishes loading, then success or failure, through a separate result LiveData.
 * retailRenew hands back its own LiveData for the retained-product request, so
 * getRenewBackDialogBean returns null until a detail load has succeeded.
 */
package com.jz.jzdj.setting.renewal

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.app.vip.model.RenewBackDialogBean
import com.jz.jzdj.app.vip.model.RenewDetailResult
import com.jz.jzdj.data.repository.VipRepository
import com.jz.jzdj.data.response.Resource
import com.jz.jzdj.ui.utils.PublishLiveData
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.base_module.net.rxHttpRequestCallBack
import com.lib.common.ext.errorMessage

class RenewalDetailVM : BaseViewModel() {
    private val detailLiveData = PublishLiveData<RenewDetailResult>()
    private val resultLiveData = PublishLiveData<Resource<Any?>>()
    /**
     * Only ever set to true, in dismissRenewBackDialog, so the popup is offered at most once per
     * ViewModel instance.
     */
    private var renewBackDismissed = false

    /**
     * 标记续费挽留弹窗已关闭
     */
    fun dismissRenewBackDialog() {
        renewBackDismissed = true
    }

    /**
     * 如果需要展示挽留弹窗，返回挽留信息对象；否则返回 null
     */
    fun getRenewBackDialogBean(): RenewBackDialogBean? {
        // No popup before a load succeeds or after a failed load cleared the value.
        val result = detailLiveData.value ?: return null
        // Both flags must agree: with cancelPopStatus true but the popup already dismissed, this
        // returns null.
        if (result.cancelPopStatus && !renewBackDismissed) {
            return result.pop_content
        }
        return null
    }

    fun loadRenewalDetail() {
        rxHttpRequest {
            loadingType = 2
            onRequest = {
                detailLiveData.value = VipRepository.fetchRenewDetail().await()
            }
            // Observers receive null here, which also turns off the retention popup.
            onError = {
                detailLiveData.value = null
            }
        }
    }

    fun retailRenew(productId: String): MutableLiveData<String>? =
        rxHttpRequestCallBack<String> {
            // The fetched value goes into the LiveData returned to the caller, not into a field of
            // this ViewModel.
            onRequest = {
                iAwaitLiveData?.value = VipRepository.fetchRetainGood(productId).await()
            }
        }

    fun cancelRenew() {
        // Loading is published before the request starts, so observers see it first.
        resultLiveData.value = Resource.loading()
        rxHttpRequest {
            onRequest = {
                VipRepository.cancelRenew().await()
                resultLiveData.value = Resource.success("")
            }
            // Every failure is reported with code -1 and the throwable's message.
            onError = {
                resultLiveData.value = Resource.fail(-1, it.errorMessage())
            }
        }
    }

    fun getDetailLiveData(): PublishLiveData<RenewDetailResult> {
        return detailLiveData
    }

    fun getResultLiveData(): PublishLiveData<Resource<Any?>> {
        return resultLiveData
    }
}
