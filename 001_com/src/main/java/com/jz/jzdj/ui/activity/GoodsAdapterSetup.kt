/*
 * Sets up the goods list of NewVipRechargeActivity as a single-choice list in which each selection
 * rewrites the activity's price, savings text, renewal text and pay-way state. It registers one
 * item type and a spacing decoration. Every check change then flows from the adapter into activity
 * fields such as selectedGoods and payCheckCount, and the pay-way views refresh afterwards.
 * Tapping an item's vip_layout only checks it, and the onChecked callback does the rest.
 */
package com.jz.jzdj.ui.activity

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.xydj.R
import common.AppUtils
import app.helper.CommonUtils

class GoodsAdapterSetup(
    private val activity: NewVipRechargeActivity,
    private val spacing: Float
) : Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(
        adapter: BindingAdapter,
        it: RecyclerView
    ) {
        adapter.addType<VipGoodsBean>(R.layout.layout_vip_goods_item)
        adapter.onCreate(GoodsSpacingDecoration(activity, adapter, spacing))
        // Single mode lets at most one goods item stay checked at a time.
        adapter.singleMode = true
        adapter.onChecked { index, checked, allChecked ->
            val goods = adapter.getModel<VipGoodsBean>(index)
            // Stores the changed item's list position in payCheckCount.
            activity.payCheckCount = index
            goods.checked = checked

            // 有原价商品且已超时时，使用原价商品
            activity.selectedGoods = if (goods.originProduct != null && goods.timeoutSeconds <= 0) {
                goods.originProduct
            } else {
                goods
            }
            // A missing selection or missing seconds value counts as 0, which picks the regular
            // price branch; for example, 120 seconds left shows limitedTimePrice and
            // limitedTimeAmountSaved instead.
            val limitedTimePrice = activity.selectedGoods?.limitedTimePriceSeconds ?: 0L
            // 根据当前是否是限时价格，来决定显示特殊价格还是普通价格
            if (limitedTimePrice > 0) {
                activity.binding.tvPrice.setText(activity.selectedGoods?.limitedTimePrice)
                AppUtils.setHighlightNumbers(activity.binding.tvSavePrice, activity.selectedGoods?.limitedTimeAmountSaved, Color.parseColor("#FFD914"), R.font.number_bold, 18, false, 112)
            } else {
                activity.binding.tvPrice.setText(activity.selectedGoods?.price)
                AppUtils.setHighlightNumbers(activity.binding.tvSavePrice, activity.selectedGoods?.amountSaved, Color.parseColor("#FFD914"), R.font.number_bold, 18, false, 112)
            }
            // This reads autoRene from the tapped goods, not from selectedGoods. Auto-renewing
            // goods show their desc and force pay way 2; other goods hide the description and keep
            // the current pay way.
            if (!goods.autoRene) {
                CommonUtils.setViewVisible(activity.binding.tvAutoRenewDesc, false)
                activity.binding.tvAgreement.setText(activity.memberAgreementText)
            } else {
                activity.binding.tvAutoRenewDesc.text = goods.desc
                CommonUtils.setViewVisible(activity.binding.tvAutoRenewDesc, true)
                activity.binding.tvAgreement.setText(activity.autoRenewAgreementText)
                activity.setPayWay(2)
            }
            activity.updatePayWayViews()
            // Rebinds every row so each item's checked flag is redrawn.
            adapter.notifyDataSetChanged()
        }
        adapter.onClick(R.id.vip_layout) {
            val goods = adapter.getModel<VipGoodsBean>(modelPosition)
            // Already-checked items are skipped, so tapping the current selection again does not
            // rerun onChecked.
            if (!goods.checked) {
                adapter.setChecked(modelPosition, true)
            }
        }
    }
}
