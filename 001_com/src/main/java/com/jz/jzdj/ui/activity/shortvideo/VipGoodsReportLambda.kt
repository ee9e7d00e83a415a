/*
 * Writes the theater id into action-log parameters and, only when the member activities' goods
 * item has an origin product, also the user group and darpu range.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.ActionLogger

class VipGoodsReportLambda(private val activity: ShortVideoActivity2) : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(params: ActionLogger.ActionParams) {
        reportVipGoodsClick(params)
    }

    private fun reportVipGoodsClick(reportClick: ActionLogger.ActionParams) {
        reportClick["theater_id"] = activity.theaterDetail?.id ?: 0
        val vipGoodsBean = activity.viewModel.memberActivities.value?.goodsItem
        // Missing user group or darpu range values are written as empty strings.
        vipGoodsBean?.originProduct  ?.apply {
            reportClick["user_group"] = activity.viewModel.memberActivities.value?.userGroup ?: ""
            reportClick["darpu_range"] = activity.viewModel.memberActivities.value?.darpuRange ?: ""
        }

    }
}
