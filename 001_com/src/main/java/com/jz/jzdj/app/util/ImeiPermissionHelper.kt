/*
 * Decides whether the app may ask for the phone-state permission, and keeps IMEI-related values in
 * global storage through SPUtils. canRequestImei works through a chain of checks and stops at the
 * first one that rules a request out. Only when every check passes does it return the stored
 * first-request flag. That flag defaults to true until markImeiNotFirst stores false.
 */
package com.jz.jzdj.app.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.remote.config.RemoteConfig
import com.lib.common.ext.LogUtil
import com.lib.common.util.SPUtils

object ImeiPermissionHelper {
    /**
     * 获取设备IMEI，当前始终返回 null
     */
    fun resolveImei(context: Context?, allowRequestPermissions: Boolean = false): String? {
        // Neither argument is read.
        return null
    }

    /**
     * 是否申请获取设备IMEI权限
     */
    fun canRequestImei(context: Context?): Boolean {
        // A null context, or one that is not an Activity, ends the check at once.
        if (context !is Activity) return false

        if (ConfigPresenter.isVendorChannel()) {
            LogUtil.log("市场渠道包，终止申请", "IMEIUtils")
            return false
        }

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            LogUtil.log("权限已允许，终止申请", "IMEIUtils")
            return false
        }

        // A non-empty OAID from MsaOaidHelper is enough to stop the request.
        if (!TextUtils.isEmpty(MsaOaidHelper.msaOaid)) {
            LogUtil.log("oaid不为空，终止申请", "IMEIUtils")
            return false
        }

        // The remote switch defaults to false, so a missing config value also blocks the request.
        if (!RemoteConfig.get("allow_imei_request", false)) {
            LogUtil.log("开关allow_imei_request = false，终止申请", "IMEIUtils")
            return false
        }

        // API level 29 (Android 10) and above always stop here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            LogUtil.log("android10以上，终止申请", "IMEIUtils")
            return false
        }

        val first = isFirstImeiRequest()
        LogUtil.log("是否为第一次请求 first=$first", "IMEIUtils")
        return first
    }

    fun getDeviceImei(): String {
        return SPUtils.getGlobalValue("device_imei", "")
    }

    fun getImeiRejectCount(): Int {
        return SPUtils.getGlobalValue("imei_permission_reject_count", 0)
    }

    fun isImeiShownInLogin(): Boolean {
        return SPUtils.getGlobalValue("imei_permission_already_show_in_login", false)
    }

    fun isFirstImeiRequest(): Boolean {
        return SPUtils.getGlobalValue("imei_permission_first", true)
    }

    fun setDeviceImei(imei: String?) {
        SPUtils.putGlobalValue("device_imei", imei)
    }

    fun markImeiShownInLogin() {
        SPUtils.putGlobalValue("imei_permission_already_show_in_login", true)
    }

    fun markImeiNotFirst() {
        SPUtils.putGlobalValue("imei_permission_first", false)
    }

    fun increaseImeiRejectCount() {
        // Reads the stored count and writes it back plus one; the first call stores 1, since the
        // default is 0.
        val rejectCount = getImeiRejectCount() + 1
        SPUtils.putGlobalValue("imei_permission_reject_count", rejectCount)
    }
}
