/*
 * Requests a splash ad from QySdk and reports it through BaseAdLoader. loadAd validates addi,
 * creates the ad-native object and builds a splash slot with a clamped timeout and pre-request
 * support. The listener resolves to onLoadSuccess with a one-element list, or to onLoadAdFail for
 * a null ad, a timeout or an SDK error. getEcpm prices the ad from its adExtra via IQyEcpmHelper.
 */
package com.jz.ad.provider.adapter.iqy.loader

import android.content.Context
import android.text.TextUtils
import com.jz.ad.core.AdErrors
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.provider.adapter.iqy.IQyEcpmHelper
import com.jz.ad.provider.adapter.iqy.wrapper.IQySplashExpressAdWrapper
import com.mcto.sspsdk.IQYNative
import com.mcto.sspsdk.IQySplash
import com.mcto.sspsdk.QyAdSlot
import com.mcto.sspsdk.QySdk

class IQySplashExpressAdLoader(strategy: AdConfigBean.AdStrategy) :
    BaseAdLoader<IQySplash>(strategy) {

    /**
     * 请求开屏广告超时时间，单位毫秒，低于1300ms时使用3000ms
     */
    private fun getRequestTimeout(): Int {
        // A missing loadParams yields 0, so the 3000 fallback applies. For example, 800 becomes
        // 3000, while 2000 is passed through unchanged.
        val timeout = loadParams?.splashTimeOut ?: 0
        return if (timeout < 1300) {
            3000
        } else {
            timeout
        }
    }

    override fun getWrapper(): AbstractAd<IQySplash> = IQySplashExpressAdWrapper()

    override fun loadAd(context: Context) {
        if (TextUtils.isEmpty(adStrategy.addi)) {
            onLoadAdFail(AdErrors.ErrorAddi)
            return
        }
        val adClient = QySdk.getAdClient()
        // A null client from getAdClient or a null result from createAdNative both fail with
        // ErrorCreateAdNative.
        val nativeAd = adClient?.createAdNative(context)
        if (nativeAd == null) {
            onLoadAdFail(AdErrors.ErrorCreateAdNative)
            return
        }
        val adSlot = QyAdSlot.newQySplashAdSlot()
            .codeId(adStrategy.addi!!)
            .timeout(getRequestTimeout())
            .supportPreRequest(true)
            .build()
        nativeAd.loadSplashAd(adSlot, object : IQYNative.SplashAdListener {
            override fun onSplashAdLoad(ad: IQySplash?) {
                if (ad == null) {
                    onLoadAdFail(AdErrors.ErrorEmpty)
                } else {
                    onLoadSuccess(listOf(ad))
                }
            }

            // The SDK's own timeout callback is mapped to ErrorRequestTimeout instead of a raw
            // error code.
            override fun onTimeout() {
                onLoadAdFail(AdErrors.ErrorRequestTimeout)
            }

            override fun onError(errorCode: Int, errorMsgs: String?) {
                onLoadAdFail(errorCode, errorMsgs)
            }
        })
    }

    override fun getEcpm(wrapper: AbstractAd<IQySplash>, data: IQySplash): Int {
        return IQyEcpmHelper.getEcpm(data.adExtra)
    }
}
