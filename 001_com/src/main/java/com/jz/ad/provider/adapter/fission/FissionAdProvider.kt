/*
 * Registers the Fission SDK as an IAdProvider discovered through AutoService and turns an ad
 * strategy into the matching Fission loader. init hands off to the FissionManager singleton.
 * Validity periods from the server config go to FissionAdValidHelper. Personalization updates are
 * accepted and ignored.
 */
package com.jz.ad.provider.adapter.fission

import android.app.Application
import com.google.auto.service.AutoService
import com.jz.ad.InitConfig
import com.jz.ad.core.C
import com.jz.ad.core.adprovider.IAdProvider
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.provider.adapter.fission.loader.FissionDrawExpressAdLoader
import com.jz.ad.provider.adapter.fission.loader.FissionFeedNativeAdLoader
import com.jz.ad.provider.adapter.fission.loader.FissionRewardExpressAdLoader
import com.jz.ad.provider.adapter.fission.loader.FissionSplashExpressAdLoader
import com.zm.fissionsdk.api.FissionSdk

@AutoService(IAdProvider::class)
class FissionAdProvider : IAdProvider {
    override fun getName() = "fission"

    override fun getVersion(): String {
        return FissionSdk.getSdkVersionName()
    }

    override fun updateValidityPeriod(map: Map<String, Int>?) {
        FissionAdValidHelper.updateAdValidityPeriod(map)
    }

    override fun init(app: Application, config: InitConfig) {
        FissionManager.instance.init(app, config)
    }

    override fun updateAdPersonalization(personalization: Boolean) {

    }

    /**
     * Feed ads are supported only with native rendering, and C.isFendeLin types only with express
     * rendering; other render types give null. Reward and splash loaders are created whatever the
     * render type. The checks run in order, so the first match wins. A type that matches none
     * returns null, and callers must handle getting no loader.
     */
    override fun generateAdLoader(strategy: AdConfigBean.AdStrategy): BaseAdLoader<*>? {
        if (C.isFeedAd(strategy.adType)) {
            return if (C.isNativeRender(strategy.renderType)) FissionFeedNativeAdLoader(strategy) else null
        } else if (C.isFendeLin(strategy.adType)) {
            return if (C.isExpressRender(strategy.renderType)) FissionDrawExpressAdLoader(strategy) else null
        } else if (C.isRewardAd(strategy.adType)) {
            return FissionRewardExpressAdLoader(strategy)
        } else if (C.isSplashAd(strategy.adType)) {
            return FissionSplashExpressAdLoader(strategy)
        }

        return null
    }
}
