/*
 * Item click handler that opens the rights detail on the activity, whichever holder or position
 * was clicked.
 */
package com.jz.jzdj.ui.activity

import com.drake.brv.BindingAdapter

private class VipRightsClickAction(private val activity: NewVipRechargeActivity) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        activity.openRightsDetail()
    }
}
