/*
 * Click handler that flips the clicked view's selected state on each tap.
 */
package com.jz.jzdj.ui.activity

import android.view.View

internal object ToggleSelectedClick : Function1<View, Unit> {
    override fun invoke(view: View) {
        view.isSelected = !view.isSelected
    }
}
