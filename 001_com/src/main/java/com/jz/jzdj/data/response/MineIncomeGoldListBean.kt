package com.jz.jzdj.data.response

import app.common.RuntimeTypeMarker
import telmetec.KeepGson

/**
 * 收益 金币
 */
@KeepGson
@RuntimeTypeMarker
data class MineIncomeGoldListBean(
    val total: Int,
    val list: List<MineIncomeGoldBean>
)
