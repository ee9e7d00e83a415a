/*
 * Bundles sign-in screen data: display and signed flags, per-day SignInTaskBean entries, an ad
 * config, avatars and texts.
 */
package com.jz.jzdj.data.response.member

import com.jz.jzdj.data.response.AdInfo

import gsonannotator.common.AutoJsonAdapter
import telmetec.GsonKeep

import java.util.ArrayList

/**
 * Every field has a default: isShow true, the other flags false, the rest null.
 */
@AutoJsonAdapter
@GsonKeep
data class SignInDetailBean(
    val isShow : Boolean = true, //是否显示 true-显示， false-不显示
    val canResign : String? = null, //是否可以补签
    val topTitle : String? = null, //顶部的文案
    val topDesc : String? = null, //顶部的描述
    val bottomDesc : String? = null, //底部的描述
    val isSigned : Boolean = false, //是否已经签到
    val list : ArrayList<SignInTaskBean>? = null, //签到信息
    val adConfig : AdInfo? =null,
    val isNewUserSign : Boolean = false, //是否新人签到
    val avatars : ArrayList<String>? = null, //底部头像
    val withdrawDesc : String? = null //底部提现文案
)
