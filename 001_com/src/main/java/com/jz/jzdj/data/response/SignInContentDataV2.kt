/*
 * Sign-in section data: display and resign flags, optional task and avatar lists, and a withdrawal
 * description; every field has a default.
 */
package com.jz.jzdj.data.response

@gsonannotator.common.AutoJsonAdapter
@androidx.annotation.Keep
data class SignInContentDataV2(
    val isShow: Boolean = false, // 是否展示新用户签到(仅新用户展示)
    val isNewUserSign: Boolean = false, // 是否是新用户签到
    val list: ArrayList<SignInTaskDataV2>? = null, // 签到数据
    val canResign: Boolean = false, // 是否可以补签
    val avatars: ArrayList<String>? = null, // 领红包列表头像数据
    val withdrawDesc: String = "", //  提现描述
)
