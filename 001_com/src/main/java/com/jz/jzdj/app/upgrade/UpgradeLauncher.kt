/*
 * Asks the server whether an app upgrade is available and returns the answer as a suspended
 * Resource<String>. checkUpgrade suspends the caller and runs the request in the activity's
 * lifecycleScope. It then resumes the caller directly, or from the upgrade dialog's dismiss
 * listener when the dialog is shown. The onSetting flag picks the endpoint and is passed on to the
 * dialog.
 */
package com.jz.jzdj.app.upgrade

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.app.upgrade.model.UpgradeInfo
import com.jz.jzdj.data.repository.AppRepository
import com.jz.jzdj.data.response.Resource
import com.lib.common.ext.errorMessage
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

object UpgradeLauncher {
    /**
     * @param activity 用于启动协程和显示升级弹框的 Activity
     * @param onSetting 是否来自设置页，决定请求的接口，并传给升级弹框
     * @param showImmediately true直接弹出提示，否则不提示，结果交给调用者处理
     * */
     suspend fun checkUpgrade(activity: AppCompatActivity, onSetting: Boolean = false,
                                    showImmediately: Boolean = true): Resource<String>
    = suspendCancellableCoroutine {
        activity.lifecycleScope.launch {
            // runCatching turns an exception from await into onFailure, so a request error reaches
            // the caller as Resource.fail with its message.
            createUpgradeRequest(onSetting).runCatching {
               await()
            }.onSuccess { info->
                if (showImmediately) {
                    showUpgradeIfNeeded(info, activity, onSetting, it)
                } else {
                    // The payload is non-empty only when info.show is true, so the caller can test
                    // emptiness to learn whether an upgrade exists.
                    it.resume(Resource.success(if(info.show) "有新版本" else  ""))
                }
            }.onFailure { e->
                it.resume(Resource.fail(msg = e.errorMessage()))
            }
        }
    }

    suspend fun checkUpgradeFromSetting(activity: AppCompatActivity, showImmediately: Boolean): Resource<String>{
        return checkUpgrade(activity, true, showImmediately)
    }

    private fun createUpgradeRequest(onSetting: Boolean)
        = if (onSetting) AppRepository.fetchCheckVersion() else AppRepository.fetchUpgradeInfo()

    private fun showUpgradeIfNeeded(info: UpgradeInfo, activity: AppCompatActivity, onSetting: Boolean,
                                    continuation: CancellableContinuation<Resource<String>>) {
            if (info.show) {
                // launchWhenResumed holds the fragment transaction until the activity is resumed.
                activity.lifecycleScope.launchWhenResumed {
                    val upgradeDf = UpgradeDialog.newInstance(info, onSetting)
                    upgradeDf.show(activity.supportFragmentManager, "app_upgrade")
                    // The continuation is resumed only on dismiss, so the caller stays suspended
                    // while the dialog is on screen.
                    upgradeDf.dismissListener = {
                        continuation.resume(Resource.success(""))
                    }
                }
            } else {
                // "No upgrade" is reported as fail, so here the caller cannot tell it from a
                // request error by status alone.
                continuation.resume(Resource.fail(msg = "您已经是最新版"))
            }
        }
}
