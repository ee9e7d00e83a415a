/*
 * Owns Fission SDK initialization through a lazily created singleton. init stores the config,
 * records a start time and builds a fresh FissionCustomController, whose runtime and sensitivity
 * controller go into the SDK config. initSuccess is set only from the success callback.
 * foreUpdateInit repeats the same SDK init with the stored config and does nothing until init has
 * run once.
 */
package com.jz.ad.provider.adapter.fission

import android.app.Application
import android.content.Context
import android.os.SystemClock
import com.jz.ad.InitConfig
import com.jz.ad.core.utils.AdLog
import com.zm.fissionsdk.api.FissionConfig
import com.zm.fissionsdk.api.FissionSdk

class FissionManager private constructor(){

    companion object{
        /**
         * SYNCHRONIZED lazy creates exactly one instance even when it is first accessed from
         * several threads.
         */
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            FissionManager()
        }
    }
    private var mConfig: InitConfig? = null
    private var mInitStartTime: Long = 0L
    /**
     * Becomes true only in the success callback, so it stays false while init is pending or after
     * a failure. A second init call in that window starts another SDK init.
     */
    var initSuccess: Boolean = false
    fun init(app: Application, config: InitConfig) {
        AdLog.print("飞梭 sdk 初始化 =$initSuccess")
        if (initSuccess) {
            return
        }
        this.mConfig = config
        // Both callbacks of this call subtract this value to log how long init took.
        mInitStartTime = SystemClock.elapsedRealtime()
        // 透传敏感字段
        val customController = FissionCustomController(config)
        // 自定义runtime
        FissionSdk.init(
            app,
            FissionConfig.Builder()
                .setToken(mConfig?.fissionAppKey)
                .setAppId(mConfig?.fissionAppId ?: "")
                .setAppName(mConfig?.appName ?: "")
                .setChannel("")
                .setDebug(AdLog.debug)
                .setAllowShowNotification(true)
                .setShowDownloadToast(true) //显示下载弹窗
                .setFissionRuntime(customController.runtime)
                .setSensitivityController(customController.sensitivityControl)
                .build(),
            object : FissionSdk.InitCallback {
                override fun onSuccess() {
                    val duration = SystemClock.elapsedRealtime() - mInitStartTime
                    AdLog.print("飞梭 sdk 初始化成功 duration=$duration")
                    initSuccess = true
                }

                override fun onFailed(code: Int, msg: String) {
                    AdLog.print("飞梭 sdk 初始化失败 msg=$msg")
                }
            }
        )
    }


    /**
     * 重新加载init
     */
    fun foreUpdateInit(context: Context, logTag: String?) {
        // A null config means init has never been called, so there is nothing to reuse.
        if (mConfig == null) {
            return
        }
        AdLog.print(logTag, "飞梭 fission sdk 重新初始化")
        // A new runtime and sensitivity controller are built from the stored config on every call.
        val customController = FissionCustomController(mConfig!!)
        // 自定义runtime
        FissionSdk.init(
            context,
            FissionConfig.Builder()
                .setToken(mConfig?.fissionAppKey)
                .setAppId(mConfig?.fissionAppId ?: "")
                .setAppName(mConfig?.appName ?: "")
                .setChannel("")
                .setDebug(AdLog.debug)
                .setAllowShowNotification(true)
                .setShowDownloadToast(true) //显示下载弹窗
                .setFissionRuntime(customController.runtime)
                .setSensitivityController(customController.sensitivityControl)
                .build(),
            object : FissionSdk.InitCallback {
                // This path only logs; it leaves initSuccess unchanged, and the duration is
                // measured from the start time recorded by init.
                override fun onSuccess() {
                    val duration = SystemClock.elapsedRealtime() - mInitStartTime
                    AdLog.print("飞梭 sdk 初始化成功 duration=$duration")
                }

                override fun onFailed(code: Int, msg: String) {
                    AdLog.print("飞梭 sdk 初始化失败 msg=$msg")
                }
            })
    }

}
