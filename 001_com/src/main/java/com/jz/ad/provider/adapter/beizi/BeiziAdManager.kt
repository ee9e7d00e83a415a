/*
 * Starts the BeiZi ad SDK asynchronously and skips the call once an earlier start succeeded,
 * timing the start and reporting begin, success or failure to AdProviderFactory under the name
 * "beizi". The success flag is set only inside the SDK callback, so calls made before it arrives
 * start the SDK again, and a failure lets a later call retry. Personalization is applied right
 * after the start is requested, without waiting for the callback.
 */
package com.jz.ad.provider.adapter.beizi

import android.app.Application

import com.beizi.fusion.BeiZiInitCallBack
import com.beizi.fusion.BeiZis
import com.jz.ad.InitConfig
import com.jz.ad.core.adprovider.AdProviderFactory
import com.jz.ad.core.utils.AdLog

object BeiziAdManager {
    private var sInitSuccess = false
    private var mInitStartTime: Long = 0
    fun init(context: Application, config: InitConfig) {
        AdLog.print("beizi倍孜广告sdk init sInitSuccess=$sInitSuccess")
        if (sInitSuccess) {
            AdLog.print("beizi倍孜广告sdk already init")
            return
        }
        // Shared with the callbacks below, which measure duration from it; a repeat call
        // overwrites it.
        mInitStartTime = System.currentTimeMillis()
        AdProviderFactory.reportSdkInit("beizi")
        BeiZis.asyncInit(
            context,
            config.beiziAppId,
            BeiziCustomController(config),
            object : BeiZiInitCallBack {
                override fun fail(code: Int, msg: String?) {
                    sInitSuccess = false
                    val duration = System.currentTimeMillis() - mInitStartTime
                    AdLog.print("beizi倍孜广告sdk start fail:  code = $code msg = $msg duration=$duration")
                    AdProviderFactory.reportSdkInitFail("beizi", duration, code)
                }

                override fun success() {
                    sInitSuccess = true
                    val duration = System.currentTimeMillis() - mInitStartTime
                    AdLog.print("beizi倍孜广告sdk start success duration=$duration")
                    AdProviderFactory.reportSdkInitSuccess("beizi", duration)
                }
            })
        BeiZis.setSupportPersonalized(config.allowUsePersonalRecommendAds)
    }
}
