/*
 * Loads an OPPO hot splash ad through BaseAdLoader. It builds request params with a clamped fetch
 * timeout, the app name and an optional bottom view, then maps SDK listener events. Load success
 * and failure go to the base class; click, show and dismiss go to the wrapper made by getWrapper,
 * which destroys the ad when the wrapper itself is destroyed. Wrapper events are dropped while
 * mWrapper is still null.
 */
package com.jz.ad.provider.adapter.oppo.loader

import android.content.Context
import android.view.View
import com.heytap.msp.mobad.api.ad.HotSplashAd
import com.heytap.msp.mobad.api.listener.IHotSplashListener
import com.heytap.msp.mobad.api.params.SplashAdParams
import com.jz.ad.core.AGGInner
import com.jz.ad.core.AdErrors
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.core.utils.AdLog
import com.jz.ad.provider.adapter.oppo.wrapper.OppoSplashExpressAdWrapper

class OppoSplashExpressAdLoader(strategy: AdConfigBean.AdStrategy) : BaseAdLoader<HotSplashAd>(strategy) {

    private var mSplashAd: HotSplashAd? = null

    /**
     * Cleared after the first onAdFailed, so only that failure reaches onLoadAdFail; later ones
     * are only logged.
     */
    private var mNeedReportFail = true
    private var mWrapper: OppoSplashExpressAdWrapper? = null

    /**
     * Clamps to 3000..5000 ms, e.g. a null timeout gives 0, raised to 3000, and 8000 is cut to
     * 5000.
     */
    private fun getRequestTimeout() : Long {
        var timeout = loadParams?.splashTimeOut ?: 0
        if (timeout > 5000) {
            timeout = 5000
        } else if (timeout < 3000) {
            timeout = 3000
        }
        return timeout.toLong()
    }

    override fun getWrapper(): AbstractAd<HotSplashAd> {
        // Each call replaces mWrapper, so listener events go only to the most recently created
        // wrapper.
        mWrapper = OppoSplashExpressAdWrapper().apply {
            onDestroyCallback = {
                mSplashAd?.destroyAd()
            }
        }
        return mWrapper!!
    }



    override fun loadAd(context: Context) {
        val splashAdParams = SplashAdParams.Builder()
            .setFetchTimeout(getRequestTimeout())
            .setTitle(AGGInner.getInstance().appName.toString())
            .setBottomArea(loadParams?.splashBottomArea?.get() as View?)
            .build()

        mSplashAd = HotSplashAd(context, adStrategy.addi, object : IHotSplashListener {
            override fun onAdClick() {
                mWrapper?.callAdClickCallback()
            }

            override fun onAdDismissed() {
                mWrapper?.callAdClose()
            }

            override fun onAdFailed(code: Int, msg: String?) {
                // The failed ad is destroyed first, whether or not the failure is reported.
                mSplashAd?.destroyAd()
                if (mNeedReportFail) {
                    onLoadAdFail(code, msg)
                } else {
                    AdLog.print(adStrategy.adScene, "oppo splash onAdFailed code=$code, msg=$msg")
                }
                mNeedReportFail = false
            }

            override fun onAdReady() {
                if (mSplashAd != null) {
                    onLoadSuccess(mutableListOf(mSplashAd!!))
                } else {
                    onLoadAdFail(AdErrors.ErrorUnknown)
                }
            }

            override fun onAdShow(adInfo: String?) {
                mWrapper?.callAdShowCallback()
            }
        }, splashAdParams)
    }

    /**
     * Reads the price from the SDK ad object; the wrapper argument is not used.
     */
    override fun getEcpm(wrapper: AbstractAd<HotSplashAd>, data: HotSplashAd): Int {
        return data.ecpm
    }
}
