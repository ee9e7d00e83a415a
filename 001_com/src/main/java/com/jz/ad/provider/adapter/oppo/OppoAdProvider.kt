/*
 * Provides the OPPO ad network to the core. @AutoService registers it under IAdProvider so a
 * ServiceLoader lookup can find it. It picks a loader class from a strategy's ad type and render
 * type. It sends SDK init to OppoAdManager and validity updates to OppoAdValidHelper. It reports
 * the name "oppo" and the SDK version code.
 */
package com.jz.ad.provider.adapter.oppo

import android.app.Application
import com.google.auto.service.AutoService
import com.heytap.msp.mobad.api.MobAdManager
import com.jz.ad.InitConfig
import com.jz.ad.core.C
import com.jz.ad.core.adprovider.IAdProvider
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.provider.adapter.oppo.loader.OppoDrawNativeAdLoader
import com.jz.ad.provider.adapter.oppo.loader.OppoFeedExpressAdLoader
import com.jz.ad.provider.adapter.oppo.loader.OppoFeedNativeAdLoader
import com.jz.ad.provider.adapter.oppo.loader.OppoInterstitialExpressAdLoader
import com.jz.ad.provider.adapter.oppo.loader.OppoRewardExpressAdLoader
import com.jz.ad.provider.adapter.oppo.loader.OppoSplashExpressAdLoader

@AutoService(IAdProvider::class)
class OppoAdProvider : IAdProvider {

    /**
     * The checks run in order and the first match wins. A null return means this provider has no
     * loader for that strategy.
     */
    override fun generateAdLoader(strategy: AdConfigBean.AdStrategy): BaseAdLoader<*>? {

        return if (C.isFeedAd(strategy.adType)) {
            // Feed ads use the native loader only for native render. Every other render type falls
            // to the express loader.
            if (C.isNativeRender(strategy.renderType)) {
                OppoFeedNativeAdLoader(strategy)
            } else {
                OppoFeedExpressAdLoader(strategy)
            }
        } else if (C.isSplashAd(strategy.adType)) {
            OppoSplashExpressAdLoader(strategy)
        } else if (C.isRewardAd(strategy.adType)) {
            OppoRewardExpressAdLoader(strategy)
        } else if (C.isFendeLin(strategy.adType)) {
            OppoDrawNativeAdLoader(strategy)
        } else if (C.isInterstitialAd(strategy.adType)
            && C.isExpressRender(strategy.renderType)
        ) {
            OppoInterstitialExpressAdLoader(strategy)
        } else {
            null
        }
    }

    override fun getVersion(): String? {
        // The SDK's numeric version code is returned as a string.
        return MobAdManager.getInstance().sdkVerCode.toString()
    }

    override fun init(app: Application, config: InitConfig) {
        OppoAdManager.instance.init(app, config)
    }

    /**
     * This empty method means personalization changes have no effect on this provider.
     */
    override fun updateAdPersonalization(enable: Boolean) {
    }

    override fun updateValidityPeriod(validMap: Map<String?, Int>?) {
        OppoAdValidHelper.updateAdValidityPeriod(validMap)
    }

    override fun getName(): String {
        return "oppo"
    }
}
