/*
 * Immutable record of one offer: a goods item, a type, a popup flag, a user group, and texts to
 * display such as titles, prices, a tip and an icon URL.
 */
package com.jz.jzdj.app.vip.retrieve

import com.jz.jzdj.data.response.member.VipGoodsBean
import gsonannotator.common.AutoJsonAdapter

/**
 * All fields except isPop and contents are nullable, so readers must handle missing values.
 */
@AutoJsonAdapter
data class VipRetrieveData(
    val item: VipGoodsBean?,
    val type: VipRetrieveType?,
    val isPop: Boolean,
    val userGroup: Int?,
    val title: String?,
    val highlightTitle: String?,
    val subTitle: String?,
    val contents: List<String>,
    val discountPrice: String?,
    val discountDesc: String?,
    val preferentialTerm: String?,
    val extraIconUrl: String?,
    val extraTip: String?,
    val goodsIntro: String?,
)
