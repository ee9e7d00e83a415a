/*
 * Fetches the device OAID through the MSA SDK, caches it in SharedPreferences and publishes it
 * both in a volatile field and in a LiveData. Object initialisation first restores any OAID cached
 * by an earlier run. initSDK loads a certificate, cached first and bundled asset second, and
 * passes it to InitCert; success leads to getOaid, whose InitSdk call reports through onSupport. A
 * rejected certificate leads to updateCert, which downloads a new one, caches it and calls initSDK
 * again. The two shared counters limit this loop; they never reset, so retries are spent once per
 * process.
 */
package com.jz.jzdj.app.util

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.repository.AppRepository
import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.interfaces.IIdentifierListener
import com.bun.miitmdid.interfaces.IPermissionCallbackListener
import com.bun.miitmdid.interfaces.IdSupplier
import com.jz.jzdj.http.mainScope
import com.lib.common.ext.showToast
import com.lib.common.util.SPUtils
import app.common.AppContextUtils
import app.common.logDebug
import app.common.logInfo
import app.common.logVerbose
import app.common.logWarn
import crash.ErrorReporter
import java.io.IOException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object MsaOaidHelper : IIdentifierListener {

    const val TAG = "MsaOaidHelper"
    /**
     * Receives each new OAID through updateMsaOaidLd, so observers get only changed values.
     */
    val msaOaidLd = MutableLiveData<String>()

    /**
     * Volatile so a value written in onSupport, on whatever thread the SDK calls back on, is seen
     * by readers on other threads.
     */
    @Volatile
    var msaOaid: String = ""


    init {
        val sp = SPUtils.getGlobalValue("msa_oaid", "")
        logDebug("sp中获取的msaoaid = $sp", TAG)
        // A blank cached value is not posted to the LiveData, but it is still stored in msaOaid.
        sp.takeIf {
            it.isNotBlank()
        }?.let {
            updateMsaOaidLd(it)
        }
        msaOaid = sp
    }

    /**
     * Each counter is decremented before it is checked, so starting at 10 allows ten attempts: the
     * values after the decrement run from 9 down to 0, and the eleventh call sees -1 and returns.
     */
    var tryIniTime = 10
    var tryCertTime = 10

    private fun getOaid() {
        // Passes this object as the listener, so any OAID arrives in onSupport; the returned code
        // only says whether that callback will come.
        val result: Int = MdidSdkHelper.InitSdk(AppContextUtils.appContext, false, true, false, false, this)
        onMsaOaidInitResult(result)
    }

    private fun loadPemContentFromAssetFile(context: Context): String? {
        return try {
            logDebug("load oaid pem frome assent:${AppContextUtils.appContext.packageName}.cert.pem", TAG)
            // The asset is named after the package, for example "<packageName>.cert.pem".
            context.assets.open("${AppContextUtils.appContext.packageName}.cert.pem").bufferedReader().use {
                // Each line is terminated with '\n'
                val builder = StringBuilder()
                while (true) {
                    val line = it.readLine() ?: break
                    builder.append(line)
                    // Every line is re-terminated, including the last, so the text always ends
                    // with '\n'.
                    builder.append('\n')
                }
                builder.toString()
            }
        } catch (e: IOException) {
            logWarn("loadPemFromAssetFile: loadPemFromAssetFile failed", TAG)
            // A missing or unreadable asset gives null, which initSDK treats the same as empty
            // content.
            null
        }
    }


    private fun onMsaOaidInitResult(result: Int) {
        //获取 OAID
        when (result) {
            // 获取接口是同步的，SDK内部会回调onSupport
            1008610 -> {
                logVerbose("onMsaOaidInitResult: 获取接口是同步的，SDK内部会回调onSupport", TAG)
            }
            // 获取接口是异步的，SDK内部会回调onSupport
            1008614 -> {
                logVerbose("onMsaOaidInitResult: 获取接口是异步的，SDK内部会回调onSupport", TAG)
            }
            // SDK调用出错, SSDK内部不会回调onSupport
            1008615 -> {
                logWarn("onMsaOaidInitResult: sdk调用出错, SSDK内部不会回调onSupport", TAG)
            }
            // 不支持的设备厂商, SDK内部不会回调onSupport
            1008611 -> {
                logWarn("onMsaOaidInitResult: 不支持的设备厂商, SDK内部不会回调onSupport", TAG)
            }
            // 不支持的设备, SDK内部不会回调onSupport
            1008612 -> {
                logWarn("onMsaOaidInitResult: 不支持的设备, SDK内部不会回调onSupport", TAG)
            }
            // 加载配置文件出错, SDK内部不会回调onSupport
            1008613 -> {
                logWarn("onMsaOaidInitResult: 加载配置文件出错, SDK内部不会回调onSupport", TAG)
            }
            // 证书未初始化或证书无效，SDK内部不会回调onSupport
            1008616 -> {
                logWarn("onMsaOaidInitResult: 证书未初始化或证书无效，SDK内部不会回调onSupport", TAG)
                // Only this result code starts a certificate download. Every other code just logs.
                updateCert()
            }

            // SDK版本较高，可能出现的情况，无法确定SDK内部是否回调onSupport (不影响OAID获取)
            else -> logInfo(
                "onMsaOaidInitResult: sdk版本高可能出现的情况，无法确定是否调用onSupport，不影响成功的OAID获取",
                TAG
            )
        }
    }

    private fun updateCert() {
        tryCertTime--
        if (tryCertTime < 0) {
            logDebug("initMSAOAID: 尝试从接口中获取证书达上限", TAG)
            return
        } else {
            logWarn("initMSAOAID: 尝试从接口中获取证书:${tryCertTime}", TAG)
        }

        // Runs as a coroutine on mainScope. runCatching turns a failed fetch or a failed await
        // into a failure result rather than a crash.
        mainScope.launch {
            val result = runCatching {
                val apiCert = AppRepository.fetchOaidCert().await()
                val msaCertContent = apiCert.content
                SPUtils.instance.putGlobalValue("msa_oaid_new_cert", msaCertContent)
            }

            if (result.isSuccess) {
                // A successful download retries initialisation, which spends one of the tryIniTime
                // attempts.
                initSDK()
            }

            if (result.isFailure) {
                // A failure waits one second and retries. Each retry spends one tryCertTime
                // attempt, so the recursion stops when that counter goes negative.
                delay(1000)
                updateCert()
            }
        }
    }


    private fun updateMsaOaidLd(oaid: String) {
        // Posting is skipped when the value equals the one the LiveData currently holds, so
        // repeated callbacks with the same OAID do not notify observers again.
        if (oaid != msaOaidLd.value) {
            msaOaidLd.postValue(oaid)
        }
    }

    fun initSDK() {
        // 加载msa证书
        // 一定要放在获取oaid之前
        tryIniTime--
        if (tryIniTime < 0) {
            logDebug("initMSAOAID: 尝试初始化sdk达上限", TAG)
            return
        } else {
            logDebug("initMSAOAID: 尝试初始化sdk : $tryIniTime", TAG)
        }
        System.loadLibrary("msaoaidsec")
        // A certificate downloaded by updateCert takes precedence over the bundled asset. A blank
        // cached value becomes null, so the asset is used instead.
        var msaCertContent: String? = SPUtils.getGlobalValue("msa_oaid_new_cert", "")
            .takeIf { it.isNotBlank() }
        if (msaCertContent == null) {
            msaCertContent = loadPemContentFromAssetFile(AppContextUtils.appContext)
        }

        val initCertRet: Boolean = if (msaCertContent.isNullOrEmpty()) {
            "注意：未能找到oaid证书".showToast()
            false
        } else {
            try {
                MdidSdkHelper.InitCert(AppContextUtils.appContext, msaCertContent)
            } catch (e: UnsatisfiedLinkError) {
                e.printStackTrace()
                Log.e(TAG, "initMSAOAID: 证书初始化失败，catch异常 so库报错，e = $e")
                ErrorReporter.report(e)
                // A native link failure is reported and ends the attempt with no certificate retry
                // and no OAID request.
                return
            }
        }

        logDebug("initMSAOAID: 初始化证书结果 = $initCertRet", TAG)
        if (!initCertRet) {
            logWarn("initMSAOAID: 证书初始化失败，非catch异常", TAG)

            // A certificate that is missing or rejected starts a download. Each pass through this
            // loop spends one attempt from each counter.
            updateCert()
        } else {
            getOaid()
        }
    }

    override fun onSupport(supplier: IdSupplier?) {
        if (supplier == null) {
            logWarn("onSupport: 获取oaid结果为null", TAG)
            return
        }

        // An unsupported device stores nothing and leaves any earlier cached OAID in place.
        if (!supplier.isSupported) {
            return
        }

        if (!supplier.isLimited) {
            //获取oaid
            val oaid = supplier.oaid
            // The new value is persisted first, so the init block can restore it on the next
            // launch.
            SPUtils.instance.putGlobalValue("msa_oaid", oaid)
            logDebug("onSupport: msaOaid写入sp， = $oaid", TAG)
            msaOaid = oaid
            updateMsaOaidLd(oaid)
            logDebug("onSupport: 获取到了oaid = $msaOaid", TAG)
        } else if (supplier.isSupportRequestOAIDPermission) {
            // When the ID is limited but permission can be requested, the flow continues in
            // PermissionCallback. Without that option the callback ends with nothing stored.
            MdidSdkHelper.requestOAIDPermission(AppContextUtils.appContext, PermissionCallback())
        }
    }

    class PermissionCallback : IPermissionCallbackListener {
        override fun onAskAgain(permissions: List<String?>?) {
            logWarn("onAskAgain: 用户永久不允许获取oaid权限", TAG)
        }

        override fun onDenied(permissions: List<String?>?) {
            logWarn("onDenied: 用户本次不允许获取oaid权限", TAG)
        }

        override fun onGranted(permissions: Array<out String?>?) {
            logDebug("onGranted: 用户授权获取oaid", TAG)
            // Granting permission runs InitSdk again, so the OAID arrives through a fresh
            // onSupport call.
            getOaid()
        }
    }
}
