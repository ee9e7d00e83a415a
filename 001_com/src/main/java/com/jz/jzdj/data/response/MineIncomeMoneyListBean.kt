package com.jz.jzdj.data.response

import app.common.RuntimeTypeMarker

/**
 * 收益-提现列表
 */
@RuntimeTypeMarker
data class MineIncomeMoneyListBean (
    var last_id: Int = 0,
    val list: List<MineIncomeMoneyBean> = mutableListOf(),
)
