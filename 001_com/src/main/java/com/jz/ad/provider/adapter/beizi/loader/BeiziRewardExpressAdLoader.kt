/*
 * Loads a Beizi rewarded video for the ad core. loadAd first checks that the context is an
 * Activity, then builds a RewardedVideoAd whose listener reports load success or failure to
 * BaseAdLoader, and then starts the load. The loader keeps both the SDK ad and the wrapper
 * returned by getWrapper in fields. The listener forwards show, click, completion, reward and
 * close events to that wrapper, so those events are delivered only after getWrapper has run.
 * getEcpm reads the price straight from the loaded ad.
 */
package com.jz.ad.provider.adapter.beizi.loader

import android.app.Activity
import android.content.Context

import com.beizi.fusion.RewardedVideoAd
import com.beizi.fusion.RewardedVideoAdListener
import com.jz.ad.core.AdErrors
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.core.utils.AdLog
import com.jz.ad.provider.adapter.beizi.wrapper.BeiziRewardExpressAdWrapper

class BeiziRewardExpressAdLoader(strategy: AdConfigBean.AdStrategy) :
    BaseAdLoader<RewardedVideoAd>(strategy) {
    /**
     * Each getWrapper call replaces this wrapper, so listener events reach only the most recent
     * one and are dropped while it is null.
     */
    var mWrapper: BeiziRewardExpressAdWrapper? = null
    /**
     * Assigned before loadAd is called on it, so the load callback can hand this same object to
     * onLoadSuccess.
     */
    var mRewardedVideoAd: RewardedVideoAd? = null

    override fun getWrapper(): AbstractAd<RewardedVideoAd> {
        mWrapper = BeiziRewardExpressAdWrapper()
        return mWrapper!!
    }

    override fun loadAd(context: Context) {
        AdLog.print(adStrategy.adScene, "beizi Reward loadAd")

        // 根据上下文创建广告类型对象，此接口为Activity级别使用不要传入ApplicationContext
        if (context !is Activity) {
            // A non-Activity context, such as the application context, ends the load with
            // ErrorActivityEmpty, and no SDK object is created.
            AdErrors.ErrorActivityEmpty.let {
                onLoadAdFail(it.code, it.msg)
            }
            return
        }

        mRewardedVideoAd = RewardedVideoAd(
            context, adStrategy.addi, object : RewardedVideoAdListener {
                override fun onRewardedVideoAdLoaded() {
                    AdLog.print(adStrategy.adScene, "beizi Reward onAdLoaded ecpm:${mRewardedVideoAd?.ecpm}")
                    // On success the single ad is passed as a one-element list; if the field is
                    // null at that point, the load fails with ErrorUnknown instead.
                    mRewardedVideoAd?.let {
                        onLoadSuccess(mutableListOf(it))
                    } ?: let {
                        AdErrors.ErrorUnknown.let { err ->
                            onLoadAdFail(err.code, err.msg)
                        }
                    }
                }

                override fun onRewardedVideoAdShown() {
                    AdLog.print(adStrategy.adScene, "beizi Reward onRewardedVideoAdShown")
                    mWrapper?.callAdShowCallback()
                }

                override fun onRewardedVideoAdFailedToLoad(errorCode: Int) {
                    AdLog.print(adStrategy.adScene, "beizi Reward onRewardedVideoAdFailedToLoad$errorCode")
                    // Keeps the SDK's own error code but pairs it with the generic unknown-error
                    // message.
                    onLoadAdFail(errorCode, AdErrors.ErrorUnknown.msg)
                }

                override fun onRewardedVideoClick() {
                    AdLog.print(adStrategy.adScene, "beizi Reward onRewardedVideoClick")
                    mWrapper?.callAdClickCallback()
                }

                override fun onRewardedVideoComplete() {
                    AdLog.print(adStrategy.adScene, "beizi Reward onRewardedVideoComplete")
                    mWrapper?.callAdVideoPlayComplete()
                }

                override fun onRewarded() {
                    AdLog.print(adStrategy.adScene, "beizi Reward onRewarded")
                    // Every onRewarded event is passed to the wrapper with the fixed flags true
                    // and false.
                    mWrapper?.callAdReward(true, false)
                }

                override fun onRewardedVideoAdClosed() {
                    AdLog.print(adStrategy.adScene, "beizi Reward onRewardedVideoAdClosed")
                    mWrapper?.callAdClose()
                }
            }, 5000L, 2
        )
        // The load starts only after the field is assigned, so the listener callbacks can find the
        // ad.
        mRewardedVideoAd?.loadAd()
    }

    /**
     * Logs and returns the SDK ecpm of the given ad unchanged; the wrapper argument is not used.
     */
    override fun getEcpm(wrapper: AbstractAd<RewardedVideoAd>, data: RewardedVideoAd): Int {
        AdLog.print(adStrategy.adScene, " ecpm=${data.ecpm}")
        return data.ecpm
    }
}
