/*
 * Holds withdrawal rules for observers and fetches the account detail through a callback-style
 * request, writing the result into the LiveData that the request helper returns to the caller.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.repository.UserRepository
import com.jz.jzdj.data.response.WithDrawalRules
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequestCallBack
import com.lib.base_module.user.UserBean

class MineIncomeViewModel : BaseViewModel() {

    val withdrawalRules = MutableLiveData<WithDrawalRules>()

    fun userInfoCallBack() : MutableLiveData<UserBean>? =
        rxHttpRequestCallBack {
            onRequest = {
                iAwaitLiveData?.value = UserRepository.getAccountDetail().await()
            }

            requestCode = "user/v1/account/detail"
        }
}
