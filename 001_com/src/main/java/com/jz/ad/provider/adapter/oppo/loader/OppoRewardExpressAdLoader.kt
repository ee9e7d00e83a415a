/*
 * Loads a rewarded video ad with a fetch timeout and reports the RewardVideoAd object itself as
 * the single loaded item. Playback events are translated for the wrapper kept in mAdWrapper. Video
 * start counts as both show and play start, video close counts as ad close, and any reward
 * callback counts as a granted reward. A load failure destroys the SDK object before its code and
 * message are reported.
 */
package com.jz.ad.provider.adapter.oppo.loader

import android.content.Context
import com.heytap.msp.mobad.api.ad.RewardVideoAd
import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener
import com.heytap.msp.mobad.api.params.RewardVideoAdParams
import com.jz.ad.core.AdErrors
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.provider.adapter.oppo.wrapper.OppoRewardExpressAdWrapper

class OppoRewardExpressAdLoader(strategy: AdConfigBean.AdStrategy) :
    BaseAdLoader<RewardVideoAd>(strategy) {

    private var mRewardVideoAd: RewardVideoAd? = null
    private var mAdWrapper: OppoRewardExpressAdWrapper? = null

    override fun getWrapper(): AbstractAd<RewardVideoAd> {
        mAdWrapper = OppoRewardExpressAdWrapper().apply {
            onDestroyCallback = {
                mRewardVideoAd?.destroyAd()
            }
        }
        return mAdWrapper!!
    }

    override fun loadAd(context: Context) {
        mRewardVideoAd = RewardVideoAd(context, adStrategy.addi, object : IRewardVideoAdListener {
            override fun onAdSuccess() {
                // mRewardVideoAd is assigned from the constructor's result, so if the callback
                // finds the field still null it reports ErrorUnknown instead of a success.
                if (mRewardVideoAd != null) {
                    onLoadSuccess(mutableListOf(mRewardVideoAd!!))
                } else {
                    onLoadAdFail(AdErrors.ErrorUnknown)
                }
            }

            override fun onAdFailed(msg: String?) {
            }

            override fun onAdFailed(code: Int, msg: String?) {
                mRewardVideoAd?.destroyAd()
                onLoadAdFail(code, msg)
            }

            override fun onLandingPageOpen() {
            }

            // Show is signalled before play start, so wrapper listeners see them in that order.
            override fun onVideoPlayStart() {
                mAdWrapper?.callAdShowCallback()
                mAdWrapper?.callAdVideoPlayStart()
            }

            override fun onVideoPlayComplete() {
                mAdWrapper?.callAdVideoPlayComplete()
            }

            override fun onAdClick(time: Long) {
                mAdWrapper?.callAdClickCallback()
            }

            override fun onVideoPlayClose(time: Long) {
                mAdWrapper?.callAdClose()
            }

            override fun onLandingPageClose() {
            }

            override fun onVideoPlayError(msg: String?) {
                // Playback errors go to the wrapper with the message as reason, not to
                // onLoadAdFail, so they leave the load result unchanged.
                mAdWrapper?.callAdVideoLoadError(reason = msg)
            }

            // The reward arguments are ignored; every reward callback reports true.
            override fun onReward(vararg objects: Any?) {
                mAdWrapper?.callAdReward(true)
            }
        })
        // The fetch timeout of 3000 goes into the params passed to this one loadAd call only.
        val params = RewardVideoAdParams.Builder().setFetchTimeout(3000).build()
        mRewardVideoAd?.loadAd(params)
    }

    override fun getEcpm(wrapper: AbstractAd<RewardVideoAd>, data: RewardVideoAd): Int {
        return data.getECPM()
    }
}
