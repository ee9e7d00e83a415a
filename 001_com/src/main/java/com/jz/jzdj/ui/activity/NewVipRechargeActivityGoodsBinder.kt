/*
 * Binds one VIP goods item in the list: it gets or creates the view binding, fills the item
 * content, then applies the checked or unchecked style and price. For the checked item it also
 * scrolls the goods list so that item sits near the screen centre. The style helpers edit the
 * margin layout params in place, and those params are written back at the end.
 */
package com.jz.jzdj.ui.activity

import com.blankj.utilcode.util.ScreenUtils

import android.view.View
import android.view.ViewGroup
import com.drake.brv.BindingAdapter
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.databinding.LayoutVipGoodsItemBinding
import com.lib.common.ext.scrollToPositionWithOffset
import viewext.dpToPxInt

internal class NewVipRechargeActivityGoodsBinder(
    private val activity: NewVipRechargeActivity,
    private val bindingAdapter: BindingAdapter,
    private val scale: Float
) : (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // The binding is created once by calling the static bind(View) method through reflection,
        // then cached on the holder so later binds reuse it.
        val binding: LayoutVipGoodsItemBinding = holder.viewBinding?.let { holderBinding ->
            holderBinding as LayoutVipGoodsItemBinding
        } ?: LayoutVipGoodsItemBinding::class.java.getMethod(
            "bind",
            View::class.java
        ).invoke(null, holder.itemView)
            .let { invokeResult ->
                val bindingResult = invokeResult as LayoutVipGoodsItemBinding
                holder.viewBinding = bindingResult
                bindingResult
            }

        // The cast assumes every model in this adapter is a VipGoodsBean.
        val model = holder.getModel<Any?>() as VipGoodsBean

        NewVipRechargeActivity.setupGoodsItem(
            activity,
            bindingAdapter,
            binding,
            holder.modelPosition
        )
        NewVipRechargeActivity.bindGoodsContent(activity, binding, model)

        val layoutParams = binding.vipLayout.layoutParams as ViewGroup.MarginLayoutParams

        // Only the checked item triggers the scroll; unchecked items just get their style and
        // price.
        if (model.checked) {
            NewVipRechargeActivity.applyCheckedStyle(
                activity,
                bindingAdapter,
                binding,
                scale,
                layoutParams
            )
            // Example: if ScreenUtils.getScreenWidth() returns 1080, 16dp is 48px and the item width is 300, the
            // offset is 540 - 48 - 165 = 327 px.
            val deviationPx =
                (ScreenUtils.getScreenWidth() / 2.0 - dpToPxInt(16) -
                        NewVipRechargeActivity.getGoodsItemWidth(
                            activity
                        ) * 1.1f / 2.0f).toInt()
            scrollToPositionWithOffset(
                activity.binding.rvVipGoods,
                holder.modelPosition,
                deviationPx
            )
            NewVipRechargeActivity.updateCheckedPrice(activity, binding, model)
        } else {
            NewVipRechargeActivity.applyUncheckedStyle(
                activity,
                bindingAdapter,
                binding,
                scale,
                layoutParams
            )
            NewVipRechargeActivity.updateUncheckedPrice(activity, binding, model)
        }

        // Reassigning layoutParams applies the margins changed by the style helper, because
        // setLayoutParams requests a new layout.
        binding.vipLayout.layoutParams = layoutParams
    }
}
