/*
 * Loads one banner through UnifiedBannerView and passes its load result to the base loader and its
 * events to a wrapper. getWrapper keeps the latest wrapper in mWrapper, which receives exposure,
 * close and click events. A successful load hands over the view itself as the single loaded item.
 * loadAd needs an Activity context, applies a refresh interval read from the load params, then
 * starts the load. ecpm and the request id are read straight from the view.
 */
package com.jz.ad.provider.adapter.gdt.loader

import android.app.Activity
import android.content.Context
import com.jz.ad.core.AdErrors
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.core.utils.AdLog
import com.jz.ad.provider.adapter.gdt.captor.GdtMaterialCaptor
import com.jz.ad.provider.adapter.gdt.wrapper.GdtBannerExpressAdWrapper
import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.ads.banner2.UnifiedBannerView
import com.qq.e.comm.util.AdError

internal class GdtBannerExpressAdLoader(adStrategy: AdConfigBean.AdStrategy) :
    BaseAdLoader<UnifiedBannerView>(adStrategy) {
    /**
     * Set only by getWrapper, so events go to the wrapper created last, and are dropped if
     * getWrapper has not run.
     */
    private var mWrapper: GdtBannerExpressAdWrapper? = null

    override fun getWrapper(): AbstractAd<UnifiedBannerView> {
        return GdtBannerExpressAdWrapper().also { mWrapper = it }
    }

    override fun loadAd(context: Context) {
        // Declared before construction so the listener object can capture it and pass the view to
        // onLoadSuccess once it is assigned.
        var bannerAD: UnifiedBannerView? = null
        // The cast throws ClassCastException when the context is not an Activity.
        bannerAD = UnifiedBannerView(
            (context as Activity),
            adStrategy.addi,
            object : UnifiedBannerADListener {
                override fun onADReceive() {
                    onLoadSuccess(arrayListOf(bannerAD!!))
                }

                // A null error is reported with the ErrorUnknown code and message.
                override fun onNoAD(error: AdError?) {
                    error?.let {
                        onLoadAdFail(it.errorCode, it.errorMsg)
                    } ?: let {
                        onLoadAdFail(AdErrors.ErrorUnknown.code, AdErrors.ErrorUnknown.msg)
                    }
                }

                override fun onADExposure() {
                    mWrapper?.callAdShowCallback()
                }

                override fun onADClosed() {
                    mWrapper?.callAdClose()
                }

                override fun onADLeftApplication() {
                }

                override fun onADClicked() {
                    mWrapper?.callAdClickCallback()
                }
            }
        )
        // Read once so the logged value and the applied value are the same.
        val refreshInterval = this.refreshInterval
        AdLog.print(adStrategy.adScene, "GdtBannerExpressAdLoader interval=$refreshInterval")
        bannerAD.setRefresh(refreshInterval)
        bannerAD.loadAD()
    }

    override fun materialCapture(list: MutableList<AbstractAd<UnifiedBannerView>>) {
        GdtMaterialCaptor.capture(list)
    }

    override fun getEcpm(wrapper: AbstractAd<UnifiedBannerView>, data: UnifiedBannerView): Int {
        return data.ecpm
    }

    override fun updateInfo(wrapper: AbstractAd<UnifiedBannerView>, data: UnifiedBannerView) {
        if (data.extraInfo != null) {
            // The cast throws if the SDK stores a non-String under request_id; a missing key gives
            // null.
            wrapper.adnAdRequestId = data.extraInfo["request_id"] as String?
        }
    }

    /**
     * Converts the BannerRefreshInterval ext from milliseconds to seconds by integer division and
     * clamps the result to 0..120; a missing value gives 0, and a non-Int value makes the cast
     * throw. Examples: 45000 gives 45, 300000 gives 120, 999 gives 0, -5000 gives 0.
     */
    private val refreshInterval: Int
        get() {
            var interval = (loadParams?.getExt("BannerRefreshInterval") as Int?) ?: 0
            //优量汇 banner 刷新间隔取值在 0 到 120 之间，单位 s
            return when {
                interval / 1000 > 120 -> {
                    120
                }
                interval / 1000 < 0 -> {
                    0
                }
                else -> {
                    interval /= 1000
                    interval
                }
            }
        }
}
