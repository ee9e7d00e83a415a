/*
 * Action-log callback for a cancel click before payment. It puts action, page, theater id, page
 * source and is_cut_price. user_group, plus darpu_range, come from the member activities data when
 * it has an origin product; otherwise user_group comes from the goods list.
 */
package com.jz.jzdj.ui.activity.shortvideo

import app.log.PageSourceManager
import com.jz.jzdj.log.ActionLogger
import util.orZero
import com.jz.jzdj.data.response.member.VipGoodsListBean
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel

internal class VipPayPreCancelReport(
    private val activity: ShortVideoActivity2,
    private val goodsList: VipGoodsListBean,
) : (ActionLogger.ActionParams) -> Unit {
    private fun reportClick(builder: ActionLogger.ActionParams) {
        builder.put("action", "click")
        builder.put("page", PageSourceManager.getPageSourceOrDefault(""))
        val detail = ShortVideoActivity2.theaterDetailOf(activity)
        builder.put("theater_id", detail?.id.orZero())
        builder.put("page_source", ShortVideoActivity2.pageSourceOf(activity))
        val originProduct =
            (activity.viewModel as ShortVideoViewModel)
                .memberActivitiesLiveData()
                .value
                ?.goodsItem
                ?.originProduct
        // A non-null originProduct means the member activities value is loaded, so group and range
        // are read from it.
        if (originProduct != null) {
            val groupAndRange =
                (activity.viewModel as ShortVideoViewModel)
                    .memberActivitiesLiveData()
                    .value
            // Typed Any so that the "" fallback and the group value go through the same put.
            val userGroup: Any = groupAndRange?.userGroup ?: ""
            builder.put("user_group", userGroup)
            builder.put(
                "darpu_range",
                (activity.viewModel as ShortVideoViewModel)
                    .memberActivitiesLiveData()
                    .value
                    ?.darpuRange ?: "",
            )
        } else {
            // This branch puts no darpu_range field.
            val userGroup: Any = goodsList.userGroup ?: ""
            builder.put("user_group", userGroup)
        }
        builder.put("is_cut_price", ShortVideoActivity2.isCutPriceOf(activity))
    }

    override fun invoke(builder: ActionLogger.ActionParams) {
        reportClick(builder)
    }
}
