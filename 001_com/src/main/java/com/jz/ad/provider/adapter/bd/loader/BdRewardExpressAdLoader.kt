/*
 * Loads a Baidu rewarded video ad for one ad strategy, reports the load result to the base loader
 * and forwards playback events to the wrapper. getWrapper records its wrapper in mRewardWrapper.
 * loadAd requires an Activity, builds the SDK ad with one listener, stores it in mRewardAd and
 * then starts loading. Show, click, completion, reward verification and close go to the wrapper,
 * while load success or failure goes to onLoadSuccess or onLoadAdFail.
 */
package com.jz.ad.provider.adapter.bd.loader

import android.app.Activity
import android.content.Context
import com.baidu.mobads.sdk.api.RewardVideoAd
import com.jz.ad.core.AdErrors
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.provider.adapter.bd.BdEcpmHelper
import com.jz.ad.provider.adapter.bd.captor.BdMaterialCaptor
import com.jz.ad.provider.adapter.bd.wrapper.BdRewardExpressAdWrapper

/**
 * Description:百度模板激励视频广告加载封装
 */
internal class BdRewardExpressAdLoader(adStrategy: AdConfigBean.AdStrategy) :
    BaseAdLoader<RewardVideoAd>(adStrategy) {

    private var mRewardAd: RewardVideoAd? = null
    private var mRewardWrapper: BdRewardExpressAdWrapper? = null

    override fun getWrapper(): AbstractAd<RewardVideoAd> = BdRewardExpressAdWrapper().apply {
        this@BdRewardExpressAdLoader.mRewardWrapper = this
    }

    override fun loadAd(context: Context) {
        // A non-Activity context fails at once with ErrorActivityEmpty, and no SDK request is
        // made.
        if (context !is Activity) {
            onLoadAdFail(AdErrors.ErrorActivityEmpty.code, AdErrors.ErrorActivityEmpty.msg)
            return
        }
        val videoAd = RewardVideoAd(context, adStrategy.addi, object : RewardVideoAd.RewardVideoAdListener {
            override fun onLpClosed() {

            }

            override fun onAdLoaded() {
                // mRewardAd is set before videoAd.load(), so the assertion holds when the SDK
                // reports the load.
                onLoadSuccess(mutableListOf(mRewardAd!!))
            }

            override fun onAdShow() {
                mRewardWrapper?.callAdShowCallback()
            }

            override fun onAdClick() {
                mRewardWrapper?.callAdClickCallback()
            }

            override fun playCompletion() {
                mRewardWrapper?.callAdVideoPlayComplete()
            }

            override fun onRewardVerify(verified: Boolean) {
                // The SDK's verification flag is passed on unchanged, so a false result still
                // reaches the wrapper.
                mRewardWrapper?.callAdReward(verified)
            }

            override fun onAdClose(playScale: Float) {
                mRewardWrapper?.callAdClose()
            }

            override fun onVideoDownloadSuccess() {

            }

            override fun onAdSkip(playScale: Float) {

            }

            override fun onVideoDownloadFailed() {

            }

            // The SDK gives only a string here, so it becomes the message under the generic
            // ErrorUnknown code.
            override fun onAdFailed(code: String?) {
                onLoadAdFail(AdErrors.ErrorUnknown.code, code)
            }

        })
        mRewardAd = videoAd
        videoAd.load()
    }

    override fun materialCapture(list: MutableList<AbstractAd<RewardVideoAd>>) {
        BdMaterialCaptor.capture(list)
    }

    /**
     * The price comes from the strategy's scene and the SDK's eCPM level. The wrapper argument is
     * unused.
     */
    override fun getEcpm(wrapper: AbstractAd<RewardVideoAd>, data: RewardVideoAd): Int {
        return BdEcpmHelper.getEcpm(adStrategy.adScene, data.eCPMLevel)
    }

}
