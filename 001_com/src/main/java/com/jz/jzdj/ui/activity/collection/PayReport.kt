package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.VipPayBean
import report.ReportBuilder

internal class PayReport(
    private val goods: VipGoodsBean,
    private val activity: VideoCollectionDetailsActivity,
    private val pay: VipPayBean,
) : Function1<ReportBuilder.ReportParams, Unit> {
    override fun invoke(reportParams: ReportBuilder.ReportParams) {
        // amount is one string joining price and product name with " + ", e.g. price 9.9 and name
        // Weekly give "9.9 + Weekly".
        reportParams.put("amount", "${this.goods.price} + ${this.goods.productName}")
        reportParams.put("theater_id", VideoCollectionDetailsActivity.getCurrentVideo(this.activity)?.parent_id ?: 0)
        reportParams.put("order_id", this.pay.order_id)
        reportParams.put("page_source", this.activity.getPageSource())
    }
}
