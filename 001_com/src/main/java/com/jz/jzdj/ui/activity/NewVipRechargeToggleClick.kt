/*
 * Click handler that flips the tapped view's selected state on every tap.
 */
package com.jz.jzdj.ui.activity

import android.view.View

internal object NewVipRechargeToggleClick : Function1<View, Unit> {
    override fun invoke(it: View) {
        it.isSelected = !it.isSelected
    }
}
