/*
 * Wraps an OPPO InterstitialAd as an OppoBaseAdWrapper material; showing runs the base show step
 * and then calls showAd on the material.
 */
package com.jz.ad.provider.adapter.oppo.wrapper

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.heytap.msp.mobad.api.ad.InterstitialAd

class OppoInterstitialExpressAdWrapper : OppoBaseAdWrapper<InterstitialAd>() {

    /**
     * The base registration is not called, so the given views are not bound to the ad.
     */
    override fun registerViewForInteraction(
        container: ViewGroup,
        clickViewList: List<View>,
        creativeViewList: List<View>,
    ) {
    }

    override fun showInner(context: Context?) {
        super.showInner(context)
        material.showAd()
    }

    override fun getAdPatternType(): Int {
        return 123
    }

}
