/*
 * Relays a displayed reward ad's events to the caller's callback. When the coin CPM binding test
 * is on, each time an ad shows it clears the slot's cached ad and starts a silent preload, so a
 * fresh ad is ready for the next request.
 */
package app.rewardad

import android.app.Activity
import com.jz.ad.IRewardAdListener
import com.jz.ad.core.model.AbstractAd
import com.jz.jzdj.app.presenter.ABTestPresenter

class RewardAdListener(
    private val callback: RewardAdManager.RewardCallback?,
    private val slot: RewardAdManager.AdSlot,
    private val activity: Activity?,
    private val params: Map<String, Any>?,
) : IRewardAdListener.RewardAdListenerAdapter() {
    override fun onRewardArrived(ad: AbstractAd<*>, verify: Boolean) {
        // A reward that fails verification is dropped without any call to the callback.
        if (verify) {
            callback?.onRewarded()
        }
    }

    override fun onAdShowCallback(ad: AbstractAd<*>) {
        super.onAdShowCallback(ad)
        callback?.onAdShowCallback(ad)
        if (ABTestPresenter.isCoinCpmBinding()) {
            slot.ad = null
            slot.showOrLoad(activity, params, false, null)
        }
    }

    override fun onAdClose(ad: AbstractAd<*>) {
        super.onAdClose(ad)
        callback?.onAdClose()
    }
}
