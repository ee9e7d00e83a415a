/*
 * Reacts to a goods item's checked state changing. It records the position, sets the item's
 * checked flag and chooses the selected goods. From that goods it updates the price, the saved
 * amount, the auto-renew hint and the pay button text. It then refreshes price info and redraws
 * the whole list.
 */
package com.jz.jzdj.ui.activity

import android.graphics.Color
import com.drake.brv.BindingAdapter
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.buildAutoTipAtVip
import com.jz.xydj.R
import viewext.setPriceStyle
import viewext.setVisible

internal class NewVipRechargeActivityGoodsSelected(
    private val bindingAdapter: BindingAdapter,
    private val activity: NewVipRechargeActivity
) : (Int, Boolean, Boolean) -> Unit {

    override fun invoke(position: Int, isNotify: Boolean, forceNotify: Boolean) {
        val item = bindingAdapter.getModel<Any?>(position) as VipGoodsBean
        NewVipRechargeActivity.setSelectedPosition(activity, position)

        // The flag comes from isNotify, so the same call marks an item either checked or
        // unchecked.
        item.checked = isNotify

        // When isCurrentGoods rejects the item, its originProduct becomes the selected goods
        // instead, and the prices below come from that product.
        if (NewVipRechargeActivity.isCurrentGoods(activity, item)) {
            NewVipRechargeActivity.setSelectedGoods(activity, item)
        } else {
            NewVipRechargeActivity.setSelectedGoods(activity, item.originProduct)
        }

        // A missing selection or null seconds count as 0, which shows the regular price and
        // amountSaved; a positive value switches to the limited-time fields.
        val limitedTime = NewVipRechargeActivity.getSelectedGoods(activity)?.limitedTimePriceSeconds ?: 0L
        if (limitedTime > 0) {
            activity.binding.tvPrice.setText(NewVipRechargeActivity.getSelectedGoods(activity)?.limitedTimePrice)
            activity.binding.tvSavePrice.setPriceStyle(
                NewVipRechargeActivity.getSelectedGoods(activity)?.limitedTimeAmountSaved,
                Color.parseColor("#FFD914"),
                R.font.number_bold,
                18
            )
        } else {
            activity.binding.tvPrice.setText(NewVipRechargeActivity.getSelectedGoods(activity)?.price)
            activity.binding.tvSavePrice.setPriceStyle(
                NewVipRechargeActivity.getSelectedGoods(activity)?.amountSaved,
                Color.parseColor("#FFD914"),
                R.font.number_bold,
                18
            )
        }

        // Auto-renew visibility and button text follow the clicked item, not the selected goods
        // chosen above.
        if (!item.autoRene) {
            setVisible(activity.binding.tvAutoHint, false)
            setVisible(activity.binding.autoRenewBg, false)
            activity.binding.btnPay.setText(NewVipRechargeActivity.getNonAutoRenewText(activity))
        } else {
            setVisible(activity.binding.tvAutoHint, true)
            setVisible(activity.binding.autoRenewBg, true)
            activity.binding.tvAutoHint.text = buildAutoTipAtVip(item, activity.binding.tvAutoHint)
            // Falls back to opaque white when richDesc or its bgColor is null.
            activity.binding.autoRenewBg.setBackgroundColor(
                Color.parseColor(item.richDesc?.bgColor ?: "#FFffffff")
            )
            activity.binding.btnPay.setText(NewVipRechargeActivity.getAutoRenewText(activity))
            NewVipRechargeActivity.setAutoRenewState(activity, 2)
        }

        NewVipRechargeActivity.refreshPriceInfo(activity)
        // notifyDataSetChanged rebinds every item so their styles match the new checked flags.
        bindingAdapter.notifyDataSetChanged()
    }
}
