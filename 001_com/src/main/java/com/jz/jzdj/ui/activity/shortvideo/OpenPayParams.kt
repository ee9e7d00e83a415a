/*
 * Fills the action-log parameters for a VIP payment attempt from the chosen goods, the pay order
 * and the short-video screen's state. The user group comes from the screen's member campaign when
 * that campaign carries an origin product, otherwise from the constructor.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.log.ActionLogger.ActionParams
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel

internal class OpenPayParams(
    private val goods: VipGoodsBean,
    private val activity: ShortVideoActivity2,
    private val payBean: VipPayBean,
    private val userGroup: Int?
) : Function1<ActionParams, Unit> {
    override fun invoke(params: ActionParams) {
        // Price and name are joined with a literal plus, so price 30 and name X gives "30 + X".
        params.putAny("amount", "${goods.price} + ${goods.productName}")
        // Zero when no theater detail is available.
        params.putAny("theater_id", getTheaterDetail(activity)?.id ?: 0)
        params.putAny("order_id", payBean.order_id)
        params.putAny("page_source", getLastPosition(activity))
        val originProduct = (activity.viewModel as ShortVideoViewModel).memberActivitiesLive.value?.goodsItem?.originProduct
        if (originProduct != null) {
            params.putAny(
                "user_group",
                (activity.viewModel as ShortVideoViewModel).memberActivitiesLive.value?.userGroup ?: ""
            )
            params.putAny(
                "darpu_range",
                (activity.viewModel as ShortVideoViewModel).memberActivitiesLive.value?.darpuRange ?: ""
            )
        } else {
            // Without an origin product, darpu_range is not sent, and a null userGroup becomes an
            // empty string.
            params.putAny("user_group", userGroup ?: "")
        }
        params.putAny("is_cut_price", isCutPrice(activity))
    }
}
