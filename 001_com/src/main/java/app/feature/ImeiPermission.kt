/*
 * Keeps phone-identity permission state in SPUtils preferences: whether the request was already
 * made, a cached IMEI, a reject counter and a flag for having shown it at login. shouldRequestImei
 * combines the first-request flag with channel, permission, OAID, remote-config and OS-version
 * checks. Together these decide whether an Activity should ask for READ_PHONE_STATE.
 */
package app.feature

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import androidx.core.content.ContextCompat
import app.ui.logVerbose
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.util.MsaOaidHelper
import com.jz.remote.config.RemoteConfig
import com.lib.common.util.SPUtils

object ImeiPermission {

    /**
     * Defaults to true until markNotFirst stores false. Because shouldRequestImei returns this
     * value, it keeps answering true until the flag is marked.
     */
    fun isFirstRequest(): Boolean {
        return SPUtils.get("imei_permission_first", true)
    }

    fun markNotFirst() {
        SPUtils.put("imei_permission_first", false)
    }

    fun saveImei(imei: String?) {
        SPUtils.put("device_imei", imei)
    }

    /**
     * Falls back to an empty string when no IMEI was saved.
     */
    fun getCachedImei(): String {
        return SPUtils.get("device_imei", "")
    }

    /**
     * Starts from 0 when nothing is stored, so the first rejection stores 1.
     */
    fun incrementRejectCount() {
        val count = getRejectCount() + 1
        SPUtils.put("imei_permission_reject_count", count)
    }

    fun getRejectCount(): Int {
        return SPUtils.get("imei_permission_reject_count", 0)
    }

    fun isAlreadyShownInLogin(): Boolean {
        return SPUtils.get("imei_permission_already_show_in_login", false)
    }

    fun markShownInLogin() {
        SPUtils.put("imei_permission_already_show_in_login", true)
    }

    /**
     * The checks run in this order, and the first that fails logs its reason and returns false: a
     * non-Activity context, a market channel, permission already granted, a non-empty OAID, the
     * remote switch off, or Android 10 or later.
     */
    fun shouldRequestImei(context: Context?): Boolean {
        if (context !is Activity) return false
        if (ConfigPresenter.isMarketChannel()) {
            logVerbose("市场渠道包，终止申请", url = "IMEIUtils")
            return false
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            logVerbose("权限已允许，终止申请", url = "IMEIUtils")
            return false
        }
        if (!TextUtils.isEmpty(MsaOaidHelper.msaOaid)) {
            logVerbose("oaid不为空，终止申请", url = "IMEIUtils")
            return false
        }
        if (!RemoteConfig.getValue("allow_imei_request", false)) {
            logVerbose("开关allow_imei_request = false，终止申请", url = "IMEIUtils")
            return false
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            logVerbose("android10以上，终止申请", url = "IMEIUtils")
            return false
        }
        val isFirst = isFirstRequest()
        logVerbose("是否为第一次请求 first=$isFirst", url = "IMEIUtils")
        return isFirst
    }

    fun fetchImei(context: Context?, isClick: Boolean = false): String? {
        return null
    }
}
