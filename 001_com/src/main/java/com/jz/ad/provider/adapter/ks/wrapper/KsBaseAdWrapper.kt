/*
 * Shared base for the KS ad wrappers: every subclass gets the same logo drawable from this
 * module's resources, and a validity period looked up by its adType.
 */
package com.jz.ad.provider.adapter.ks.wrapper

import android.content.Context
import android.graphics.drawable.Drawable
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.provider.adapter.ks.KsAdValidHelper
import com.jz.ad.provider.adapter.ks.R

abstract class KsBaseAdWrapper<T : Any> : AbstractAd<T>() {

    override fun getAdLogo(context: Context, style: Int): Drawable? {
        return context.resources.getDrawable(R.mipmap.ad_icon_ks_logo)
    }

    override fun getValidPeriod(): Int {
        return KsAdValidHelper.getAdValidityPeriod(adType)
    }

}
