/*
 * Shows a Baidu reward video ad that counts as showable only when the base check passes and the
 * SDK reports it ready. showInner skips the base logic, view registration does nothing, and the
 * pattern code is always 121.
 */
package com.jz.ad.provider.adapter.bd.wrapper

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.baidu.mobads.sdk.api.RewardVideoAd

class BdRewardExpressAdWrapper : BdBaseAdWrapper<RewardVideoAd>() {
    override fun isCanShowAd(): Boolean {
        return super.isCanShowAd() && material.isReady
    }

    override fun showInner(context: Context?) {
        material.show()
    }

    override fun registerViewForInteraction(
        container: ViewGroup,
        clickViewList: List<View>,
        creativeViewList: List<View>
    ) {

    }

    override fun getAdPatternType(): Int {
        return 121
    }
}
