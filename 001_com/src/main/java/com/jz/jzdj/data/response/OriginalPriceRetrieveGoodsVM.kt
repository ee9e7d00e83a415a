package com.jz.jzdj.data.response

import app.common.RuntimeTypeMarker
import com.jz.jzdj.data.response.member.VipGoodsBean

/**
 * 转换单个商品
 */
@RuntimeTypeMarker
data class OriginalPriceRetrieveGoodsVM(
    val goods: VipGoodsBean?,
    val title: String,
    val tip: String,
    val tipLight: String,
    val isPop: Boolean?,
    val url: String?,
    val userGroup: Int?
)
