package com.jz.jzdj.data.response.member

import app.common.RuntimeTypeMarker
import telmetec.GsonKeep

/**
 * Every field has a default, so absent JSON keys keep these values.
 */
@GsonKeep
@RuntimeTypeMarker
data class SignInTaskBean(
    val isSign: Boolean = false,
    val isCurrentDay: Boolean = false,
    //奖励类型
    val prizeType: Int = 0,
    //奖励数值
    val prizeVal: Int = 0,
    //赚钱权限的现金券数值
    val privilegeCashVal: Int = 0,
    //签到类型: 0 未签, 1 已签, 2 补签
    val signType: Int = 0,
    //日期标记: 1 已过, 3 未到
    val dayFlag: Int = 0,

    )
