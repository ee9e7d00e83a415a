/*
 * Loads Baidu portrait-video (Draw) native ads for one ad strategy and reports the outcome through
 * the inherited onLoadSuccess and onLoadAdFail. getWrapper creates the wrapper and keeps it,
 * because the click callback arrives later through the listener given in loadAd and must be
 * forwarded to that wrapper. getEcpm prices each loaded response from the strategy's scene and the
 * response's eCPM level.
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
import com.jz.ad.provider.adapter.bd.wrapper.BdDrawNativeAdWrapper

/**
 * Description:百度抖音Draw信息流广告加载封装
 */
internal class BdDrawNativeAdLoader(adStrategy: AdConfigBean.AdStrategy) :
    BaseAdLoader<NativeResponse>(adStrategy) {

    /**
     * Holds the most recent wrapper from getWrapper. While it is still null, the safe call drops
     * click events.
     */
    private var mDrawWrapper: BdDrawNativeAdWrapper? = null

    override fun getWrapper(): AbstractAd<NativeResponse> = BdDrawNativeAdWrapper().apply {
        this@BdDrawNativeAdLoader.mDrawWrapper = this
    }

    override fun loadAd(context: Context) {
        val parameters = RequestParameters.Builder().build()
        // A new manager is built for each request, keyed by the strategy's addi value. The request
        // parameters carry no custom settings.
        val bdNativeManager = BaiduNativeManager(context, adStrategy.addi)
        bdNativeManager.loadPortraitVideoAd(parameters, object : BaiduNativeManager.PortraitVideoAdListener {
            override fun onLpClosed() {
            }

            // Clicks are the only user event this loader forwards. Landing-page and video-download
            // callbacks are ignored.
            override fun onAdClick() {
                mDrawWrapper?.callAdClickCallback()
            }

            override fun onVideoDownloadSuccess() {
            }

            override fun onVideoDownloadFailed() {
            }

            override fun onNativeFail(code: Int, message: String?, response: NativeResponse?) {
                onLoadAdFail(code, message)
            }

            override fun onNativeLoad(adList: List<NativeResponse>?) {
                // A null or empty list is reported as the ErrorEmpty failure, so success is only
                // reported with at least one response.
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

    override fun getEcpm(wrapper: AbstractAd<NativeResponse>, data: NativeResponse): Int {
        return BdEcpmHelper.getEcpm(adStrategy.adScene, data.eCPMLevel)
    }

}
