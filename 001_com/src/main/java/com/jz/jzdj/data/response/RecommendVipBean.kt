/*
 * Gson-mapped pair of a VipGoodsBean item and promotion text; both are nullable and can be
 * reassigned.
 */
package com.jz.jzdj.data.response

import app.common.RuntimeTypeMarker
import telmetec.GsonModel
import com.jz.jzdj.data.response.member.VipGoodsBean

@GsonModel
@RuntimeTypeMarker
data class RecommendVipBean(
    var item: VipGoodsBean? = null,
    var promotionDesc: String? = null,
)
