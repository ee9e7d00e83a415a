/*
 * Fills an action-log builder with a VIP pay click, adding the current bean's theater id, the page
 * source and the goods' user group.
 */
package com.jz.jzdj.ui.activity.collection

import app.log.PageSourceManager
import com.jz.jzdj.data.response.member.VipGoodsListBean
import com.jz.jzdj.log.ActionLogger
class VipPayClickReport(
    private val activity: VideoCollectionDetailsActivity,
    private val vipGoods: VipGoodsListBean,
) : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(builder: ActionLogger.ActionParams) {
        builder.putAny("action", "click")
        builder.putAny("page", PageSourceManager.getPageSourceOrDefault(""))
        val bean = activity.currentBean
        // With no current bean the theater id falls back to 0.
        builder.putAny("theater_id", bean?.parent_id ?: 0) // 剧id
        builder.putAny("page_source", activity.pageSource) // 页面来源
        builder.putAny("user_group", vipGoods.userGroup ?: "") // 客群
    }
}
