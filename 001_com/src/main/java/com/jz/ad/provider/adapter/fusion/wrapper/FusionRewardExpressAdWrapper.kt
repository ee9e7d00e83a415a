/*
 * Adapts an SDK reward video ad to the AbstractAd contract. registerViewForInteraction only
 * attaches the listener that forwards show, close, click, reward and completion events, so it
 * needs to run before showInner for those callbacks to reach the base class. showInner shows the
 * ad only when given an Activity and otherwise does nothing.
 */
package com.jz.ad.provider.adapter.fusion.wrapper

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.jz.ad.core.utils.AdLog
import com.pelvavik.fusionsdk.api.RewardVideoAd

class FusionRewardExpressAdWrapper : FusionBaseAdWrapper<RewardVideoAd>() {

    override fun registerViewForInteraction(
            container: ViewGroup,
            clickViewList: List<View>,
            creativeViewList: List<View>
    ) {
        setAdListener()
    }

    override fun getInteractionType(): Int {
        return if (material.interactionType == 0) {
            1
        } else {
            0
        }
    }

    override fun isValidAd(): Boolean {
        return material.isValid
    }

    override fun getAdPatternType(): Int {
        return 121
    }

    override fun showInner(context: Context?) {
        // A null or non-Activity context skips showing without any log.
        if (context is Activity) {
            logAdD("fusion reward show:" + material.isValid)
            AdLog.print(adScene, "show")
            material.showAd(context)
        }
    }

    private fun setAdListener() {
        material.setAdInteractionListener(object : RewardVideoAd.AdInteractionListener {
            override fun onAdShow() {
                callAdShowCallback()
            }

            override fun onAdClose() {
                callAdClose()
            }

            override fun onAdClicked() {
                callAdClickCallback()
            }

            override fun onReward(extra: String?) {
                // Every reward event reports success; the extra string is ignored.
                callAdReward(true)
            }

            override fun onVideoComplete() {
                callAdVideoPlayComplete()
            }
        })
    }

    override fun onDestroy() {
        // Released before super.onDestroy, so onDestroyCallback fires afterwards.
        material.destroy()
        super.onDestroy()
    }

    override fun getSubSrc(ad: RewardVideoAd): String? {
        return if (ad.unionType == 4) {
            "csj"
        } else if (ad.unionType == 2) {
            "gdt"
        } else {
            null
        }
    }

}
