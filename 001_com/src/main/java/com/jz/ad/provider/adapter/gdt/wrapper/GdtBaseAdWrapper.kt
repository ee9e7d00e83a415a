/*
 * Shared base for the wrappers in this package. It returns the gray logo drawable when style is 0
 * and the colored one for any other style, and it takes the valid period from GdtAdValidHelper by
 * adType.
 */
package com.jz.ad.provider.adapter.gdt.wrapper

import android.content.Context
import android.graphics.drawable.Drawable
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.provider.adapter.gdt.GdtAdValidHelper
import com.jz.ad.provider.adapter.gdt.R

abstract class GdtBaseAdWrapper<T : Any>: AbstractAd<T>() {

    override fun getAdLogo(context: Context, style: Int): Drawable? {
        return if (style == 0)
            context.resources.getDrawable(R.mipmap.ad_icon_gdt_logo_gray)
        else
            context.resources.getDrawable(R.mipmap.ad_icon_gdt_logo)
    }

    override fun getValidPeriod(): Int {
        return GdtAdValidHelper.getAdValidityPeriod(adType)
    }

}
