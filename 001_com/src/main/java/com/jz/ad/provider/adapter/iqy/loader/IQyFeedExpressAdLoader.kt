/*
 * Loads one feed express ad, delivered as an IQyBanner, from QySdk and reports it through
 * BaseAdLoader. loadAd validates addi, creates the ad-native object and builds a banner slot whose
 * mute flag follows loadParams. The listener hands the result to onLoadSuccess or onLoadAdFail.
 * getEcpm prices each ad from its adExtra through IQyEcpmHelper.
 */
package com.jz.ad.provider.adapter.iqy.loader

import android.content.Context
import android.text.TextUtils
import com.jz.ad.core.AdErrors
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.provider.adapter.iqy.IQyEcpmHelper
import com.jz.ad.provider.adapter.iqy.wrapper.IQyFeedExpressAdWrapper
import com.mcto.sspsdk.IQYNative
import com.mcto.sspsdk.IQyBanner
import com.mcto.sspsdk.QyAdSlot
import com.mcto.sspsdk.QySdk

class IQyFeedExpressAdLoader(strategy: AdConfigBean.AdStrategy) :
    BaseAdLoader<IQyBanner>(strategy) {
    override fun getWrapper(): AbstractAd<IQyBanner> = IQyFeedExpressAdWrapper()

    override fun loadAd(context: Context) {
        // isEmpty covers both a null and an empty addi, so either fails with ErrorAddi before the
        // SDK is touched.
        if (TextUtils.isEmpty(adStrategy.addi)) {
            onLoadAdFail(AdErrors.ErrorAddi)
            return
        }
        val adClient = QySdk.getAdClient()
        val nativeAd = adClient?.createAdNative(context)
        if (nativeAd == null) {
            onLoadAdFail(AdErrors.ErrorCreateAdNative)
            return
        }
        val adSlot = QyAdSlot.newQyBannerAdSlot()
            .codeId(adStrategy.addi!!)
            .isMute(loadParams?.videoPlayMuted == true)
            .build()
        nativeAd.loadBannerAd(adSlot, object : IQYNative.BannerAdListener {
            override fun onBannerAdLoad(banner: IQyBanner?) {
                // The callback delivers a single banner, so success wraps it in a one-element
                // list, and null fails with ErrorEmpty.
                if (banner == null) {
                    onLoadAdFail(AdErrors.ErrorEmpty)
                } else {
                    onLoadSuccess(listOf(banner))
                }
            }

            override fun onError(errCode: Int, msg: String?) {
                onLoadAdFail(errCode, msg)
            }

        })
    }

    override fun getEcpm(wrapper: AbstractAd<IQyBanner>, data: IQyBanner): Int {
        return IQyEcpmHelper.getEcpm(data.adExtra)
    }
}
