/*
 * Loads an interstitial ad, which needs an Activity, and reports the SDK object itself as the
 * single loaded item. loadAd rejects any other Context type with ErrorActivityEmpty before
 * creating anything. Otherwise it attaches a listener, starts loading and stores the ad in
 * mInterstitialAd. Click, close and show events go to mAdWrapper, which getWrapper replaces on
 * each call. The wrapper's destroy callback destroys the stored ad.
 */
package com.jz.ad.provider.adapter.oppo.loader

import android.app.Activity
import android.content.Context
import com.heytap.msp.mobad.api.ad.InterstitialAd
import com.heytap.msp.mobad.api.listener.IInterstitialAdListener
import com.jz.ad.core.AdErrors
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.provider.adapter.oppo.wrapper.OppoInterstitialExpressAdWrapper

class OppoInterstitialExpressAdLoader(strategy: AdConfigBean.AdStrategy) :
    BaseAdLoader<InterstitialAd>(strategy) {

    private var mInterstitialAd: InterstitialAd? = null
    private var mAdWrapper: OppoInterstitialExpressAdWrapper? = null

    override fun getWrapper(): AbstractAd<InterstitialAd> {
        mAdWrapper = OppoInterstitialExpressAdWrapper().apply {
            onDestroyCallback = {
                mInterstitialAd?.destroyAd()
            }
        }
        return mAdWrapper!!
    }

    override fun loadAd(context: Context) {
        // Returning after the failure report means no SDK object is created for a non-Activity
        // context.
        if (context !is Activity) {
            onLoadAdFail(AdErrors.ErrorActivityEmpty.code, AdErrors.ErrorActivityEmpty.msg)
            return
        }
        val ad = InterstitialAd(context, adStrategy.addi)
        ad.setAdListener(object : IInterstitialAdListener {

            override fun onAdClick() {
                mAdWrapper?.callAdClickCallback()
            }

            override fun onAdClose() {
                mAdWrapper?.callAdClose()
            }

            override fun onAdFailed(code: Int, msg: String?) {
                onLoadAdFail(code, msg)
            }

            override fun onAdFailed(msg: String?) {
            }

            override fun onAdReady() {
                // The list holds exactly one element, the InterstitialAd stored at the end of
                // loadAd, and getEcpm later reads its price.
                onLoadSuccess(mutableListOf(mInterstitialAd!!))
            }

            override fun onAdShow() {
                mAdWrapper?.callAdShowCallback()
            }

        })
        ad.loadAd()
        mInterstitialAd = ad
    }

    override fun getEcpm(wrapper: AbstractAd<InterstitialAd>, data: InterstitialAd): Int {
        return data.getECPM()
    }
}
