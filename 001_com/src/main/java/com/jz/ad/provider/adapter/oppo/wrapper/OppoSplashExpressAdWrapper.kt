/*
 * Wraps an OPPO HotSplashAd that is displayed from registerViewForInteraction rather than from a
 * separate show step: after base registration, the splash is shown with the container's Activity.
 */
package com.jz.ad.provider.adapter.oppo.wrapper

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import com.heytap.msp.mobad.api.ad.HotSplashAd

class OppoSplashExpressAdWrapper :
    OppoBaseAdWrapper<HotSplashAd>() {

    override fun registerViewForInteraction(
        container: ViewGroup,
        clickViewList: List<View>,
        creativeViewList: List<View>,
    ) {
        super.registerViewForInteraction(container, clickViewList, creativeViewList)
        // If the container's context is not an Activity, the views are still registered but no
        // splash is shown.
        if (container.context is Activity) {
            material.showAd(container.context as Activity)
        }
    }

    override fun getAdPatternType(): Int {
        return 118
    }

}
