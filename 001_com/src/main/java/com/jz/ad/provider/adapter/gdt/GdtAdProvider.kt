/*
 * Exposes GDT as an ad provider that AutoService registers for ServiceLoader discovery. Init is
 * delegated to the GdtAdManager singleton. For each strategy it chooses a loader class from the ad
 * type and render type. Personalization goes to the SDK's global setting, and validity periods go
 * to GdtAdValidHelper.
 */
package com.jz.ad.provider.adapter.gdt

import android.app.Application
import com.google.auto.service.AutoService
import com.jz.ad.InitConfig
import com.jz.ad.core.C
import com.jz.ad.core.adprovider.IAdProvider
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.provider.adapter.gdt.loader.GdtBannerExpressAdLoader
import com.jz.ad.provider.adapter.gdt.loader.GdtDrawExpressAdLoader
import com.jz.ad.provider.adapter.gdt.loader.GdtDrawNativeAdLoader
import com.jz.ad.provider.adapter.gdt.loader.GdtFeedExpressAdLoader
import com.jz.ad.provider.adapter.gdt.loader.GdtFeedNativeAdLoader
import com.jz.ad.provider.adapter.gdt.loader.GdtFullScreenVideoExpressAdLoader
import com.jz.ad.provider.adapter.gdt.loader.GdtInterstitialExpressAdLoader
import com.jz.ad.provider.adapter.gdt.loader.GdtRewardExpressAdLoader
import com.jz.ad.provider.adapter.gdt.loader.GdtSplashExpressAdLoader
import com.qq.e.comm.managers.setting.GlobalSetting
import com.qq.e.comm.managers.status.SDKStatus

@AutoService(IAdProvider::class)
public class GdtAdProvider : IAdProvider {

    override fun getName(): String = "gdt"

    override fun init(
        app: Application,
        config: InitConfig
    ) {
        GdtAdManager.instance.init(app, config)
    }

    /**
     * Branches are tested in order, and the first matching ad type wins. Feed and isFendeLin types
     * pick a native or an express loader by render type. Splash and reward always get an express
     * loader. Interstitial, full screen video and banner get a loader only for express render and
     * return null otherwise, as does an unrecognised ad type. For example, a banner strategy with
     * native render yields null.
     */
    override fun generateAdLoader(strategy: AdConfigBean.AdStrategy): BaseAdLoader<*>? {
        return when {
            C.isFeedAd(strategy.adType) -> {
                if (C.isNativeRender(strategy.renderType)) {
                    GdtFeedNativeAdLoader(strategy)
                } else {
                    GdtFeedExpressAdLoader(strategy)
                }
            }

            C.isSplashAd(strategy.adType) -> {
                GdtSplashExpressAdLoader(strategy)
            }

            C.isRewardAd(strategy.adType) -> {
                GdtRewardExpressAdLoader(strategy)
            }

            C.isFendeLin(strategy.adType) -> {
                if (C.isNativeRender(strategy.renderType)) {
                    GdtDrawNativeAdLoader(strategy)
                } else {
                    GdtDrawExpressAdLoader(strategy)
                }
            }

            C.isInterstitialAd(strategy.adType) -> {
                when {
                    C.isExpressRender(strategy.renderType) -> GdtInterstitialExpressAdLoader(
                        strategy
                    )
                    else -> null
                }
            }

            C.isFullScreenVideoAd(strategy.adType) -> {
                when {
                    C.isExpressRender(strategy.renderType) -> GdtFullScreenVideoExpressAdLoader(
                        strategy
                    )
                    else -> null
                }
            }

            C.isBannerAd(strategy.adType) -> {
                when {
                    C.isExpressRender(strategy.renderType) -> GdtBannerExpressAdLoader(
                        strategy
                    )
                    else -> null
                }
            }

            else -> null
        }
    }

    override fun updateAdPersonalization(isRestricted: Boolean) {
        // 1 marks personalization as restricted and 0 as allowed, matching the value GdtAdManager
        // sets from InitConfig at init.
        GlobalSetting.setPersonalizedState(if (isRestricted) 1 else 0)
    }

    /**
     * Returns the version string the SDK reports, which the signature allows to be null.
     */
    override fun getVersion(): String? = SDKStatus.getSDKVersion()

    override fun updateValidityPeriod(adValidity: Map<String, Int>?) {
        // Merged into the helper's shared map, so the new values affect every later
        // getAdValidityPeriod call.
        GdtAdValidHelper.updateAdValidityPeriod(adValidity)
    }
}
