/*
 * Wraps a RewardVideoAD with a fixed pattern type of 121. Showing it needs an Activity, and a
 * context that is not an Activity shows nothing.
 */
package com.jz.ad.provider.adapter.gdt.wrapper

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.qq.e.ads.rewardvideo.RewardVideoAD

class GdtRewardExpressAdWrapper : GdtBaseAdWrapper<RewardVideoAD>() {
    override fun getAdPatternType() = 121

    override fun isValidAd(): Boolean = material.isValid

    override fun showInner(context: Context?) {
        super.showInner(context)
        if (context is Activity) {
            material.showAD(context)
        }
    }

    /**
     * Registration binds no views and sets no listener.
     */
    override fun registerViewForInteraction(
        container: ViewGroup,
        clickViewList: List<View>,
        creativeViewList: List<View>
    ) {
    }

}
