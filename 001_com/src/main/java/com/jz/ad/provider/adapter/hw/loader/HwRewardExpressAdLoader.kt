/*
 * Loads a Huawei reward ad for the slot id in addi. Once the SDK signals it has loaded, it reports
 * that RewardAd itself to BaseAdLoader.
 */
package com.jz.ad.provider.adapter.hw.loader

import android.content.Context
import android.text.TextUtils
import com.huawei.hms.ads.AdParam
import com.huawei.hms.ads.reward.RewardAd
import com.huawei.hms.ads.reward.RewardAdLoadListener
import com.jz.ad.core.AdErrors
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.provider.adapter.hw.wrapper.HwRewardExpressAdWrapper

/**
 * 华为 激励广告 模板渲染
 *
 */
class HwRewardExpressAdLoader(strategy: AdConfigBean.AdStrategy) : BaseAdLoader<RewardAd>(strategy) {

    /**
     * Returns a new wrapper on each call. Unlike the native loaders, this loader forwards no click
     * or impression events to it.
     */
    override fun getWrapper(): AbstractAd<RewardAd> = HwRewardExpressAdWrapper()

    override fun loadAd(context: Context) {
        if (TextUtils.isEmpty(adStrategy.addi)) {
            onLoadAdFail(AdErrors.ErrorAddi)
            return
        }
        val rewardAd = RewardAd(context, adStrategy.addi)
        rewardAd.loadAd(AdParam.Builder().build(), object : RewardAdLoadListener() {
            override fun onRewardAdFailedToLoad(errorCode: Int) {
                super.onRewardAdFailedToLoad(errorCode)
                onLoadAdFail(errorCode, "")
            }

            override fun onRewardedLoaded() {
                super.onRewardedLoaded()
                // Delivers exactly one ad per load: the same RewardAd instance that issued the
                // request.
                onLoadSuccess(mutableListOf(rewardAd))
            }
        })
    }

    /**
     * ecpm is always reported as 0.
     */
    override fun getEcpm(wrapper: AbstractAd<RewardAd>, data: RewardAd) = 0

}
