/*
 * Holds one page of recharge records, with last_id and page, and a list that starts empty.
 */
package com.jz.jzdj.data.response.member

import app.common.RuntimeTypeMarker

@RuntimeTypeMarker
data class VipRechargeListBean(
    var last_id: Int,
    var page: Int,
    var list: MutableList<VipRechargeListItem> = mutableListOf()
)
