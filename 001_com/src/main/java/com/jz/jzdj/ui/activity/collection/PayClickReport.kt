package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.VipPayBean
import report.ReportEvent

/**
 * 点击支付上报 Action。
 */
internal class PayClickReport(
    private val goods: VipGoodsBean,
    private val activity: VideoCollectionDetailsActivity,
    private val payBean: VipPayBean
) : Function1<ReportEvent.Builder, Unit> {
    override fun invoke(reportClick: ReportEvent.Builder) {
        reportPayClick(reportClick)
    }

    /**
     * 点击支付上报。
     */
    private fun reportPayClick(reportClick: ReportEvent.Builder) {
        // Builds one text value; for example, price 30 and name VIP give "30 + VIP". The plus is
        // literal text, not a sum.
        reportClick.put("amount", "${goods.price} + ${goods.productName}")
        // Falls back to the Int 0 when there is no theater bean.
        reportClick.put("theater_id", activity.getTheaterBean()?.parent_id ?: 0)
        reportClick.put("order_id", payBean.order_id)
        reportClick.put("page_source", activity.pageSource())
    }
}
