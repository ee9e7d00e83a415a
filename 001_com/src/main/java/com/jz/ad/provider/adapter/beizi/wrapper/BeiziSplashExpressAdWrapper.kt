/*
 * Wraps a Beizi SplashAd that is displayed at registration, with the SDK rendering straight into
 * the caller's container. callAdShow and showInner only delegate to the base class.
 */
package com.jz.ad.provider.adapter.beizi.wrapper

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.beizi.fusion.SplashAd

class BeiziSplashExpressAdWrapper : BeiziBaseAdWrapper<SplashAd>() {

    override fun callAdShow() {
        super.callAdShow()
    }

    override fun registerViewForInteraction(
        container: ViewGroup,
        clickViewList: List<View>,
        creativeViewList: List<View>
    ) {
        material.show(container)
    }

    override fun showInner(context: Context?) {
        super.showInner(context)
    }

    override fun getAdPatternType(): Int {
        return 118
    }
}
