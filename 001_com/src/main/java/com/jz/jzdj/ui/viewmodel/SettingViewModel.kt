/*
 * Settings-screen view model that makes network calls through the base module's request builders:
 * it fetches a bot token into a returned LiveData, checks for upgrades, logs out and reports an
 * update status. Logout also resets local user state and publishes the returned user.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.repository.PushRepository
import com.jz.jzdj.data.repository.UserRepository
import com.jz.jzdj.app.presenter.FloatGoldJobPresent
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.jz.jzdj.app.upgrade.UpgradeLauncher
import com.jz.jzdj.data.response.BotBean
import com.jz.jzdj.data.response.Resource
import com.lib.base_module.User
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.base_module.net.rxHttpRequestCallBack
import com.lib.base_module.user.UserBean
import com.lib.common.util.SPUtils

class SettingViewModel : BaseViewModel() {
    /**
     * Receives the user returned by logout, after local state has been reset.
     */
    var userLiveData = MutableLiveData<UserBean>()

    fun requestBotToken(
        nickname: String,
        foreign_id: String,
        extra_info: String,
    ): MutableLiveData<BotBean>? {
        // The token is written only through iAwaitLiveData?.value, so it is dropped when
        // iAwaitLiveData is null; the returned LiveData is declared nullable.
        return rxHttpRequestCallBack {
            onRequest = {
                iAwaitLiveData?.value =
                    UserRepository.fetchBotToken(nickname, foreign_id, extra_info).await()
            }
            loadingType = 1
            loadingMessage = "请稍后....."
            requestCode = "v1/bot/token"
        }
    }

    suspend fun checkUpgrade(activity: AppCompatActivity, show: Boolean): Resource<String> {
        return UpgradeLauncher.checkUpgradeFromSetting(activity, show)
    }

    /**
     * 执行登出操作：
     * 1.调用登出接口
     * 2.清除sp
     * 3.更新用户信息
     */
    fun logout() {
        // Local cleanup runs only after the logout call returns, so a failed await leaves storage
        // and the current user unchanged.
        rxHttpRequest {
            onRequest = {
                val userBean = UserRepository.logout().await()
                SPUtils.clearUserStorage()
                User.set(userBean)
                VideoWatchPresent.resetAllWatchTime()
                FloatGoldJobPresent.stopJob()
                userLiveData.value = userBean
            }
            requestCode = "user/v1/account/login_out"
        }
    }

    fun updateNotice() {
        rxHttpRequest {
            // Sends status 0; the awaited response is not used.
            onRequest = { PushRepository.updateUserUpdateStatus(0).await() }
            requestCode = "v1/boot/userUpdate"
        }
    }
}
