package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.UserRepository
import com.lib.base_module.net.HttpRequestCallBackDsl
import com.lib.base_module.user.UserBean

object AccountSafeViewmodelUserInfoCallBack {
    // Loads the account detail into the DSL's await LiveData, if one is set
    fun configure(dsl: HttpRequestCallBackDsl<UserBean>) {
        // The fetched detail reaches observers only through iAwaitLiveData; the DSL keeps no other
        // copy.
        dsl.onRequest= {
            dsl.iAwaitLiveData?.value= UserRepository.getAccountDetail().await()
        }
        dsl.requestCode = "user/v1/account/detail"
    }
}
