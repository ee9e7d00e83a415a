/*
 * Data holder for a VIP goods list, with an optional user group and range string.
 */
package com.jz.jzdj.data.response.member

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class VipGoodsListBean(
    val userGroup: Int? = -1,
    val darpuRange: String? = null,
    var items: List<VipGoodsBean> = mutableListOf<VipGoodsBean>(),
)
