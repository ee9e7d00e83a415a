/*
 * Requests one reward video ad from QySdk and passes it to BaseAdLoader. loadAd validates addi,
 * creates the ad-native object and builds a slot with a clamped timeout, deeplink support and a
 * mute flag taken from loadParams.rewardPlayMute. The listener then resolves to onLoadSuccess with
 * a one-element list or to onLoadAdFail. getEcpm prices the ad from its adExtra via IQyEcpmHelper.
 */
package com.jz.ad.provider.adapter.iqy.loader

import android.content.Context
import android.text.TextUtils
import com.jz.ad.core.AdErrors
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.provider.adapter.iqy.IQyEcpmHelper
import com.jz.ad.provider.adapter.iqy.wrapper.IQyRewardExpressAdWrapper
import com.mcto.sspsdk.IQYNative
import com.mcto.sspsdk.IQyRewardVideoAd
import com.mcto.sspsdk.QyAdSlot
import com.mcto.sspsdk.QySdk

class IQyRewardExpressAdLoader(strategy: AdConfigBean.AdStrategy) :
    BaseAdLoader<IQyRewardVideoAd>(strategy) {

    /**
     * 请求广告超时时间，单位毫秒，低于1300ms时使用3000ms
     */
    private fun getRequestTimeout(): Int {
        // Reads splashTimeOut, and a null loadParams gives 0. For example, null becomes 0 and then
        // 3000, and 1000 becomes 3000, while 1300 and 5000 are kept as they are.
        val timeout = loadParams?.splashTimeOut ?: 0
        return if (timeout < 1300) {
            3000
        } else {
            timeout
        }
    }

    override fun getWrapper(): AbstractAd<IQyRewardVideoAd> = IQyRewardExpressAdWrapper()

    override fun loadAd(context: Context) {
        // A null or empty addi fails with ErrorAddi before the SDK is touched.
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
        val adSlot = QyAdSlot.newQyAdSlot()
            .codeId(adStrategy.addi!!)
            .timeout(getRequestTimeout())
            .rewardVideoAdOrientation(1) //请求竖屏视频
            .supportDeeplink(true)
            .isMute(loadParams?.rewardPlayMute == true)
            .build()
        nativeAd.loadRewardVideoAd(adSlot, object : IQYNative.RewardVideoAdListener {
            override fun onRewardVideoAdLoad(ad: IQyRewardVideoAd?) {
                // A null ad fails with ErrorEmpty; a present ad is wrapped in a one-element list.
                if (ad == null) {
                    onLoadAdFail(AdErrors.ErrorEmpty)
                } else {
                    onLoadSuccess(listOf(ad))
                }
            }

            override fun onError(errorCode: Int, errorMsgs: String?) {
                onLoadAdFail(errorCode, errorMsgs)
            }
        })
    }

    override fun getEcpm(wrapper: AbstractAd<IQyRewardVideoAd>, data: IQyRewardVideoAd): Int {
        return IQyEcpmHelper.getEcpm(data.adExtra)
    }
}
