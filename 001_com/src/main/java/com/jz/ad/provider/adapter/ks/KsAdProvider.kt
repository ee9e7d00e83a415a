/*
 * Exposes the Kuaishou SDK as an IAdProvider named "ks", and @AutoService registers it for service
 * loading. init delegates to the KsAdManager singleton and validity periods go to KsAdValidHelper.
 * generateAdLoader maps an ad strategy to the matching Kuaishou loader.
 */
package com.jz.ad.provider.adapter.ks

import android.app.Application
import com.google.auto.service.AutoService
import com.jz.ad.InitConfig
import com.jz.ad.core.C
import com.jz.ad.core.adprovider.IAdProvider
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.provider.adapter.ks.loader.KsDrawExpressAdLoader
import com.jz.ad.provider.adapter.ks.loader.KsFeedExpressAdLoader
import com.jz.ad.provider.adapter.ks.loader.KsFeedNativeAdLoader
import com.jz.ad.provider.adapter.ks.loader.KsFullScreenVideoExpressAdLoader
import com.jz.ad.provider.adapter.ks.loader.KsRewardExpressAdLoader
import com.jz.ad.provider.adapter.ks.loader.KsSplashExpressAdLoader
import com.kwad.sdk.api.KsAdSDK

@AutoService(IAdProvider::class)
class KsAdProvider : IAdProvider {

    override fun getName(): String = "ks"

    override fun init(app: Application, config: InitConfig) {
        KsAdManager.instance.init(app, config)
    }

    override fun getVersion(): String? =
        KsAdSDK.getSDKVersion()

    /**
     * Sets both recommendation switches to the same value, whereas init takes them from two
     * separate config flags.
     */
    override fun updateAdPersonalization(enable: Boolean) {
        KsAdSDK.setPersonalRecommend(enable)
        KsAdSDK.setProgrammaticRecommend(enable)
    }

    override fun updateValidityPeriod(periodTable: Map<String, Int>?) {
        KsAdValidHelper.updateAdValidityPeriod(periodTable)
    }

    override fun generateAdLoader(strategy: AdConfigBean.AdStrategy): BaseAdLoader<*>? {
        // Branches are tested in order and the first match wins, so a type accepted by more than
        // one check gets the earlier loader; unmatched types return null.
        return when {
            C.isFeedAd(strategy.adType) -> {
                if (C.isNativeRender(strategy.renderType)) KsFeedNativeAdLoader(strategy) else KsFeedExpressAdLoader(strategy)
            }
            C.isSplashAd(strategy.adType) -> {
                KsSplashExpressAdLoader(strategy)
            }
            C.isRewardAd(strategy.adType) -> {
                KsRewardExpressAdLoader(strategy)
            }
            C.isFendeLin(strategy.adType) -> {
                KsDrawExpressAdLoader(strategy)
            }
            C.isFullScreenVideoAd(strategy.adType) -> {
                // Only express rendering is handled for full-screen video; any other renderType
                // yields null, as does an unmatched adType.
                if (C.isExpressRender(strategy.renderType)) KsFullScreenVideoExpressAdLoader(strategy) else null
            }
            else -> {
                null
            }
        }
    }

}
