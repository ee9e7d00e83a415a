/*
 * Registers a provider for the "csj" network that connects TTAdSdk to the aggregator core. Startup
 * is passed to TTAdManagerHolder, and validity periods go to GromoreAdValidHelper. Each strategy
 * gets a loader class chosen from its ad type and render type. A change to personalization builds
 * a new TTAdConfig that carries only a JSON data string and pushes it to the SDK.
 */
package com.jz.ad.provider.adapter.csj

import android.app.Application

import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.google.auto.service.AutoService
import com.jz.ad.InitConfig
import com.jz.ad.core.C
import com.jz.ad.core.adprovider.IAdProvider
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.core.utils.AdLog
import com.jz.ad.provider.adapter.csj.loader.GromoreBannerExpressAdLoader
import com.jz.ad.provider.adapter.csj.loader.GromoreDrawExpressAdLoader
import com.jz.ad.provider.adapter.csj.loader.GromoreDrawNativeAdLoader
import com.jz.ad.provider.adapter.csj.loader.GromoreFeedExpressAdLoader
import com.jz.ad.provider.adapter.csj.loader.GromoreFeedNativeAdLoader
import com.jz.ad.provider.adapter.csj.loader.GromoreFullScreenVideoExpressAdLoader
import com.jz.ad.provider.adapter.csj.loader.GromoreInterstitialExpressAdLoader
import com.jz.ad.provider.adapter.csj.loader.GromoreRewardExpressAdLoader
import com.jz.ad.provider.adapter.csj.loader.GromoreSplashExpressAdLoader

import org.json.JSONArray
import org.json.JSONObject

/**
 * AutoService generates the META-INF/services entry so a ServiceLoader lookup of IAdProvider can
 * find this class.
 */
@AutoService(value = [(IAdProvider::class)])
open class GromoreAdProvider : IAdProvider {
    override fun getName(): String {
        return "csj"
    }

    override fun getVersion(): String {
        return "5.9.2.2"
    }

    override fun init(app: Application, config: InitConfig) {
        TTAdManagerHolder.init(app, config)
    }

    override fun updateValidityPeriod(validityMap: Map<String, Int>?) {
        GromoreAdValidHelper.updateAdValidityPeriod(validityMap)
    }

    /**
     * Returns null when no branch matches, for example a full-screen video, interstitial or banner
     * strategy whose render type is not express, or an unrecognised ad type. Feed and isFendeLin
     * types choose native or express with isNativeRender. Splash and reward ignore the render
     * type.
     */
    override fun generateAdLoader(adStrategy: AdConfigBean.AdStrategy): BaseAdLoader<*>? {
        var adLoader: BaseAdLoader<*>? = null
        if (C.isFeedAd(adStrategy.adType)) {
            if (C.isNativeRender(adStrategy.renderType)) {
                adLoader = GromoreFeedNativeAdLoader(adStrategy)
            } else {
                adLoader = GromoreFeedExpressAdLoader(adStrategy)
            }
        } else if (C.isSplashAd(adStrategy.adType)) {
            adLoader = GromoreSplashExpressAdLoader(adStrategy)
        } else if (C.isFendeLin(adStrategy.adType)) {
            if (C.isNativeRender(adStrategy.renderType)) {
                adLoader = GromoreDrawNativeAdLoader(adStrategy)
            } else {
                adLoader = GromoreDrawExpressAdLoader(adStrategy)
            }
        } else if (C.isRewardAd(adStrategy.adType)) {
            adLoader = GromoreRewardExpressAdLoader(adStrategy)
        } else if (C.isFullScreenVideoAd(adStrategy.adType)) {
            if (C.isExpressRender(adStrategy.renderType)) {
                adLoader = GromoreFullScreenVideoExpressAdLoader(adStrategy)
            }
        } else if (C.isInterstitialAd(adStrategy.adType)) {
            if (C.isExpressRender(adStrategy.renderType)) {
                adLoader = GromoreInterstitialExpressAdLoader(adStrategy)
            }
        } else if (C.isBannerAd(adStrategy.adType)) {
            if (C.isExpressRender(adStrategy.renderType)) {
                adLoader = GromoreBannerExpressAdLoader(adStrategy)
            }
        }
        return adLoader
    }

    /**
     * Only the data field is set on the new config. If getData fails, data receives null.
     */
    override fun updateAdPersonalization(allow: Boolean) {
        val config = TTAdConfig.Builder()
            .data(getData(allow))
            .build()
        TTAdSdk.updateAdConfig(config)
    }

    /**
     * Produces a one-element JSON array. With allow=true the result is
     * [{"personal_ads_type":"1"}], and with false the value is "0". Any exception from building
     * the JSON is logged and null is returned.
     */
    private fun getData(allow: Boolean): String? {
        try {
            val array = JSONArray()
            val `object` = JSONObject()
            `object`.put("personal_ads_type", if (allow) "1" else "0")
            array.put(`object`)
            return array.toString()
        } catch (e: Exception) {
            AdLog.print(e)
        }
        return null
    }
}
