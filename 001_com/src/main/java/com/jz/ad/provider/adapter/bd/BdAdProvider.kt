/*
 * Registers the bd network as an IAdProvider through AutoService, so ServiceLoader can find it.
 * init starts the SDK once with the app id from InitConfig and reports both the start and the
 * success, with elapsed time, to AdProviderFactory. updateValidityPeriod forwards server periods
 * to BdAdValidHelper, and generateAdLoader picks a loader class from the strategy.
 */
package com.jz.ad.provider.adapter.bd

import android.app.Application
import android.os.SystemClock
import com.baidu.mobads.sdk.api.AdSettings
import com.baidu.mobads.sdk.api.BDAdConfig
import com.google.auto.service.AutoService
import com.jz.ad.InitConfig
import com.jz.ad.core.C
import com.jz.ad.core.adprovider.AdProviderFactory
import com.jz.ad.core.adprovider.IAdProvider
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.provider.adapter.bd.loader.BdDrawNativeAdLoader
import com.jz.ad.provider.adapter.bd.loader.BdFeedExpressAdLoader
import com.jz.ad.provider.adapter.bd.loader.BdFeedNativeAdLoader
import com.jz.ad.provider.adapter.bd.loader.BdInterstitialExpressAdLoader
import com.jz.ad.provider.adapter.bd.loader.BdRewardExpressAdLoader
import com.jz.ad.provider.adapter.bd.loader.BdSplashExpressAdLoader

/**
 * 百度联盟 AdProvider: the "bd" network (server adn 3) that AdProviderFactory starts and asks for loaders.
 */
@AutoService(IAdProvider::class)
class BdAdProvider : IAdProvider {
    /**
     * Set only after the SDK's init returns, so a throwing init leaves it false and the next call
     * tries again.
     */
    private var initSuccess = false

    override fun getName(): String = C.AD_PROVIDER_BD

    override fun getVersion(): String? = AdSettings.getSDKVersion()

    override fun init(app: Application, config: InitConfig) {
        if (initSuccess) {
            return
        }
        // elapsedRealtime is monotonic. For example, a start at 1000 and an end at 1250 reports
        // 250 ms.
        val start = SystemClock.elapsedRealtime()
        AdProviderFactory.reportSdkInit(C.AD_PROVIDER_BD)
        BDAdConfig.Builder().setAppsid(config.bdAppId).build(app).init()
        initSuccess = true
        AdProviderFactory.reportSdkInitSuccess(C.AD_PROVIDER_BD, SystemClock.elapsedRealtime() - start)
    }

    override fun updateAdPersonalization(disAllow: Boolean) {
    }

    override fun updateValidityPeriod(validityMap: Map<String, Int>?) {
        BdAdValidHelper.updateAdValidityPeriod(validityMap)
    }

    /**
     * The first C check on strategy.adType that passes picks the loader. For feed ads, renderType
     * then chooses native or express rendering, and an unmatched type gives null.
     */
    override fun generateAdLoader(strategy: AdConfigBean.AdStrategy): BaseAdLoader<*>? {
        return when {
            C.isSplashAd(strategy.adType) -> BdSplashExpressAdLoader(strategy)
            C.isRewardAd(strategy.adType) -> BdRewardExpressAdLoader(strategy)
            C.isInterstitialAd(strategy.adType) -> BdInterstitialExpressAdLoader(strategy)
            C.isFeedAd(strategy.adType) ->
                if (C.isNativeRender(strategy.renderType)) BdFeedNativeAdLoader(strategy) else BdFeedExpressAdLoader(strategy)
            C.isFendeLin(strategy.adType) -> BdDrawNativeAdLoader(strategy)
            else -> null
        }
    }
}
