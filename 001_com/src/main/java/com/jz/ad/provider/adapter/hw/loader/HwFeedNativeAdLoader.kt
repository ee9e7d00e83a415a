/*
 * Loads Huawei native ads for feed placements, following the same sequence as the Draw loader.
 * After the slot id is validated, a NativeAdLoader captures the delivered ad, converts SDK load
 * results into onLoadSuccess or onLoadAdFail, and forwards clicks and impressions to the current
 * wrapper. No wrapper events are forwarded until getWrapper has run.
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
import com.jz.ad.provider.adapter.hw.wrapper.HwFeedNativeAdWrapper

/**
 * 华为 信息流广告 自渲染
 *
 */
class HwFeedNativeAdLoader(strategy: AdConfigBean.AdStrategy) : BaseAdLoader<NativeAd>(strategy) {

    /**
     * Holds only the latest wrapper from getWrapper; earlier wrappers stop receiving events once
     * it is replaced.
     */
    private var mWrapper: HwFeedNativeAdWrapper? = null

    override fun getWrapper(): AbstractAd<NativeAd> {
        mWrapper = HwFeedNativeAdWrapper()
        return mWrapper!!
    }

    override fun loadAd(context: Context) {
        // Without a slot id there is nothing to request, so the load fails immediately with
        // ErrorAddi.
        if (TextUtils.isEmpty(adStrategy.addi)) {
            onLoadAdFail(AdErrors.ErrorAddi)
            return
        }
        var nativeAd: NativeAd? = null
        val builder = NativeAdLoader.Builder(context, adStrategy.addi)
        // Keeps a single reference, so with adRequestCount above 1 every delivered ad except the
        // last is discarded.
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
                // SDK error codes are passed through with an empty message.
                onLoadAdFail(errorCode, "")
            }

            override fun onAdImpression() {
                super.onAdImpression()
                mWrapper?.callAdShowCallback()
            }

            override fun onAdLeave() {
                super.onAdLeave()
            }

            // onAdLoaded can fire without the loaded-listener having set nativeAd; that case is
            // reported as ErrorEmpty rather than an empty success list.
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
     * Every feed ad is valued at 0 ecpm.
     */
    override fun getEcpm(wrapper: AbstractAd<NativeAd>, data: NativeAd) = 0

}
