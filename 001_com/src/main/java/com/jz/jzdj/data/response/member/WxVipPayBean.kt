/*
 * Carries payment parameters: app id, partner id, prepay id, nonce, timestamp and signature, all
 * nullable strings.
 */
package com.jz.jzdj.data.response.member

import app.common.RuntimeTypeMarker

@RuntimeTypeMarker
data class WxVipPayBean(
    val appid: String?,
    val package_value: String?,
    val sign: String?,
    val partnerid: String?,
    val prepayid: String?,
    val noncestr: String?,
    val timestamp: String?
)
