/*
 * Wraps a Huawei SplashView, reports pattern type 118 and passes registration straight through to
 * the base wrapper.
 */
package com.jz.ad.provider.adapter.hw.wrapper

import android.view.View
import android.view.ViewGroup
import com.huawei.hms.ads.splash.SplashView

class HwSplashExpressAdWrapper : HwBaseAdWrapper<SplashView>() {

    override fun registerViewForInteraction(
        container: ViewGroup,
        clickViewList: List<View>,
        creativeViewList: List<View>
    ) {
        super.registerViewForInteraction(container, clickViewList, creativeViewList)
    }

    override fun getAdPatternType(): Int = 118
}
