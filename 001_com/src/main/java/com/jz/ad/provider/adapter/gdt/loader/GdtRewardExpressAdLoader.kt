/*
 * Loads a rewarded video ad through the SDK's RewardVideoAD and adapts it to BaseAdLoader. loadAd
 * needs an Activity. It builds the ad with a listener and a flag taken from loadParams, then calls
 * loadAD. On onADLoad the ad object is reported as a one-item list. Reward, show, click,
 * video-complete and close events go to the wrapper stored by getWrapper. The base class reads the
 * price through getEcpm and the request id through updateInfo, and materialCapture passes the
 * wrapped list to GdtMaterialCaptor.
 */
package com.jz.ad.provider.adapter.gdt.loader

import android.app.Activity
import android.content.Context
import com.jz.ad.core.AdErrors
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.provider.adapter.gdt.captor.GdtMaterialCaptor
import com.jz.ad.provider.adapter.gdt.wrapper.GdtRewardExpressAdWrapper
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError

class GdtRewardExpressAdLoader(adStrategy: AdConfigBean.AdStrategy) : BaseAdLoader<RewardVideoAD>(adStrategy) {

    private var mRewardVideoAD: RewardVideoAD? = null
    /**
     * Replaced on each getWrapper call; while it is null, the listener's events reach no wrapper.
     */
    private var mRewardWrapper: GdtRewardExpressAdWrapper? = null

    override fun getWrapper(): AbstractAd<RewardVideoAD> {
        mRewardWrapper = GdtRewardExpressAdWrapper()
        return mRewardWrapper!!
    }

    override fun loadAd(context: Context) {
        if (context !is Activity) {
            onLoadAdFail(AdErrors.ErrorActivityEmpty.code, AdErrors.ErrorActivityEmpty.msg)
            return
        }

        // The final constructor argument is true when loadParams is null or rewardPlayMute equals
        // false, and false otherwise; for example, rewardPlayMute = true gives false.
        mRewardVideoAD = RewardVideoAD(context, adStrategy.addi, object : RewardVideoADListener {
            override fun onReward(map: MutableMap<String, Any>?) {
                // Each reward callback is forwarded with the same fixed arguments, and the SDK's
                // map is never read.
                mRewardWrapper?.callAdReward(true, false)
            }

            override fun onADShow() {
                // onADShow, not onADExpose, drives the show callback; onADExpose does nothing.
                mRewardWrapper?.callAdShowCallback()
            }

            override fun onADExpose() {

            }

            override fun onADClick() {
                mRewardWrapper?.callAdClickCallback()
            }

            override fun onVideoComplete() {
                mRewardWrapper?.callAdVideoPlayComplete()
            }

            override fun onADClose() {
                mRewardWrapper?.callAdClose()
            }

            override fun onVideoCached() {

            }

            override fun onADLoad() {
                // The ad object is the result, so the success list always holds exactly one entry;
                // a null field is reported as an unknown error.
                mRewardVideoAD?.also { onLoadSuccess(arrayListOf(it)) }
                    ?: onLoadAdFail(
                        AdErrors.ErrorUnknown.code,
                        AdErrors.ErrorUnknown.msg
                    )
            }

            override fun onError(adError: AdError?) {
                if (adError != null) {
                    onLoadAdFail(adError.errorCode, adError.errorMsg)
                } else {
                    onLoadAdFail(AdErrors.ErrorUnknown.code, AdErrors.ErrorUnknown.msg)
                }
            }

        }, loadParams == null || loadParams?.rewardPlayMute == false)
        mRewardVideoAD?.loadAD()
    }

    override fun materialCapture(list: MutableList<AbstractAd<RewardVideoAD>>) {
        GdtMaterialCaptor.capture(list)
    }

    override fun getEcpm(wrapper: AbstractAd<RewardVideoAD>, data: RewardVideoAD): Int {
        return data.ecpm
    }

    override fun updateInfo(
        wrapper: AbstractAd<RewardVideoAD>,
        data: RewardVideoAD
    ) {
        data.extraInfo?.apply {
            // Takes "request_id" from the SDK's extra info map; if the map is null, the wrapper's
            // existing id is kept.
            wrapper.adnAdRequestId = get("request_id") as String?
        }
    }
}
