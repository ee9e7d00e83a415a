/*
 * Starts one vendor push platform and tracks the system notification switch. register tests
 * vendors in a fixed order (Xiaomi, Oppo, Vivo, Honor, Huawei) and starts only the first one whose
 * app-flavour and device checks both pass. syncNotificationState reads the current permission and
 * passes it to onPushSwitchChanged, which uploads the change only on a real on/off transition.
 */
package com.jz.jzdj.push

import android.content.Context
import com.blankj.utilcode.util.NotificationUtils
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.data.repository.PushRepository
import com.jz.jzdj.http.getMainScope
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.push.huawei.HuaweiPushPlatform
import com.jz.jzdj.push.xiaomi.XiaoMiPushPlatform
import com.lib.base_module.api.ConstantChange
import com.lib.common.ext.LogUtil
import app.push.honor.HonorPushPlatform
import kotlinx.coroutines.launch
import app.push.OppoPushPlatform
import app.push.VivoPushPlatform

object PushManager {

    private val TAG: String = "Push_" + this::class.java.simpleName

    private fun isHonorSupported(): Boolean {
        return ConstantChange.isXyApp()
    }

    private fun isHuaweiSupported(): Boolean {
        return ConstantChange.isXyApp() || ConstantChange.isDlApp()
    }

    private fun isOppoSupported(): Boolean {
        return ConstantChange.isXyApp()
    }

    private fun isVivoSupported(): Boolean {
        return ConstantChange.isXyApp()
    }

    /**
     * Last known notification state. It is null until the first report, so the first value is
     * stored without an upload.
     */
    private var pushSwitchState: Boolean? = null

    fun syncNotificationState() {
        onPushSwitchChanged(NotificationUtils.areNotificationsEnabled())
    }

    private fun isXiaomiSupported(): Boolean {
        return ConstantChange.isXyApp()
    }

    //注册各个平台的推送
    fun register(context: Context) {
        // Branch order matters: a device that passes several checks registers only with the
        // earliest matching branch. Huawei is the only vendor also enabled for the Dl flavour.
        when {
            isXiaomiSupported() && XiaoMiPushPlatform.isXiaomiDevice() -> {
                XiaoMiPushPlatform().register(
                    context,
                    "YOUR_XIAOMI_APP_ID",
                    "YOUR_XIAOMI_APP_KEY"
                )
                LogUtil.log("register xiaomi", TAG)
            }

            isOppoSupported() && OppoPushPlatform.isPushSupported(context) -> {
                OppoPushPlatform().register(
                    context,
                    "YOUR_OPPO_APP_KEY",
                    "YOUR_OPPO_APP_SECRET"
                )
                LogUtil.log("register oppo", TAG)
            }

            isVivoSupported() && VivoPushPlatform.isSupported(context) -> {
                VivoPushPlatform().initialize2(context, "", "")
                LogUtil.log("register vivo", TAG)
            }

            isHonorSupported() && HonorPushPlatform.isSupported() -> {
                HonorPushPlatform().register(context, "", "")
                LogUtil.log("register Honor", TAG)
            }

            isHuaweiSupported() && HuaweiPushPlatform.isHuaweiDevice() -> {
                HuaweiPushPlatform().apply {
                    initPlatform(context, "", "")
                }
                LogUtil.log("register Huawei", TAG)
            }

            else -> {
                LogUtil.log("register Other", TAG)
            }
        }
    }


    /**
     * Null scheme or extra values are replaced before the push_click event is reported.
     */
    fun reportClickPush(scheme: String?, extra: String?) {
        ActionLogger.reportClick("push_click") {
            this.putAny("action", "click")
            this.putAny("scheme", scheme ?: "")
            this.putAny("extra", extra ?: "")
        }
    }

    fun onPushSwitchChanged(value: Boolean?) {
        // Example: stored false with new true uploads true; stored null with new true only stores
        // the value; a repeated value is stored again without an upload.
        if (value == true && pushSwitchState == false) {
            pushSwitchState = value
            updatePushSwitchStateChange(true)
        } else if (value == false && pushSwitchState == true) {
            pushSwitchState = value
            updatePushSwitchStateChange(false)
        } else {
            pushSwitchState = value
        }
    }

    private fun updatePushSwitchStateChange(isOpen: Boolean) {
        getMainScope().launch {
            try {
                // If isUmInitialized returns false, no upload happens, yet pushSwitchState has
                // already changed, so this transition is not sent later.
                val awaitInited = ConfigPresenter.isUmInitialized()
                if (!awaitInited) return@launch
                // Request errors are swallowed and the stored state is kept.
                PushRepository.updatePushSwitch(isOpen).await()
            } catch (e: Exception) {
                // failures are ignored
            }
        }
    }

}
