/*
 * Loads a BeiZi express feed ad into a NativeAd and hands it, with the rendered view, to the
 * BaseAdLoader success path; SDK callbacks for click, show and close are relayed to the wrapper
 * made by getWrapper. loadAd builds the requested size from LoadParams, falling back to screen
 * width and zero height, then starts the request. The reported eCPM is read from the loaded
 * NativeAd.
 */
package com.jz.ad.provider.adapter.beizi.loader

import android.content.Context
import android.view.View

import com.beizi.fusion.NativeAd
import com.beizi.fusion.NativeAdListener
import com.jz.ad.core.AdErrors
import com.jz.ad.core.LoadParams
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.UIUtils
import com.jz.ad.provider.adapter.beizi.wrapper.BeiziFeedExpressAdWrapper

/**
 * 倍孜信息流模板广告加载器
 */
class BeiziFeedExpressAdLoader(adStrategy: AdConfigBean.AdStrategy) : BaseAdLoader<NativeAd>(adStrategy) {

    /**
     * Set by getWrapper; callbacks use a safe call, so events arriving before it exists are
     * dropped.
     */
    private var mWrapper: BeiziFeedExpressAdWrapper? = null
    private var mNativeAd: NativeAd? = null

    override fun getWrapper(): AbstractAd<NativeAd> {
        mWrapper = BeiziFeedExpressAdWrapper()
        return mWrapper!!
    }

    override fun loadAd(context: Context) {
        // Example: a requested width of 360 dp is not above 375, so the screen width is kept; 400
        // dp replaces it.
        var acceptedWidthDp: Float = UIUtils.getScreenWidthDp(context)
        // Height 0 is passed when no usable height is given.
        var acceptedHeightDp = 0f
        val loadParams: LoadParams? = this.loadParams
        if (loadParams != null) {
            if (loadParams.acceptedAdWidthDp > 375f && loadParams.acceptedAdWidthDp < 10000f) {
                acceptedWidthDp = loadParams.acceptedAdWidthDp.toFloat()
            }
            if (loadParams.acceptedAdHeightDp > 0f && loadParams.acceptedAdHeightDp < 10000f) {
                acceptedHeightDp = loadParams.acceptedAdHeightDp.toFloat()
            }
        }
        mNativeAd = NativeAd(
            context,
            adStrategy.addi,
            object : NativeAdListener() {
                override fun onAdLoaded(nativeExpressADView: View) {
                    AdLog.print(adStrategy.adScene, "beizi FeedExpress onAdLoaded ecpm:${mNativeAd?.ecpm}")
                    // The field is set once the constructor returns; a missing instance is
                    // reported as an unknown error.
                    if (mNativeAd != null) {
                        onLoadSuccess(mutableListOf(mNativeAd!!), nativeExpressADView)
                    } else {
                        onLoadAdFail(AdErrors.ErrorUnknown.code, AdErrors.ErrorUnknown.msg)
                    }
                }

                override fun onAdFailed(code: Int) {
                    AdLog.print(adStrategy.adScene, "beizi FeedExpress onAdFailed code：$code")
                    // Only the code comes from the SDK here; the message is the generic
                    // unknown-error text.
                    onLoadAdFail(code, AdErrors.ErrorUnknown.msg)
                }

                override fun onAdClick() {
                    AdLog.print(adStrategy.adScene, "beizi FeedExpress onAdClick")
                    mWrapper?.callAdClickCallback()
                }

                override fun onAdShown() {
                    AdLog.print(adStrategy.adScene, "beizi FeedExpress onAdShown")
                    mWrapper?.callAdShowCallback()
                }

                override fun onAdClosed() {
                    AdLog.print(adStrategy.adScene, "beizi FeedExpress onAdClosed")
                    mWrapper?.callAdClose()
                }

                override fun onAdClosed(nativeExpressADView: View) {
                    AdLog.print(adStrategy.adScene, "beizi FeedExpress onAdClosed view")
                    mWrapper?.callAdClose(nativeExpressADView)
                    // Clears the host container after a close so the dismissed view is not left on
                    // screen.
                    if (adContainer != null && adContainer!!.childCount > 0) {
                        adContainer!!.removeAllViews()
                    }
                }
            },
            5000,
            1
        )
        // The request starts only after the NativeAd is stored, so onAdLoaded can read it.
        mNativeAd!!.loadAd(
            acceptedWidthDp,
            acceptedHeightDp
        )

    }

    override fun getEcpm(wrapper: AbstractAd<NativeAd>, data: NativeAd): Int {
        return data.ecpm
    }
}
