/*
 * Requests an interstitial ad from the Beizi SDK and passes its lifecycle to a wrapper. loadAd
 * works out the width and height, builds the InterstitialAd with a listener, then sets its ad
 * version and starts loading. onAdLoaded reports the ad object as the single loaded ad, and show,
 * click and close events go to the wrapper stored by getWrapper.
 */
package com.jz.ad.provider.adapter.beizi.loader

import android.content.Context
import com.beizi.fusion.InterstitialAd
import com.beizi.fusion.InterstitialAdListener
import com.jz.ad.core.AdErrors
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.UIUtils
import com.jz.ad.provider.adapter.beizi.wrapper.BeiziInterstitialExpressAdWrapper

class BeiziInterstitialExpressAdLoader(adStrategy: AdConfigBean.AdStrategy) :
    BaseAdLoader<InterstitialAd> (adStrategy){

    /**
     * Assigned before loadAd so onAdLoaded can read its eCPM and report it.
     */
    var mInterstitialAd: InterstitialAd? = null
    /**
     * Set by getWrapper; the callbacks skip forwarding while it is null.
     */
    var mWrapper: BeiziInterstitialExpressAdWrapper? = null

    override fun getWrapper(): AbstractAd<InterstitialAd> =
        BeiziInterstitialExpressAdWrapper().also {
            mWrapper = it
        }

    /**
     * Load ad.
     *
     * @param context
     */
    override fun loadAd(context: Context) {

        // The defaults are the full screen width and the real screen height in dp.
        var acceptedWidth = UIUtils.getScreenWidthDp(context)
        var acceptedHeight = UIUtils.getRealScreenHeightDp(context) //手机的高度

        //外部传入的宽高在有效范围内时优先使用
        loadParams?.let {
            // Width must be strictly between 375 and 10000 and height strictly between 0 and
            // 10000, so a caller width of 300 keeps the screen width and 500 replaces it.
            acceptedWidth = if(it.acceptedAdWidthDp>375f&&
                it.acceptedAdWidthDp<10000f) it.acceptedAdWidthDp else acceptedWidth
            acceptedHeight = if(it.acceptedAdHeightDp>0f&&
                it.acceptedAdHeightDp<10000f) it.acceptedAdHeightDp else acceptedHeight
        }

        AdLog.print(adStrategy.adScene,
            "loadAd adStrategy.addi=${adStrategy.addi} acceptedWidth=$acceptedWidth, acceptedHeight=$acceptedHeight")
        // Start time for the load duration logged in onAdLoaded.
        val start = System.currentTimeMillis();
        mInterstitialAd =
            InterstitialAd(
                context,
                adStrategy.addi,
                object : InterstitialAdListener {


                    override fun onAdShown() {
                        AdLog.print(adStrategy.adScene, "beizi Interstitial onAdShown")
                        mWrapper?.callAdShowCallback()
                    }

                    override fun onAdClick() {
                        AdLog.print(adStrategy.adScene, "beizi Interstitial onAdClick")
                        mWrapper?.callAdClickCallback()
                    }

                    override fun onAdClosed() {
                        AdLog.print(adStrategy.adScene, "beizi Interstitial onAdClosed")
                        mWrapper?.callAdClose()
                    }

                    override fun onAdLoaded() {
                        AdLog.print(adStrategy.adScene,
                            "beizi Interstitial onAdLoaded ecpm:${mInterstitialAd?.getECPM()}; 耗时：${System.currentTimeMillis()-start}")
                        // mInterstitialAd is assigned before loadAd, so it is normally set here;
                        // if it is null, the load is reported as an unknown error instead.
                        mInterstitialAd?.let {
                            onLoadSuccess(mutableListOf(it))
                        } ?: onLoadAdFail(
                            AdErrors.ErrorUnknown.code,
                            AdErrors.ErrorUnknown.msg
                        )
                    }

                    // The SDK code is kept, but the message is always the generic unknown-error
                    // text.
                    override fun onAdFailed(code: Int) {
                        AdLog.print(adStrategy.adScene, "beizi Interstitial onAdFailed code:$code")
                        onLoadAdFail(
                            code,
                            AdErrors.ErrorUnknown.msg
                        )


                    }
                },
                10 * 1000,
                0
            )
        // The version is set after construction and before loadAd starts the request.
        mInterstitialAd?.setAdVersion(1)
        mInterstitialAd?.loadAd()
    }

    /**
     * Logs the SDK's eCPM and returns it, reading it from the object twice.
     */
    override fun getEcpm(wrapper: AbstractAd<InterstitialAd>, data: InterstitialAd): Int {
        AdLog.print(adStrategy.adScene, " ecpm=${data.getECPM()}")
        return data.getECPM()
    }

}
