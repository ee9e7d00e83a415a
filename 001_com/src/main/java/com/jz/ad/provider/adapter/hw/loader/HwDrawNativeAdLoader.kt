/*
 * Loads Huawei native ads for Draw placements. loadAd checks the slot id in addi, then builds a
 * NativeAdLoader: its loaded-listener captures the ad, and its AdListener turns SDK events into
 * BaseAdLoader results and wrapper callbacks. Impressions or clicks that arrive while mWrapper is
 * null are dropped.
 */
package com.jz.ad.provider.adapter.hw.loader

import android.content.Context
import android.text.TextUtils
import com.huawei.hms.ads.AdListener
import com.huawei.hms.ads.AdParam
import com.huawei.hms.ads.VideoConfiguration
import com.huawei.hms.ads.nativead.NativeAd
import com.huawei.hms.ads.nativead.NativeAdConfiguration
import com.huawei.hms.ads.nativead.NativeAdLoader
import com.jz.ad.core.AdErrors
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.provider.adapter.hw.wrapper.HwDrawNativeAdWrapper

/**
 * 华为 Draw广告 自渲染
 *
 */
class HwDrawNativeAdLoader(strategy: AdConfigBean.AdStrategy) : BaseAdLoader<NativeAd>(strategy) {

    /**
     * Replaced on every getWrapper call, so click and impression callbacks reach only the most
     * recently created wrapper.
     */
    private var mWrapper: HwDrawNativeAdWrapper? = null

    override fun getWrapper(): AbstractAd<NativeAd> {
        mWrapper = HwDrawNativeAdWrapper()
        return mWrapper!!
    }

    override fun loadAd(context: Context) {
        // An empty slot id fails at once with ErrorAddi, and no SDK request is made.
        if (TextUtils.isEmpty(adStrategy.addi)) {
            onLoadAdFail(AdErrors.ErrorAddi)
            return
        }
        var nativeAd: NativeAd? = null
        val builder = NativeAdLoader.Builder(context, adStrategy.addi)
        // Each delivered ad overwrites this variable, so when several ads arrive only the last one
        // is passed to onLoadSuccess.
        builder.setNativeAdLoadedListener {
            nativeAd = it
        }
        builder.setAdListener(object : AdListener() {
            override fun onAdClicked() {
                super.onAdClicked()
                mWrapper?.callAdClickCallback()
            }

            override fun onAdClosed() {
                super.onAdClosed()
            }

            override fun onAdFailed(errorCode: Int) {
                super.onAdFailed(errorCode)
                onLoadAdFail(errorCode, "")
            }

            override fun onAdImpression() {
                super.onAdImpression()
                mWrapper?.callAdShowCallback()
            }

            override fun onAdLeave() {
                super.onAdLeave()
            }

            // Succeeds only if the loaded-listener has already supplied an ad by this point;
            // otherwise it reports ErrorEmpty.
            override fun onAdLoaded() {
                super.onAdLoaded()
                if (nativeAd != null) {
                    onLoadSuccess(mutableListOf(nativeAd!!))
                } else {
                    onLoadAdFail(AdErrors.ErrorEmpty)
                }
            }

            override fun onAdOpened() {
                super.onAdOpened()
            }

        })
        builder.setNativeAdOptions(
            NativeAdConfiguration.Builder()
                .setVideoConfiguration(
                    VideoConfiguration.Builder()
                        .setStartMuted(loadParams?.videoPlayMuted == true)
                        .setAutoPlayNetwork(0)
                        .build()
                )
                .build()
        )
        val adLoaders = builder.build()
        adLoaders.loadAds(AdParam.Builder().build(), adStrategy.adRequestCount)

    }

    /**
     * Reports an ecpm of 0 for every ad, whatever the data.
     */
    override fun getEcpm(wrapper: AbstractAd<NativeAd>, data: NativeAd) = 0

}
