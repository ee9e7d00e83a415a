/*
 * Plugs BeiZi into the ad core as an IAdProvider: init forwards to BeiziAdManager, the version
 * comes from the SDK, and each ad strategy is mapped to a loader by its ad type and render type.
 * Validity periods pushed from config are handed to BeiziAdValidHelper.
 */
package com.jz.ad.provider.adapter.beizi

import android.app.Application

import com.beizi.fusion.BeiZis
import com.google.auto.service.AutoService
import com.jz.ad.InitConfig
import com.jz.ad.core.C
import com.jz.ad.core.adprovider.IAdProvider
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.provider.adapter.beizi.loader.BeiziFeedExpressAdLoader
import com.jz.ad.provider.adapter.beizi.loader.BeiziFeedNativeAdLoader
import com.jz.ad.provider.adapter.beizi.loader.BeiziInterstitialExpressAdLoader
import com.jz.ad.provider.adapter.beizi.loader.BeiziRewardExpressAdLoader
import com.jz.ad.provider.adapter.beizi.loader.BeiziSplashExpressAdLoader

/**
 * AutoService generates the service entry so this provider can be found through ServiceLoader
 * without being referenced directly.
 */
@AutoService(IAdProvider::class)
class BeiziAdProvider : IAdProvider {
    override fun getName(): String {
        return "beizi"
    }

    override fun init(app: Application, config: InitConfig) {
        BeiziAdManager.init(app, config)
    }

    override fun getVersion(): String? {
        return BeiZis.getSdkVersion()
    }

    /**
     * Feed ads get a native or express loader by render type; splash and reward always use express
     * loaders; interstitial gets a loader only for express render, and every other case returns
     * null.
     */
    override fun generateAdLoader(strategy: AdConfigBean.AdStrategy): BaseAdLoader<*>? {
        return if (C.isFeedAd(strategy.adType)) {
            if (C.isNativeRender(strategy.renderType)) {
                BeiziFeedNativeAdLoader(strategy)
            } else BeiziFeedExpressAdLoader(strategy)
        } else if (C.isSplashAd(strategy.adType)) {
            BeiziSplashExpressAdLoader(strategy)
        } else if (C.isRewardAd(strategy.adType)) {
            BeiziRewardExpressAdLoader(strategy)
        } else if (C.isInterstitialAd(strategy.adType)) {
            if (C.isExpressRender(strategy.renderType)) {
                BeiziInterstitialExpressAdLoader(strategy)
            } else null
        } else null
    }

    override fun updateValidityPeriod(map: Map<String, Int>?) {
        BeiziAdValidHelper.updateAdValidityPeriod(map)
    }

    /**
     * Personalization reaches the SDK only through BeiziAdManager.init; this override passes
     * nothing on.
     */
    override fun updateAdPersonalization(allow: Boolean) {
    }

}
