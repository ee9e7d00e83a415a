/*
 * Registers the Huawei ad network with the ad core. AutoService exposes it as an IAdProvider, init
 * hands off to the HwSdkManager singleton, and validity periods are pushed into HwAdValidHelper.
 * generateAdLoader maps each strategy's ad type and render type to a loader. It returns null for
 * any combination this provider does not serve.
 */
package com.jz.ad.provider.adapter.hw

import android.app.Application
import com.google.auto.service.AutoService
import com.huawei.hms.ads.HwAds
import com.jz.ad.InitConfig
import com.jz.ad.core.C
import com.jz.ad.core.adprovider.IAdProvider
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.provider.adapter.hw.loader.HwDrawNativeAdLoader
import com.jz.ad.provider.adapter.hw.loader.HwFeedNativeAdLoader
import com.jz.ad.provider.adapter.hw.loader.HwRewardExpressAdLoader
import com.jz.ad.provider.adapter.hw.loader.HwSplashExpressAdLoader

/**
 * Huawei AdProvider 提供商
 *
 */
@AutoService(IAdProvider::class)
class HwAdProvider : IAdProvider {
    override fun getName(): String {
        return "hw"
    }

    /**
     * Reports the version string from the Huawei SDK itself rather than from a constant.
     */
    override fun getVersion(): String? {
        return HwAds.getSDKVersion()
    }

    override fun updateAdPersonalization(allow: Boolean) {
    }

    override fun init(app: Application, config: InitConfig) {
        HwSdkManager.getInstance().init(app, config)
    }

    override fun updateValidityPeriod(map: Map<String, Int>?) {
        HwAdValidHelper.updateAdValidityPeriod(map)
    }

    /**
     * Only four pairs yield a loader: splash with non-native render, feed or isFendeLin types with
     * native render, and reward with express render. For example, a feed strategy with express
     * render returns null.
     */
    override fun generateAdLoader(strategy: AdConfigBean.AdStrategy): BaseAdLoader<*>? {
        return if (C.isSplashAd(strategy.adType)) {
            if (!C.isNativeRender(strategy.renderType)) {
                HwSplashExpressAdLoader(strategy)
            } else {
                null
            }
        } else if (C.isFeedAd(strategy.adType)) {
            if (C.isNativeRender(strategy.renderType)) {
                HwFeedNativeAdLoader(strategy)
            } else {
                null
            }
        } else if (C.isFendeLin(strategy.adType)) {
            if (C.isNativeRender(strategy.renderType)) {
                HwDrawNativeAdLoader(strategy)
            } else {
                null
            }
        } else if (C.isRewardAd(strategy.adType)) {
            if (C.isExpressRender(strategy.renderType)) {
                HwRewardExpressAdLoader(strategy)
            } else {
                null
            }
        } else {
            null
        }
    }
}
