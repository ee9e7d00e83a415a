/*
 * Requests removal of the current account and hands the caller a LiveData that receives the server
 * response.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.repository.UserRepository
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequestCallBack

class LoginOffViewModel : BaseViewModel() {
    /**
     * Returns what rxHttpRequestCallBack yields, possibly null; the response goes into its
     * iAwaitLiveData.
     */
    fun logoff(): MutableLiveData<Any?>? {
        return rxHttpRequestCallBack {
            onRequest = {
                iAwaitLiveData?.value = UserRepository.removeAccount().await()
            }
            loadingType = 1
            loadingMessage = "正在注销中....."
            requestCode = "user/v1/account/remove"
        }
    }
}
