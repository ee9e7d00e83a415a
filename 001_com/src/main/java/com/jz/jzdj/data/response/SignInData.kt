/*
 * Sign-in result: texts, coins earned, coin ad config and new-user flag.
 */
package com.jz.jzdj.data.response

import telmetec.GsonEntity

@GsonEntity
data class SignInData(
    val text: String = "",
    val highlightText: String = "",
    val coinVal: Int,
    val coinAdConfigInfo: AdInfo,
    val isNewUserSign: Boolean
)
