/*
 * Base of the Fission wrappers: destroy runs the parent's cleanup and then the optional callback,
 * and the validity period comes from FissionAdValidHelper by ad type.
 */
package com.jz.ad.provider.adapter.fission.wrapper

import com.jz.ad.core.model.AbstractAd
import com.jz.ad.provider.adapter.fission.FissionAdValidHelper

abstract class FissionBaseAdWrapper<T : Any> : AbstractAd<T>() {
    var onDestroyCallback: (() -> Unit)? = null

    override fun onDestroy() {
        super.onDestroy()
        onDestroyCallback?.invoke()
    }

    override fun getValidPeriod(): Int = FissionAdValidHelper.getAdValidityPeriod(adType)
}
