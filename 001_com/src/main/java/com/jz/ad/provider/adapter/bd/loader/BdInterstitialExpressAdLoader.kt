/*
 * Loads a Baidu template interstitial ad and bridges its lifecycle to the wrapper made in
 * getWrapper. loadAd builds the SDK object, attaches a load listener and a download-window
 * listener, stores the object in mInterstitialAd, then starts loading. The load listener reports
 * load results to the base loader and later forwards close, click, exposure and exposure-failure
 * events to mWrapper. Both the wrapper's destroy callback and the no-ad path release the stored
 * SDK object.
 */
package com.jz.ad.provider.adapter.bd.loader

import android.content.Context
import com.baidu.mobads.sdk.api.ExpressInterstitialAd
import com.baidu.mobads.sdk.api.ExpressInterstitialListener
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.provider.adapter.bd.BdEcpmHelper
import com.jz.ad.provider.adapter.bd.wrapper.BdInterstitialExpressAdWrapper

/**
 * Description:百度模板插屏广告加载封装
 */
internal class BdInterstitialExpressAdLoader(adStrategy: AdConfigBean.AdStrategy) :
    BaseAdLoader<ExpressInterstitialAd>(adStrategy) {

    /**
     * Holds the SDK ad from the latest loadAd call. The loaded result, the destroy callback and
     * the no-ad cleanup all read this field.
     */
    private var mInterstitialAd: ExpressInterstitialAd? = null

    private var mWrapper: BdInterstitialExpressAdWrapper? = null

    override fun getWrapper(): AbstractAd<ExpressInterstitialAd> =
        BdInterstitialExpressAdWrapper().apply {
            // Destroying the wrapper destroys whichever SDK ad mInterstitialAd holds at that
            // moment.
            onDestroyCallback = {
                mInterstitialAd?.destroy()
            }
            mWrapper = this
        }

    override fun loadAd(context: Context) {
        val bdInterstitialAd: ExpressInterstitialAd = ExpressInterstitialAd(context, adStrategy.addi)
        bdInterstitialAd.apply {
            setLoadListener(object : ExpressInterstitialListener {
                override fun onLpClosed() {
                }

                override fun onAdCacheSuccess() {
                }

                override fun onAdCacheFailed() {
                }

                override fun onAdClose() {
                    mWrapper?.callAdClose()
                }

                override fun onAdFailed(code: Int, message: String?) {
                }

                override fun onAdClick() {
                    mWrapper?.callAdClickCallback()
                }

                override fun onNoAd(code: Int, message: String?) {
                    onLoadAdFail(code, message)
                    // Releases the SDK object after the failure has been reported, since no loaded
                    // ad will follow.
                    mInterstitialAd?.destroy()
                }

                override fun onADLoaded() {
                    // The non-null assertion relies on mInterstitialAd being assigned before
                    // load() is called below.
                    onLoadSuccess(mutableListOf(mInterstitialAd!!))
                }

                override fun onADExposed() {
                    mWrapper?.callAdShowCallback()
                }

                override fun onADExposureFailed() {
                    // An exposure failure reaches the wrapper as a render failure with the fixed
                    // code -1.
                    mWrapper?.callAdRenderFail(-1, "")
                }
            })
            setDownloadListener(object : ExpressInterstitialAd.InterAdDownloadWindowListener {
                override fun adDownloadWindowShow() {
                }

                override fun adDownloadWindowClose() {
                }

                override fun onADPrivacyClick() {
                }

                override fun onADPermissionShow() {
                }

                override fun onADPermissionClose() {
                }
            })

            // This must stay before load(), because onADLoaded reads the field with !! and would
            // throw if it were still null.
            mInterstitialAd = this
            load()
        }
    }

    override fun getEcpm(wrapper: AbstractAd<ExpressInterstitialAd>, data: ExpressInterstitialAd): Int {
        return BdEcpmHelper.getEcpm(adStrategy.adScene, data.eCPMLevel)
    }

}
