/*
 * Registered through AutoService as the ad provider named fusion. It maps an ad strategy to a
 * loader and delegates SDK startup to the FusionManager singleton. It also reports the SDK version
 * and passes validity periods on to FusionAdValidHelper for later lookups.
 */
package com.jz.ad.provider.adapter.fusion

import android.app.Application
import com.google.auto.service.AutoService
import com.jz.ad.InitConfig
import com.jz.ad.core.C
import com.jz.ad.core.adprovider.IAdProvider
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.provider.adapter.fusion.loader.FusionDrawExpressAdLoader
import com.jz.ad.provider.adapter.fusion.loader.FusionFeedNativeAdLoader
import com.jz.ad.provider.adapter.fusion.loader.FusionRewardExpressAdLoader
import com.jz.ad.provider.adapter.fusion.loader.FusionSplashExpressAdLoader
import com.pelvavik.fusionsdk.api.AdSdk
import com.pelvavik.fusionsdk.model.FusionConfig

/**
 * 类功能描述：掌上乐游provider
 */
@AutoService(IAdProvider::class)
class FusionAdProvider : IAdProvider {

    override fun getName(): String {
        return "fusion"
    }

    /**
     * Checks run in the order feed, splash, reward, then C.isFendeLin. Feed needs native render
     * and the C.isFendeLin branch needs express render, otherwise the result is null. A type
     * matching none of these also yields null, so callers must handle a missing loader.
     */
    override fun generateAdLoader(adConfigBean: AdConfigBean.AdStrategy): BaseAdLoader<*>? {
        return if (C.isFeedAd(adConfigBean.adType)) {
            if (C.isNativeRender(adConfigBean.renderType)) {
                FusionFeedNativeAdLoader(adConfigBean)
            } else {
                null
            }
        } else if (C.isSplashAd(adConfigBean.adType)) {
            FusionSplashExpressAdLoader(adConfigBean)
        } else if (C.isRewardAd(adConfigBean.adType)) {
            FusionRewardExpressAdLoader(adConfigBean)
        } else if (C.isFendeLin(adConfigBean.adType)) {
            if (C.isExpressRender(adConfigBean.renderType)) {
                FusionDrawExpressAdLoader(adConfigBean)
            } else {
                null
            }
        } else null
    }

    override fun init(app: Application, initConfig: InitConfig) {
        // FusionManager ignores repeat calls once its start callback has reported success.
        FusionManager.instance.init(app, initConfig)
    }

    override fun updateAdPersonalization(isOn: Boolean) {
        FusionConfig.Builder().limitPersonalAds(isOn)
    }


    override fun getVersion(): String {
        return AdSdk.getAdManager().sdkVersion.toString()
    }

    override fun updateValidityPeriod(validityPeriodMap: MutableMap<String, Int>?) {
        // Merges into the shared map; a null or empty map is ignored.
        FusionAdValidHelper.updateAdValidityPeriod(validityPeriodMap)
    }
}
