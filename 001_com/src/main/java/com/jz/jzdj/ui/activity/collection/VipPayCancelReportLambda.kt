package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.data.response.member.VipGoodsListBean
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.log.PageSource

internal class VipPayCancelReportLambda(
    private val activity: VideoCollectionDetailsActivity,
    private val vipGoodsList: VipGoodsListBean
) : (EventTracker.ParamMap) -> Unit {
    override fun invoke(reportClick: EventTracker.ParamMap) {
        reportClick.putAny("action", "click")
        reportClick.putAny("page", PageSource.currentPage())
        val currentBean = activity.recommendVideoBean
        // theater_id falls back to 0 when no recommended video is set, so the key is always sent.
        reportClick.putAny("theater_id", currentBean?.parent_id ?: 0)
        reportClick.putAny("page_source", activity.pageSource)
        // A null user group is reported as an empty string.
        reportClick.putAny("user_group", vipGoodsList.userGroup ?: "")
    }
}
