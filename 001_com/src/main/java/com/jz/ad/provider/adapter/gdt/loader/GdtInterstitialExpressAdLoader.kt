/*
 * Loads an interstitial ad through the SDK's UnifiedInterstitialAD with loadAD and relays its
 * events to the wrapper made by getWrapper. A non-Activity context fails before any SDK object
 * exists. On onADReceive the single ad object is reported as the loaded list. Exposure, click,
 * close and render callbacks reach only the wrapper from the most recent getWrapper call, and
 * nothing when none exists. Unlike the full-screen loader, no video options are set before
 * loading.
 */
package com.jz.ad.provider.adapter.gdt.loader

import android.app.Activity
import android.content.Context
import com.jz.ad.core.AdErrors
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.provider.adapter.gdt.wrapper.GdtInterstitialExpressAdWrapper
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.comm.util.AdError

class GdtInterstitialExpressAdLoader(adStrategy: AdConfigBean.AdStrategy) :
    BaseAdLoader<UnifiedInterstitialAD>(adStrategy) {

    /**
     * Stays null until getWrapper runs, and each later getWrapper call replaces it, so listener
     * events always go to the newest wrapper.
     */
    private var mWrapper: GdtInterstitialExpressAdWrapper? = null
    private var mInterstitialAD: UnifiedInterstitialAD? = null

    override fun getWrapper(): AbstractAd<UnifiedInterstitialAD> {
        mWrapper = GdtInterstitialExpressAdWrapper()
        return mWrapper!!
    }

    override fun loadAd(context: Context) {
        // The SDK object is constructed with the context as an Activity, so a plain Context is
        // rejected with ErrorActivityEmpty.
        if (context !is Activity) {
            onLoadAdFail(AdErrors.ErrorActivityEmpty.code, AdErrors.ErrorActivityEmpty.msg)
            return
        }

        mInterstitialAD = UnifiedInterstitialAD(
            context,
            adStrategy.addi,
            object : UnifiedInterstitialADListener {
                override fun onADReceive() {
                    // Reports the ad object itself as a one-item success list, or an unknown error
                    // if the field is null.
                    mInterstitialAD?.also { onLoadSuccess(arrayListOf(it)) }
                        ?: onLoadAdFail(
                            AdErrors.ErrorUnknown.code,
                            AdErrors.ErrorUnknown.msg
                        )
                }

                override fun onVideoCached() {

                }

                // A null error object is still reported as a failure, using the ErrorUnknown code
                // and message.
                override fun onNoAD(adError: AdError?) {
                    if (adError != null) {
                        onLoadAdFail(adError.errorCode, adError.errorMsg)
                    } else {
                        onLoadAdFail(AdErrors.ErrorUnknown.code, AdErrors.ErrorUnknown.msg)
                    }
                }

                override fun onADOpened() {
                }

                override fun onADExposure() {
                    mWrapper?.callAdShowCallback()
                }

                override fun onADClicked() {
                    mWrapper?.callAdClickCallback()
                }

                override fun onADLeftApplication() {
                }

                override fun onADClosed() {
                    mWrapper?.callAdClose()
                }

                override fun onRenderSuccess() {
                    mWrapper?.callAdRenderSuccess()
                }

                override fun onRenderFail() {
                    // This callback gives no failure details, so a fixed code and message are sent
                    // instead.
                    mWrapper?.callAdRenderFail(-1, "")
                }
            })

        mInterstitialAD?.loadAD()
    }

    override fun getEcpm(wrapper: AbstractAd<UnifiedInterstitialAD>, data: UnifiedInterstitialAD): Int {
        return data.ecpm
    }

}
