/*
 * Sets up igexin push for the process. initPush runs once: it queues the reflective registration
 * of the link activity and service, turns off IMEI and IMSI collection, runs preInit and logs the
 * results. initializePush makes the full initialize call on its own.
 */
package com.jz.jzdj.app.push

import android.content.Context
import app.common.AppContextUtils
import app.common.logVerbose
import com.igexin.sdk.PushManager
import com.jz.jzdj.http.mainScope
import kotlinx.coroutines.launch

object OnlinePushManager {

    private var initialized = false

    fun initPush() {
        if (initialized) return
        initialized = true

        // This is launched in mainScope and not awaited, so preInit below does not wait for the
        // registration to finish.
        initLinkAdjustment()

        val manager = PushManager.getInstance()
        val imeiEnable = manager.setImeiEnable(AppContextUtils.getAppContext(), false)
        val imsiEnable = manager.setImsiEnable(AppContextUtils.getAppContext(), false)

        // preInit is called while the log string is built, so this call is also the preInit step;
        // removing the log removes it.
        logVerbose(
            "推送preInit结果: " +
                    "${manager.preInit(AppContextUtils.getAppContext())}, " +
                    "imsi: $imsiEnable, imei: $imeiEnable",
            "gt_log")
    }

    fun initLinkAdjustment(){
        mainScope.launch {
            // getDeclaredMethod throws NoSuchMethodException inside the coroutine if the SDK has
            // no method with this name and signature.
            val registerPushActivity = PushManager::class.java.getDeclaredMethod(
                "registerPushActivity", Context::class.java, Class::class.java
            )
            // The method is found through getDeclaredMethod and may not be public, so access is
            // opened before invoke.
            registerPushActivity.isAccessible = true
            registerPushActivity.invoke(
                PushManager.getInstance(), AppContextUtils.getAppContext(), LinkAdjustmentActivity::class.java
            )

            val registerUserService = PushManager::class.java.getDeclaredMethod(
                "registerUserService", Context::class.java, Class::class.java
            )
            registerUserService.isAccessible = true
            registerUserService.invoke(
                PushManager.getInstance(), AppContextUtils.getAppContext(), LinkAdjustmentService::class.java
            )
        }
    }

    /**
     * This call is not guarded by initialized, so each call runs initialize again.
     */
    fun initializePush() {
        PushManager.getInstance().initialize(AppContextUtils.getAppContext())
    }
}
