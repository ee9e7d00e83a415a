/*
 * Handles a goods item click by checking that item when it is not already checked.
 */
package com.jz.jzdj.ui.activity

import com.drake.brv.BindingAdapter
import com.jz.jzdj.data.response.member.VipGoodsBean

internal class NewVipRechargeActivityGoodsClick(
    private val bindingAdapter: BindingAdapter
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val model = bindingAdapter.getModel<Any?>(holder.modelPosition) as VipGoodsBean
        // Clicking the already checked item does nothing, so the selection is not sent again.
        if (!model.checked) {
            bindingAdapter.setChecked(holder.modelPosition, true)
        }
    }
}
