/*
 * Fills click-event parameters for cancelling before a VIP payment, combining the theater, the
 * screen's recorded page source and user-group data.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.data.response.member.VipGoodsListBean
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel
import com.lib.common.ext.orDefault

class VipPayPreCancelStat(
    private val activity: ShortVideoActivity2,
    private val vipGoodsList: VipGoodsListBean,
) : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(params: ActionLogger.ActionParams) {
        params.putAny("action", "click")
        params.putAny("page", PageSourceManager.getPageSourceOrDefault(""))
        params.putAny("theater_id", activity.theaterDetail?.id.orDefault())
        params.putAny("page_source", activity.lastPosition)
        // View-model member-activity data wins when it has an origin product; then both user_group
        // and darpu_range come from it, with empty strings in place of nulls.
        val goodsItem = (activity.viewModel as ShortVideoViewModel).memberActivitiesLive.value?.goodsItem
        val originProduct = goodsItem?.originProduct
        if (originProduct != null){
            params.putAny("user_group", (activity.viewModel as ShortVideoViewModel).memberActivitiesLive.value?.userGroup ?: "")
            params.putAny("darpu_range", (activity.viewModel as ShortVideoViewModel).memberActivitiesLive.value?.darpuRange ?: "" )
        }else{
            params.putAny("user_group",  vipGoodsList.userGroup ?: ""  )
        }
        params.putAny("is_cut_price",  activity.isCutPrice() )
    }
}
