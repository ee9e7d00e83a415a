/*
 * Loads Baidu feed template (express) ads for one ad strategy and hands the result to the
 * inherited onLoadSuccess or onLoadAdFail. getWrapper returns a fresh BdFeedExpressAdWrapper
 * without keeping a reference, and the listener forwards no click or show events. materialCapture
 * passes loaded ads to BdMaterialCaptor. getEcpm prices each response from the strategy's scene
 * and its eCPM level.
 */
package com.jz.ad.provider.adapter.bd.loader

import android.content.Context
import com.baidu.mobads.sdk.api.BaiduNativeManager
import com.baidu.mobads.sdk.api.ExpressResponse
import com.baidu.mobads.sdk.api.RequestParameters
import com.jz.ad.core.AdErrors
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.provider.adapter.bd.BdEcpmHelper
import com.jz.ad.provider.adapter.bd.captor.BdMaterialCaptor
import com.jz.ad.provider.adapter.bd.wrapper.BdFeedExpressAdWrapper

/**
 * Description:百度Feed模板信息流广告加载封装
 */
internal class BdFeedExpressAdLoader(adStrategy: AdConfigBean.AdStrategy) :
    BaseAdLoader<ExpressResponse>(adStrategy) {
    override fun getWrapper(): AbstractAd<ExpressResponse> = BdFeedExpressAdWrapper()

    override fun loadAd(context: Context) {
        val parameters = RequestParameters.Builder().build()
        val bdNativeManager = BaiduNativeManager(context, adStrategy.addi)
        // Only the failure, no-ad and load callbacks affect the result. Landing-page and
        // video-download events are ignored.
        bdNativeManager.loadExpressAd(parameters, object : BaiduNativeManager.ExpressAdListener {
            override fun onLpClosed() {
            }

            override fun onVideoDownloadSuccess() {
            }

            override fun onVideoDownloadFailed() {
            }

            // Both failure paths pass the SDK's code and message straight through, and the
            // response argument is not used.
            override fun onNativeFail(code: Int, message: String?, response: ExpressResponse?) {
                onLoadAdFail(code, message)
            }

            override fun onNativeLoad(adList: MutableList<ExpressResponse>?) {
                // Null or empty lists become the ErrorEmpty failure, so success always carries at
                // least one response.
                if (adList.isNullOrEmpty()) {
                    onLoadAdFail(AdErrors.ErrorEmpty.code, AdErrors.ErrorEmpty.msg)
                } else {
                    onLoadSuccess(adList)
                }
            }

            override fun onNoAd(code: Int, message: String?, rsp: ExpressResponse) {
                onLoadAdFail(code, message)
            }
        })
    }

    override fun materialCapture(list: MutableList<AbstractAd<ExpressResponse>>) {
        BdMaterialCaptor.capture(list)
    }

    override fun getEcpm(wrapper: AbstractAd<ExpressResponse>, data: ExpressResponse): Int {
        return BdEcpmHelper.getEcpm(adStrategy.adScene, data.eCPMLevel)
    }

}
