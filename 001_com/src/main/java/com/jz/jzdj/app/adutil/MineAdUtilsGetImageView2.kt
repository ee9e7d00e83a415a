/*
 * Forwards a click on an image ad view to its AdHolder.Image callback's onAdClick.
 */
package com.jz.jzdj.app.adutil

import android.view.View
import ad.AdHolder

internal class MineAdUtilsGetImageView2(val callback: AdHolder.Image): Function1<View, Unit> {

    override fun invoke(it: View) {
        callback.onAdClick()
    }
}
