/*
 * Handles SMS login for a dialog: one method requests a verification code for a phone number, the
 * other submits number and code and publishes the logged-in user, each exposing its result through
 * a LiveData the UI observes. Both run inside rxHttpRequest blocks whose onRequest awaits a
 * UserRepository call. Login passes the returned user to User.set along with a lambda that removes
 * the stored token, user storage, watch time, gold job and AppLog user ID.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.app.presenter.FloatGoldJobPresent
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.jz.jzdj.data.repository.UserRepository
import player.setAppLogUserId
import com.lib.base_module.User
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.base_module.user.UserBean
import com.lib.common.ext.errorMessage
import com.lib.common.ext.showToast
import com.lib.common.util.SPUtils

class LoginDialogViewModel  : BaseViewModel() {
    //登录返回的数据
    val userLiveData = MutableLiveData<UserBean>()
    //登录验证码
    val loginCodeLiveData = MutableLiveData<Any>()

    /**
     * 请求登录验证码
     */
    fun getLoginCodeCallBack(phoneNumber:String){
        // The code response is posted as-is, and no onError is set here, unlike login.
        rxHttpRequest {
            onRequest = {
                loginCodeLiveData.value = UserRepository.sendSmsCode(phoneNumber).await()
            }
        }
    }

    /**
     * 登录
     */
    fun loginCallBack(mobile:String,code:String){
        rxHttpRequest {
            // Order matters: log in, store the user with its cleanup lambda, merge only when the
            // account is both VIP and mobile-bound, then publish userLiveData last.
            onRequest = {
                val loginData = UserRepository.loginBySms(mobile,code).await()
                User.set(loginData) {
                    // 移除token
                    SPUtils.remove("user_token")
                    // 清除其他用户缓存
                    SPUtils.clearUserStorage()
                    //移除观看视频时长
                    VideoWatchPresent.resetAllWatchTime()
                    //停止金币任务
                    FloatGoldJobPresent.stopJob()
                    // 更新APPLOg中的用户ID
                    setAppLogUserId(loginData.user_id)
                }
                if(loginData.isVip() && loginData.isMobileBinding()){
                    //vip账号合并
                    User.vipAccountMerged()
                }
                userLiveData.value = loginData
            }
            // An exception from await stops onRequest, so userLiveData keeps its previous value
            // and only the error message is toasted.
            onError = {
                it.errorMessage().showToast()
            }
        }
    }
}
