/*
 * Holds coin, cash and duration numbers plus a button text; every field has a default, so no
 * argument is required.
 */
package com.jz.jzdj.data.response

import app.common.RuntimeTypeMarker
import app.telmetec.GsonEntity

@GsonEntity
@RuntimeTypeMarker
data class DeliveryUserSignInData(
    var coinVal: Int = 0,
    var newUserCoin: Int = 0,
    var buttonText: String? = "",
    var duration: Int = 0,
    var isCash: Boolean = false,
    var newUserCash: Int = 0,
)
