/*
 * Rights-list click handler that ignores the tapped holder and position, so every item opens the
 * same activity dialog.
 */
package com.jz.jzdj.ui.activity

import com.drake.brv.BindingAdapter

internal class RightsClickListener(
    private val activity: NewVipRechargeActivity
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        activity.showRightsDialogFromCallback()
    }
}
