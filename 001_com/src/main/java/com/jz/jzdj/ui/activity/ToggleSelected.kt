/*
 * Click handler that flips the clicked view's selected state on every tap.
 */
package com.jz.jzdj.ui.activity

import android.view.View

private object ToggleSelected : Function1<View, Unit> {
    override fun invoke(it: View) {
        it.isSelected = !it.isSelected
    }
}
