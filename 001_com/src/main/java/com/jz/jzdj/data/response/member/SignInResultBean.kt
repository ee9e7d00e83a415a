/*
 * Gives the sign-in reward's type and value, plus an optional ad config for doubling.
 */
package com.jz.jzdj.data.response.member

import com.jz.jzdj.data.response.AdInfo
import telmetec.GsonKeep

@GsonKeep
data class SignInResultBean(
    val prizeType: Int = 0,//奖励类型
    val prizeVal: Int = 0,//奖励值
    val coinAdConfigInfo: AdInfo? = null//看广告翻倍
)
