/*
 * Requests one splash ad from KsAdSDK for the position id in the ad strategy and reports the
 * outcome through the base loader's onLoadAdFail or onLoadSuccess. A zero id fails before any
 * request, and the load parameters decide whether shake is disabled.
 */
package com.jz.ad.provider.adapter.ks.loader

import android.content.Context

import com.jz.ad.core.AdErrors
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.provider.adapter.ks.captor.KsMaterialCaptor
import com.jz.ad.provider.adapter.ks.wrapper.KsSplashExpressAdWrapper
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.KsSplashScreenAd
import com.kwad.sdk.api.model.SplashAdExtraData

internal class KsSplashExpressAdLoader(adStrategy: AdConfigBean.AdStrategy) :
    KsBaseAdLoader<KsSplashScreenAd>(adStrategy) {

    override fun getWrapper(): AbstractAd<KsSplashScreenAd> = KsSplashExpressAdWrapper()

    override fun loadAd(context: Context) {
        val posId: Long = adStrategy.addiToLong
        // A zero id counts as missing, so no request is made and the addi error is reported.
        if (posId == 0L) {
            AdErrors.ErrorAddi.also {
                onLoadAdFail(it.code, it.msg)
            }
            return
        }
        val extraData = SplashAdExtraData().apply {
            //加载参数不允许摇动时，关闭开屏扭动
            disableShakeStatus = loadParams?.shakable == false
        }
        val scene = KsScene.Builder(posId)
            .setSplashExtraData(extraData)
            .build()
        KsAdSDK.getLoadManager().loadSplashScreenAd(scene, object : KsLoadManager.SplashScreenAdListener {
            override fun onError(code: Int, msg: String?) {
                onLoadAdFail(code, msg)
            }

            override fun onRequestResult(adNumber: Int) {
            }

            override fun onSplashScreenAdLoad(ad: KsSplashScreenAd?) {
                // A null ad is reported as an empty result, not a success.
                if (ad == null) {
                    AdErrors.ErrorEmpty.also {
                        onLoadAdFail(it.code, it.msg)
                    }
                    return
                }
                // The single ad goes in a list because the base success path takes a list.
                onLoadSuccess(mutableListOf(ad))
            }
        })
    }

    override fun materialCapture(list: MutableList<AbstractAd<KsSplashScreenAd>>) {
        KsMaterialCaptor.capture(list)
    }

    override fun getEcpm(wrapper: AbstractAd<KsSplashScreenAd>, data: KsSplashScreenAd): Int = data.ecpm
}
