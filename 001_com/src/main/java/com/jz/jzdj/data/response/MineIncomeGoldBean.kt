package com.jz.jzdj.data.response

import app.common.RuntimeTypeMarker

/**
 * 收益 金币
 */
@RuntimeTypeMarker
data class MineIncomeGoldBean(
    var account_id: String = "",
    var name: String = "",
    var created_time: String = "",
    var use_type: Int = 0,
    var species: Int = 0
)
