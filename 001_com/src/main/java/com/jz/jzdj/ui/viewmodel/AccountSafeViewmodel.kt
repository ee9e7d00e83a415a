/*
 * Fetches the account detail through a request callback and hands the result back as observable
 * live data.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.repository.UserRepository
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequestCallBack
import com.lib.base_module.user.UserBean

class AccountSafeViewmodel : BaseViewModel(){

    /**
     * 更新用户信息
     */
    fun requestUserInfo(): MutableLiveData<UserBean>? {
        return rxHttpRequestCallBack {
            // The awaited detail is written into iAwaitLiveData, and the safe call drops it when
            // that holder is null.
            onRequest = {
                iAwaitLiveData?.value = UserRepository.getAccountDetail().await()
            }
            requestCode = "user/v1/account/detail"
        }
    }
}
