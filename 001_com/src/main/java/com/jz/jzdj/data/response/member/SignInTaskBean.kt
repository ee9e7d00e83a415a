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

    )
