/*
 * Base wrapper for JD ad objects that picks a logo drawable from the requested style and looks up
 * the validity period for the ad's own adType through JadValidHelper. It also gives owners a
 * destroy hook, onDestroyCallback, which runs after the base class's own teardown.
 */
package com.jz.ad.provider.adapter.jad.wrapper

import android.content.Context
import android.graphics.drawable.Drawable
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.provider.adapter.jad.JadValidHelper
import com.jz.ad.provider.adapter.jad.R

abstract class JadBaseAdWrapper<T : Any> : AbstractAd<T>() {

    /**
     * Only style 0 gets the gray logo; every other value, negative ones included, gets the colored
     * one.
     */
    override fun getAdLogo(context: Context, style: Int): Drawable? {
        return when (style) {
            0 -> {
                context.resources.getDrawable(R.mipmap.ad_icon_oppo_logo_gray)
            }
            else -> {
                context.resources.getDrawable(R.mipmap.ad_icon_oppo_logo)
            }
        }
    }

    override fun getValidPeriod(): Int {
        val key = adType
        return JadValidHelper.getAdValidityPeriod(key)
    }

    var onDestroyCallback: (() -> Unit)? = null

    override fun onDestroy() {
        // The base teardown runs before the callback, so the callback sees the ad already
        // destroyed.
        super.onDestroy()
        onDestroyCallback?.invoke()
    }
}
