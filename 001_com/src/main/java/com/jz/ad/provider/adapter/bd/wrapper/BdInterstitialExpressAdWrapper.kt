/*
 * Shows a Baidu express interstitial ad. showInner first runs the base show logic, then uses the
 * SDK's Activity-based show when the context is an Activity and its no-argument show otherwise,
 * including when the context is null.
 */
package com.jz.ad.provider.adapter.bd.wrapper

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.baidu.mobads.sdk.api.ExpressInterstitialAd

class BdInterstitialExpressAdWrapper : BdBaseAdWrapper<ExpressInterstitialAd>() {
    override fun registerViewForInteraction(
        container: ViewGroup,
        clickViewList: List<View>,
        creativeViewList: List<View>
    ) {
        super.registerViewForInteraction(container, clickViewList, creativeViewList)
    }

    override fun showInner(context: Context?) {
        super.showInner(context)
        if (context is Activity) {
            material.show(context)
        } else {
            material.show()
        }
    }
}
