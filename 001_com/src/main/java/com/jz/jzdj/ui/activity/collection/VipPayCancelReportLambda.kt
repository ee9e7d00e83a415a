/*
 * Fills a click report's parameters when a VIP payment is cancelled. It reads the page source, the
 * activity's current theater parent id and page source, and the goods list's user group.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.data.response.member.VipGoodsListBean
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
internal class VipPayCancelReportLambda(
    private val activity: VideoCollectionDetailsActivity,
    private val vipGoodsList: VipGoodsListBean
) : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(reportClick: ActionLogger.ActionParams) {
        reportClick.putAny("action", "click")
        reportClick.putAny("page", PageSourceManager.getPageSourceOrDefault(""))
        val currentBean = activity.currentBean
        // With no current bean the theater id is reported as 0 rather than left out.
        reportClick.putAny("theater_id", currentBean?.parent_id ?: 0)
        reportClick.putAny("page_source", activity.pageSource)
        // A null user group is reported as an empty string.
        reportClick.putAny("user_group", vipGoodsList.userGroup ?: "")
    }
}
