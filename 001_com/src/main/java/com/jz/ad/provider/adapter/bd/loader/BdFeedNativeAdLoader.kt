/*
 * Loads Baidu feed ads as NativeResponse objects through loadFeedAd for one ad strategy and
 * reports the result through the inherited onLoadSuccess or onLoadAdFail. No wrapper reference is
 * kept and no user events are forwarded. materialCapture passes loaded ads to BdMaterialCaptor,
 * and getEcpm prices each response from the strategy's scene and its eCPM level.
 */
package com.jz.ad.provider.adapter.bd.loader

import android.content.Context
import com.baidu.mobads.sdk.api.BaiduNativeManager
import com.baidu.mobads.sdk.api.NativeResponse
import com.baidu.mobads.sdk.api.RequestParameters
import com.jz.ad.core.AdErrors
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.provider.adapter.bd.BdEcpmHelper
import com.jz.ad.provider.adapter.bd.captor.BdMaterialCaptor
import com.jz.ad.provider.adapter.bd.wrapper.BdFeedNativeAdWrapper

/**
 * Description:百度Feed信息流广告加载封装
 */
internal class BdFeedNativeAdLoader(adStrategy: AdConfigBean.AdStrategy) :
    BaseAdLoader<NativeResponse>(adStrategy) {
    override fun getWrapper(): AbstractAd<NativeResponse> = BdFeedNativeAdWrapper()

    override fun loadAd(context: Context) {
        val parameters = RequestParameters.Builder().build()
        val bdNativeManager = BaiduNativeManager(context, adStrategy.addi)
        bdNativeManager.loadFeedAd(parameters, object : BaiduNativeManager.FeedAdListener {
            override fun onLpClosed() {

            }

            override fun onVideoDownloadSuccess() {

            }

            override fun onVideoDownloadFailed() {

            }

            // onNativeFail and onNoAd both pass the SDK's code and message through unchanged. The
            // response argument is ignored.
            override fun onNativeFail(code: Int, message: String?, response: NativeResponse?) {
                onLoadAdFail(code, message)
            }

            override fun onNativeLoad(adList: List<NativeResponse>?) {
                // A null or empty list is reported as ErrorEmpty rather than as a success.
                if (adList.isNullOrEmpty()) {
                    onLoadAdFail(AdErrors.ErrorEmpty.code, AdErrors.ErrorEmpty.msg)
                } else {
                    onLoadSuccess(adList)
                }
            }

            override fun onNoAd(code: Int, message: String?, response: NativeResponse?) {
                onLoadAdFail(code, message)
            }
        })
    }

    override fun materialCapture(list: MutableList<AbstractAd<NativeResponse>>) {
        BdMaterialCaptor.capture(list)
    }

    /**
     * The wrapper argument is unused, so the price depends only on the scene and the SDK's eCPM
     * level.
     */
    override fun getEcpm(wrapper: AbstractAd<NativeResponse>, data: NativeResponse): Int {
        return BdEcpmHelper.getEcpm(adStrategy.adScene, data.eCPMLevel)
    }

}
