/*
 * Click handler that ignores the clicked view and only calls callback.onClick.
 */
package com.jz.jzdj.app.adutil

import android.view.View

internal class GroMoreViewUtil_getDetailBottomVideoAdView_1_2(val callback: AdCallbacks.AdClickCallback): (View) -> Unit {
    override fun invoke(view: View) {
        callback.onClick()
    }
}
