/*
 * Plugs Tanx into the ad core as an IAdProvider. Initialization goes to TanxAdManager and validity
 * periods to TanxAdValidHelper. generateAdLoader picks a Tanx loader for each ad strategy, or
 * returns null when no branch matches.
 */
package com.jz.ad.provider.adapter.tanx

import android.app.Application
import com.alimm.tanx.core.ad.ITanxCoreManager
import com.alimm.tanx.ui.TanxSdk
import com.google.auto.service.AutoService
import com.jz.ad.InitConfig
import com.jz.ad.core.C
import com.jz.ad.core.adprovider.IAdProvider
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.provider.adapter.tanx.loader.TanxFeedExpressAdLoader
import com.jz.ad.provider.adapter.tanx.loader.TanxInterstitialExpressAdLoader
import com.jz.ad.provider.adapter.tanx.loader.TanxRewardExpressAdLoader
import com.jz.ad.provider.adapter.tanx.loader.TanxSplashExpressAdLoader

/**
 * AutoService generates the service-loader entry, so the core can find this provider without a
 * direct reference.
 */
@AutoService(IAdProvider::class)
class TanxAdProvider: IAdProvider {
    override fun getVersion(): String? {
        val sdkManager: ITanxCoreManager? = TanxSdk.getSDKManager()
        // Returns the literal text "null", not a null value, when the SDK manager is unavailable.
        return if (sdkManager != null) sdkManager.sdkVersion else "null"
    }

    override fun getName(): String {
        return "tanx"
    }

    override fun init(app: Application, config: InitConfig) {
        TanxAdManager.init(app, config)
    }

    override fun updateAdPersonalization(allow: Boolean) {
    }

    override fun generateAdLoader(strategy: AdConfigBean.AdStrategy): BaseAdLoader<*>? {

        // Feed and isFendeLin types need express rendering. A non-express one returns null without
        // trying the later branches. Splash and reward accept any render type, and interstitial
        // needs express.
        if (C.isFeedAd(strategy.adType) || C.isFendeLin(strategy.adType)) {
            if (C.isExpressRender(strategy.renderType)) {
                return TanxFeedExpressAdLoader(strategy)
            }
        } else if (C.isSplashAd(strategy.adType)) {
            return TanxSplashExpressAdLoader(strategy)
        } else if (C.isRewardAd(strategy.adType)) {
            return TanxRewardExpressAdLoader(strategy)
        } else if (C.isInterstitialAd(strategy.adType) && C.isExpressRender(strategy.renderType)) {
            return TanxInterstitialExpressAdLoader(strategy)
        }
        return null
    }

    override fun updateValidityPeriod(map: MutableMap<String, Int>?) {
        TanxAdValidHelper.updateAdValidityPeriod(map)
    }
}
