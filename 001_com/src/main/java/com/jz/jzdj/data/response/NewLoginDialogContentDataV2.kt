/*
 * Login popup payload with optional sign-in and new-user sections; only isShowPop lacks a default
 * value.
 */
package com.jz.jzdj.data.response

@gsonannotator.common.AutoJsonAdapter
@androidx.annotation.Keep
data class NewLoginDialogContentDataV2(
    val sign: SignInContentDataV2? = null,
    val newUser: NewLoginContentData? = null,
    val popLoginBackground: String? = null, // 登录底色
    val isShowPop: Boolean
)
