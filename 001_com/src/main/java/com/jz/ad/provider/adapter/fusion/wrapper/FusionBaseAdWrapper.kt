/*
 * Base for the fusion wrappers: fires the optional onDestroyCallback after base cleanup and looks
 * up the valid period by adType through FusionAdValidHelper.
 */
package com.jz.ad.provider.adapter.fusion.wrapper

import com.jz.ad.core.model.AbstractAd
import com.jz.ad.provider.adapter.fusion.FusionAdValidHelper

abstract class FusionBaseAdWrapper<T : Any> : AbstractAd<T>() {

    var onDestroyCallback: (() -> Unit)? = null

    override fun onDestroy() {
        super.onDestroy()
        onDestroyCallback?.invoke()
    }

    override fun getValidPeriod(): Int {
        return FusionAdValidHelper.getAdValidityPeriod(adType)
    }
}
