/*
 * Adapts the iqy ad SDK to the IAdProvider contract: init hands off to the IQySdkManager
 * singleton, and generateAdLoader picks one of five loader classes from a strategy's ad type and
 * render type. updateValidityPeriod forwards per-type overrides to IQyAdValidHelper. @AutoService
 * registers the class as an IAdProvider service implementation.
 */
package com.jz.ad.provider.adapter.iqy

import android.app.Application
import com.google.auto.service.AutoService
import com.jz.ad.InitConfig
import com.jz.ad.core.C
import com.jz.ad.core.adprovider.IAdProvider
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.provider.adapter.iqy.loader.IQyDrawNativeAdLoader
import com.jz.ad.provider.adapter.iqy.loader.IQyFeedExpressAdLoader
import com.jz.ad.provider.adapter.iqy.loader.IQyFeedNativeAdLoader
import com.jz.ad.provider.adapter.iqy.loader.IQyRewardExpressAdLoader
import com.jz.ad.provider.adapter.iqy.loader.IQySplashExpressAdLoader

/**
 * 爱奇艺广告adapter
 */
@AutoService(IAdProvider::class)
class IQyAdProvider : IAdProvider {
    override fun getName(): String = "iqy"

    override fun getVersion(): String? = "1.9.002"

    override fun init(app: Application, config: InitConfig) {
        // Once the SDK has reported success, repeated calls return early inside
        // IQySdkManager.init.
        IQySdkManager.instance.init(app, config)
    }

    /**
     * Tests the ad type in the order splash, feed, Fendelin, reward. Unsupported pairs return
     * null: for example splash with native render, Fendelin without native render, reward without
     * express render, or any other ad type. A feed strategy with native render gives
     * IQyFeedNativeAdLoader, and a feed strategy with any other render type gives
     * IQyFeedExpressAdLoader.
     */
    override fun generateAdLoader(strategy: AdConfigBean.AdStrategy): BaseAdLoader<*>? {
        if (C.isSplashAd(strategy.adType)) {
            if (C.isNativeRender(strategy.renderType)) {
                //暂不支持自渲染
                return null
            }
            return IQySplashExpressAdLoader(strategy)
        }
        if (C.isFeedAd(strategy.adType)) {
            return if (C.isNativeRender(strategy.renderType)) {
                IQyFeedNativeAdLoader(strategy)
            } else {
                IQyFeedExpressAdLoader(strategy)
            }
        }
        if (C.isFendeLin(strategy.adType)) {
            if (C.isNativeRender(strategy.renderType)) {
                return IQyDrawNativeAdLoader(strategy)
            }
            //暂不支持模板渲染
            return null
        }
        if (C.isRewardAd(strategy.adType)) {
            if (C.isExpressRender(strategy.renderType)) {
                return IQyRewardExpressAdLoader(strategy)
            }
            //暂不支持自渲染
            return null
        }
        return null
    }

    override fun updateAdPersonalization(enabled: Boolean) {
    }

    override fun updateValidityPeriod(map: Map<String, Int>?) {
        // Null or empty maps are ignored, and entries are merged into the existing table rather
        // than replacing it.
        IQyAdValidHelper.updateAdValidityPeriod(map)
    }
}
