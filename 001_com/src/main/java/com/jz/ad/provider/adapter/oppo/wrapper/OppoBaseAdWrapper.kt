/*
 * Common layer for OPPO ad wrappers: supplies the platform logo, takes the validity period from
 * OppoAdValidHelper by adType, and tears down before notifying an optional callback.
 */
package com.jz.ad.provider.adapter.oppo.wrapper

import android.content.Context
import android.graphics.drawable.Drawable
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.provider.adapter.oppo.OppoAdValidHelper
import com.jz.ad.provider.adapter.oppo.R

abstract class OppoBaseAdWrapper<T : Any> : AbstractAd<T>() {

    var onDestroyCallback: (() -> Unit)? = null

    override fun getAdLogo(context: Context, style: Int): Drawable? {
        // Style 0 gives the gray logo; any other value gives the colored one.
        return if (style == 0) {
            context.resources.getDrawable(R.mipmap.ad_icon_oppo_logo_gray)
        } else context.resources.getDrawable(R.mipmap.ad_icon_oppo_logo)
    }

    override fun getValidPeriod(): Int {
        return OppoAdValidHelper.getAdValidityPeriod(adType)
    }

    override fun onDestroy() {
        super.onDestroy()
        onDestroyCallback?.invoke()
    }
}
