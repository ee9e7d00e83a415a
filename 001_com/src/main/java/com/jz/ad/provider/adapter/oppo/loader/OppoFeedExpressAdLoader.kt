/*
 * Loads template feed ads sized to the screen width and relays their lifecycle events to one
 * wrapper. getWrapper stores the wrapper in mAdWrapper. The listener's click, close, show and
 * render callbacks all call into that field, so events reach the wrapper created most recently. If
 * getWrapper has not run, the safe calls skip those events. Load results go to BaseAdLoader's
 * onLoadSuccess or onLoadAdFail, and getEcpm reads the price from each returned view.
 */
package com.jz.ad.provider.adapter.oppo.loader

import android.content.Context
import com.heytap.msp.mobad.api.ad.NativeTempletAd
import com.heytap.msp.mobad.api.listener.INativeTempletAdListener
import com.heytap.msp.mobad.api.params.INativeTempletAdView
import com.heytap.msp.mobad.api.params.NativeAdError
import com.heytap.msp.mobad.api.params.NativeAdSize
import com.jz.ad.core.AdErrors
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.core.utils.UIUtils
import com.jz.ad.provider.adapter.oppo.wrapper.OppoFeedExpressAdWrapper

class OppoFeedExpressAdLoader(strategy: AdConfigBean.AdStrategy) :
    BaseAdLoader<INativeTempletAdView>(strategy) {

    private var mNativeTempletAd: NativeTempletAd? = null
    /**
     * Shared between getWrapper and the SDK listener, and replaced on each getWrapper call.
     */
    private var mAdWrapper: OppoFeedExpressAdWrapper? = null

    override fun getWrapper(): AbstractAd<INativeTempletAdView> {
        mAdWrapper =
            OppoFeedExpressAdWrapper().apply {
                onDestroyCallback = {
                    mNativeTempletAd?.destroyAd()
                }
            }

        return mAdWrapper!!
    }

    override fun loadAd(context: Context) {
        // The width is in dp and toInt truncates it, so a value of 392.7 becomes 392.
        val width = UIUtils.getScreenWidthDp(context)
        val nativeAdSize =
            NativeAdSize.Builder().setWidthInDp(width.toInt()).setHeightInDp(0).build()

        mNativeTempletAd =
            NativeTempletAd(context, adStrategy.addi, nativeAdSize, object : INativeTempletAdListener {
                override fun onAdSuccess(dataList: MutableList<INativeTempletAdView>?) {
                    // A null list maps to ErrorEmpty; an empty non-null list is still passed on as
                    // a success.
                    if (dataList != null) {
                        onLoadSuccess(dataList)
                    } else {
                        onLoadAdFail(
                            AdErrors.ErrorEmpty.code,
                            AdErrors.ErrorEmpty.msg
                        )
                    }
                }

                override fun onAdFailed(error: NativeAdError?) {
                    // A null error is reported as ErrorUnknown, so the base loader always receives
                    // a code and a message.
                    if (error != null) {
                        onLoadAdFail(
                            error.code,
                            error.msg
                        )
                    } else {
                        onLoadAdFail(AdErrors.ErrorUnknown.code, AdErrors.ErrorUnknown.msg)
                    }
                }

                override fun onAdClick(view: INativeTempletAdView?) {
                    mAdWrapper?.callAdClickCallback()
                }

                override fun onAdClose(view: INativeTempletAdView?) {
                    mAdWrapper?.callAdClose()
                }

                override fun onAdShow(view: INativeTempletAdView?) {
                    mAdWrapper?.callAdShowCallback()
                }

                // Render outcomes go to the wrapper rather than to onLoadAdFail, so they leave the
                // load result unchanged; a null error becomes ErrorUnknown.
                override fun onRenderFailed(error: NativeAdError?, view: INativeTempletAdView?) {
                    if (error != null) {
                        mAdWrapper?.callAdRenderFail(error.code, error.msg)
                    } else {
                        mAdWrapper?.callAdRenderFail(
                            AdErrors.ErrorUnknown.code,
                            AdErrors.ErrorUnknown.msg
                        )
                    }
                }

                override fun onRenderSuccess(view: INativeTempletAdView?) {
                    mAdWrapper?.callAdRenderSuccess()
                }
            })
        mNativeTempletAd?.loadAd()
    }

    override fun getEcpm(wrapper: AbstractAd<INativeTempletAdView>, data: INativeTempletAdView): Int {
        return data.getECPM()
    }
}
