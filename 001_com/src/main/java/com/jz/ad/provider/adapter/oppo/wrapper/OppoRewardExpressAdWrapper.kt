/*
 * Wraps an OPPO RewardVideoAd; view registration defers to the base wrapper, and showing runs the
 * base show step before playing the material.
 */
package com.jz.ad.provider.adapter.oppo.wrapper

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.heytap.msp.mobad.api.ad.RewardVideoAd

class OppoRewardExpressAdWrapper : OppoBaseAdWrapper<RewardVideoAd>() {

    override fun registerViewForInteraction(
        container: ViewGroup,
        clickViewList: List<View>,
        creativeViewList: List<View>,
    ) {
        super.registerViewForInteraction(container, clickViewList, creativeViewList)
    }

    override fun showInner(context: Context?) {
        super.showInner(context)
        // The ad plays only for an Activity context; a null or non-Activity context skips showAd
        // after the base show step has already run.
        if (context is Activity) {
            material.showAd()
        }
    }

    override fun getAdPatternType(): Int {
        return 121
    }

}
