/*
 * Base for the Beizi ad wrappers: the validity period comes from BeiziAdValidHelper by ad type,
 * and destroy runs the parent cleanup before onDestroyCallback.
 */
package com.jz.ad.provider.adapter.beizi.wrapper

import com.jz.ad.core.model.AbstractAd
import com.jz.ad.provider.adapter.beizi.BeiziAdValidHelper

abstract class BeiziBaseAdWrapper<T : Any> : AbstractAd<T>() {
    var onDestroyCallback: (() -> Unit)? = null

    override fun getValidPeriod(): Int {
        return BeiziAdValidHelper.getAdValidityPeriod(adType)
    }

    override fun onDestroy() {
        super.onDestroy()
        onDestroyCallback?.invoke()
    }
}
