/*
 * Requests Tanx splash express ads for one strategy with a caller-supplied or default timeout,
 * reporting results to the base loader. loadAd works out the splash size in dp and px, either full
 * screen or four fifths of the height, and logs it. It then builds a preload slot from count and
 * addi and calls loadSplashAd. getWrapper keeps a reference to each wrapper it creates. getEcpm
 * logs the bid price before converting the bidding info.
 */
package com.jz.ad.provider.adapter.tanx.loader

import android.content.Context

import com.alimm.tanx.core.ad.ad.template.rendering.splash.ITanxSplashExpressAd
import com.alimm.tanx.core.ad.listener.ITanxAdLoader
import com.alimm.tanx.core.request.TanxAdLoadType
import com.alimm.tanx.core.request.TanxAdSlot
import com.alimm.tanx.core.request.TanxError
import com.jz.ad.core.AdErrors
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.UIUtils
import com.jz.ad.provider.adapter.tanx.TanxAdManager
import com.jz.ad.provider.adapter.tanx.TanxEcpmHelper
import com.jz.ad.provider.adapter.tanx.wrapper.TanxSplashExpressAdWrapper

class TanxSplashExpressAdLoader(strategy: AdConfigBean.AdStrategy)
    : BaseAdLoader<ITanxSplashExpressAd>(strategy) {
    /**
     * Holds the wrapper made by the latest getWrapper call; each call replaces the previous one.
     */
    private var mSplashWrapper: TanxSplashExpressAdWrapper?= null
    override fun getWrapper(): AbstractAd<ITanxSplashExpressAd> {
        mSplashWrapper = TanxSplashExpressAdWrapper()
        return mSplashWrapper!!
    }

    override fun loadAd(context: Context) {
        // Full-screen splash is assumed when loadParams or its fullSplash value is null.
        val fullScreenSplash = loadParams?.fullSplash ?: true

        val splashWidthDp = UIUtils.getScreenWidthDp(context)
        val splashWidthPx = UIUtils.getScreenWidthInPx(context)
        val screenHeight = UIUtils.getRealScreenHeight(context)
        val screenHeightDp = UIUtils.px2dip(context, screenHeight.toFloat())
        // A non-full splash takes four fifths of the height in dp, so 800 dp gives 640.0.
        val splashHeightDp = if (fullScreenSplash) screenHeightDp.toFloat() else screenHeightDp * 4 / 5F
        // The pixel height is computed as a float and truncated. For example, 2341 px times 4 is
        // 9364, and dividing by 5 gives 1872.8, which becomes 1872.
        val splashHeightPx = if (fullScreenSplash) screenHeight else (screenHeight * 4 / 5F).toInt()

        // The slot carries no size. The width and height worked out above appear only in the log
        // below.
        val adSlot = TanxAdSlot.Builder().let {
            it.adCount(adStrategy.adRequestCount)
                    .pid(adStrategy.addi)
                    .setLoadType(TanxAdLoadType.PRELOAD)
                    .build()
        }

        AdLog.print(adStrategy.adScene,
                "splashWidthDp=${splashWidthDp}, splashHeightDp=${splashHeightDp}"
                + ", splashWidthPx=${splashWidthPx}, splashHeightPx=${splashHeightPx}")

        // A third argument passes the loadParams splashTimeOut to loadSplashAd, falling back to
        // 3500 when loadParams or that value is null.
        TanxAdManager.get().createAdLoader(context)
                .loadSplashAd(adSlot, object: ITanxAdLoader.OnAdLoadListener<ITanxSplashExpressAd> {
                    override fun onError(error: TanxError?) {
                        error?.let {
                            onLoadAdFail(it.code, it.message)
                        }?:onLoadAdFail(AdErrors.ErrorUnknown.code, AdErrors.ErrorUnknown.msg)
                    }

                    override fun onLoaded(adList: MutableList<ITanxSplashExpressAd>?) {
                        // Both a null list and an empty list fail with the empty code, so
                        // onLoadSuccess always gets at least one ad.
                        if (adList.isNullOrEmpty()) {
                            onLoadAdFail(AdErrors.ErrorEmpty.code, AdErrors.ErrorEmpty.msg)
                        } else if (null != adList) {
                            onLoadSuccess(adList)
                        }
                    }

                    override fun onTimeOut() {
                        onLoadAdFail(AdErrors.ErrorRequestTimeout.code, AdErrors.ErrorRequestTimeout.msg)
                    }

                }, loadParams?.splashTimeOut ?: 3500)

    }

    override fun getEcpm(wrapper: AbstractAd<ITanxSplashExpressAd>, data: ITanxSplashExpressAd): Int {
        // The log prints the raw bidding info and its adPrice next to the value the helper
        // returns.
        AdLog.print(adStrategy.adScene, "ext=${data.biddingInfo} ecpm=${data.biddingInfo.adPrice}")
        return TanxEcpmHelper.getMaterialEcpm(data.biddingInfo)
    }
}
