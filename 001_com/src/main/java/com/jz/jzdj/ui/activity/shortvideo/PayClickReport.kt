/*
 * Fills action-log parameters for a payment click: amount, theater, order, page source and
 * cut-price flag, plus user group and darpu range read from the view model's member activities.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel

class OpenPayReportLambda(
    private val vipGoods: VipGoodsBean,
    private val activity: ShortVideoActivity2,
    private val payBean: VipPayBean,
    private val userGroupId: Int?,
) : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(p1: ActionLogger.ActionParams) {
        reportPayClick(p1)
    }

    private fun reportPayClick(reportClick: ActionLogger.ActionParams) {
        // Price and product name are joined as text, so 30 and Monthly give "30 + Monthly".
        reportClick["amount"] = "${vipGoods.price} + ${vipGoods.productName}"
        reportClick["theater_id"] = activity.theaterDetail()?.id ?: 0
        reportClick["order_id"] = payBean.order_id
        reportClick["page_source"] = activity.pageSource()
        val vipGoodsBean = (activity.viewModel as ShortVideoViewModel).memberActivities.value?.goodsItem
        // Without an origin product only the passed user group is reported
        vipGoodsBean?.originProduct ?.apply {
            reportClick["user_group"] = (activity.viewModel as ShortVideoViewModel).memberActivities.value?.userGroup ?: ""
            reportClick["darpu_range"] = (activity.viewModel as ShortVideoViewModel).memberActivities.value?.darpuRange ?: ""
        } ?:(userGroupId?.also { reportClick["user_group"] = it } ?: reportClick.set("user_group",  ""))
        reportClick["is_cut_price"] = activity.isCutPrice()
    }
}
