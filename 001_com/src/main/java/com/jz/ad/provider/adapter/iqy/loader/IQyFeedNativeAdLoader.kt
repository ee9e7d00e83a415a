/*
 * Uses the same slot setup and callback handling as the draw loader to request feed native ads
 * from QySdk, but wraps the results in IQyFeedNativeAdWrapper. loadAd rejects an empty addi and a
 * missing ad-native object, then loads asynchronously. The listener ends in either onLoadAdFail or
 * onLoadSuccess. getEcpm reads each ad's price from adExtra via IQyEcpmHelper.
 */
package com.jz.ad.provider.adapter.iqy.loader

import android.content.Context
import android.text.TextUtils
import com.jz.ad.core.AdErrors
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.provider.adapter.iqy.IQyEcpmHelper
import com.jz.ad.provider.adapter.iqy.wrapper.IQyFeedNativeAdWrapper
import com.mcto.sspsdk.IQYNative
import com.mcto.sspsdk.IQyNativeAd
import com.mcto.sspsdk.QyAdSlot
import com.mcto.sspsdk.QySdk
import com.mcto.sspsdk.QyVideoPlayOption

class IQyFeedNativeAdLoader(strategy: AdConfigBean.AdStrategy) :
    BaseAdLoader<IQyNativeAd>(strategy) {
    override fun getWrapper(): AbstractAd<IQyNativeAd> = IQyFeedNativeAdWrapper()

    override fun loadAd(context: Context) {
        // A null or empty addi fails with ErrorAddi before the SDK is used.
        if (TextUtils.isEmpty(adStrategy.addi)) {
            onLoadAdFail(AdErrors.ErrorAddi)
            return
        }
        val adClient = QySdk.getAdClient()
        // A null client or a null createAdNative result both end the load with
        // ErrorCreateAdNative.
        val nativeAd = adClient?.createAdNative(context)
        if (nativeAd == null) {
            onLoadAdFail(AdErrors.ErrorCreateAdNative)
            return
        }

        //音频起始状态
        val volumeType = if (loadParams?.videoPlayMuted == true) {
            0
        } else {
            1
        }
        val adSlot = QyAdSlot.newQyNativeAdSlot()
            .codeId(adStrategy.addi!!)
            .adCount(adStrategy.adRequestCount)
            .adType(2)
            .videoPlayOption(QyVideoPlayOption.ALWAYS)
            .volumeType(volumeType)
            .build()
        nativeAd.loadNativeAd(adSlot, object : IQYNative.QYNativeAdListener {
            override fun onError(errCode: Int, msg: String?) {
                onLoadAdFail(errCode, msg)
            }

            override fun onNativeAdLoad(list: MutableList<IQyNativeAd>?) {
                // A null or empty list is reported as ErrorEmpty, and a non-empty list is handed
                // on whole to onLoadSuccess.
                if (list.isNullOrEmpty()) {
                    onLoadAdFail(AdErrors.ErrorEmpty)
                } else {
                    onLoadSuccess(list)
                }
            }

        })
    }

    override fun getEcpm(wrapper: AbstractAd<IQyNativeAd>, data: IQyNativeAd): Int {
        return IQyEcpmHelper.getEcpm(data.adExtra)
    }
}
