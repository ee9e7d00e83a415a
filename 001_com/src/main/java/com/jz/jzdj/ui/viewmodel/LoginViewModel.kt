/*
 * Wraps the SMS-code and SMS-login requests in rxHttpRequestCallBack blocks, each with a loading
 * message and its endpoint path as requestCode. Results are posted to iAwaitLiveData, and the
 * caller gets the returned LiveData.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.app.presenter.FloatGoldJobPresent
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.jz.jzdj.data.repository.UserRepository
import player.setAppLogUserId
import com.lib.base_module.User
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequestCallBack
import com.lib.base_module.user.UserBean
import com.lib.common.ext.errorMessage
import com.lib.common.ext.showToast
import com.lib.common.util.SPUtils

class LoginViewModel : BaseViewModel() {

    /**
     * The value posted is whatever sendSmsCode yields. Failures show only as a toast of the error
     * message.
     */
    fun getLoginCodeCallBack(phoneNumber: String): MutableLiveData<Any>? {
        return rxHttpRequestCallBack {
            onRequest = {
                iAwaitLiveData?.value = UserRepository.sendSmsCode(phoneNumber).await()
            }
            onError = { it.errorMessage().showToast() }
            loadingType = 1
            loadingMessage = "正在发送验证码....."
            requestCode = "user/v1/sms/code"
        }
    }

    /**
     * Unlike the code request, this sets no onError.
     */
    fun loginCallBack(mobile: String, code: String): MutableLiveData<UserBean>? {
        return rxHttpRequestCallBack {
            onRequest = {
                val userBean = UserRepository.loginBySms(mobile, code).await()
                User.set(userBean) {
                    SPUtils.remove("user_token")
                    SPUtils.clearUserStorage()
                    VideoWatchPresent.resetAllWatchTime()
                    FloatGoldJobPresent.stopJob()
                    setAppLogUserId(userBean.user_id)
                }
                if (userBean.isVip() && userBean.isMobileBinding()) {
                    //触发合并回调
                    User.vipAccountMerged()
                }
                iAwaitLiveData?.value = userBean
            }
            loadingType = 1
            loadingMessage = "正在登录中....."
            requestCode = "user/v1/account/sms/login"
        }
    }
}
