package com.jz.jzdj.data.response

import app.common.RuntimeTypeMarker
import telmetec.KeepGson

/**
 * 收益 提现明细
 */
@KeepGson
@RuntimeTypeMarker
data class MineIncomeMoneyBean(
    var id: String = "",
    var type: Int = 0,
    var sourceType: String = "",
    var time: Long = 0,
    var amount: Double = 0.0,
    val withdrawalFailReasons: List<String>?,
)
//"withdrawalFailReasons": 提现失败原因
