/*
 * Common base for the Tanx ad wrappers: the validity period is looked up from TanxAdValidHelper by
 * ad type, and teardown also fires an optional callback.
 */
package com.jz.ad.provider.adapter.tanx.wrapper

import com.jz.ad.core.model.AbstractAd
import com.jz.ad.provider.adapter.tanx.TanxAdValidHelper

abstract class TanxBaseAdWrapper<T : Any> : AbstractAd<T>() {
    var onDestroyCallback: (() -> Unit)? = null
    override fun getValidPeriod(): Int = TanxAdValidHelper.getAdValidityPeriod(adType)

    override fun onDestroy() {
        super.onDestroy()
        onDestroyCallback?.invoke()
    }
}
