/*
 * Holds one recharge record. Strings default to empty and times default to zero, so every field is
 * optional.
 */
package com.jz.jzdj.data.response.member

import app.common.RuntimeTypeMarker

@RuntimeTypeMarker
data class VipRechargeListItem(
    var product_name: String = "",
    var pay_way: String = "",
    var pay_time: Long = 0,
    var valid_start_time: Long = 0,
    var valid_end_time: Long = 0
)
