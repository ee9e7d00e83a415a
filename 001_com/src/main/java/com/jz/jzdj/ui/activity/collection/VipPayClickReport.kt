package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.data.response.member.VipGoodsListBean
import app.analytics.EventFactory
import analytics.EventParams

class VipPayClickReport(
    private val activity: VideoCollectionDetailsActivity,
    private val vipGoods: VipGoodsListBean,
) : (EventParams.Builder) -> Unit {
    override fun invoke(builder: EventParams.Builder) {
        builder.put("action", "click")
        builder.put("page", EventFactory.currentPage())
        val bean = activity.mRecommendBean
        // With no recommend bean the theater id is reported as 0, and a missing user group as "".
        builder.put("theater_id", bean?.parent_id ?: 0) // 剧id
        builder.put("page_source", activity.pageSource()) // 页面来源
        builder.put("user_group", vipGoods.userGroup ?: "") // 客群
    }
}
