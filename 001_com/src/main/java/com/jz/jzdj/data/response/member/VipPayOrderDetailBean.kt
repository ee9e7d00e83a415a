/*
 * Holds the details of one VIP payment order. Prices and savings are nullable strings, while order
 * time and pay type are plain integers.
 */
package com.jz.jzdj.data.response.member

import app.common.RuntimeTypeMarker
import telmetec.JsonBean

@RuntimeTypeMarker
@JsonBean
data class VipPayOrderDetailBean(
    val account: String?,
    val orderTime: Int,
    val productName: String?,
    val hasTag: Boolean?,
    val tagUrl: String?,
    val price: String?,
    val marketPrice: String?,
    val desc: String?,
    val payType: Int,
    val amountSaved: String?
)
