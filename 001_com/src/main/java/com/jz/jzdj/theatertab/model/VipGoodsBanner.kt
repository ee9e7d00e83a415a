/*
 * A VIP goods banner pairing a title and an optional theater with membership goods and a user
 * group code.
 */
package com.jz.jzdj.theatertab.model

import com.jz.jzdj.data.response.member.VipGoodsBean
import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class VipGoodsBanner(
    val title: String?,
    val theater: TabListTheaterBean?,
    val goods: VipGoodsBean?,
    val userGroup: Int?,
)
