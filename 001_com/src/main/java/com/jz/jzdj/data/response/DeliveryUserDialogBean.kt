/*
 * Holds pop-up settings; every field has a default, so the class can be built without arguments.
 */
package com.jz.jzdj.data.response

import app.common.RuntimeTypeMarker
import app.telmetec.GsonEntity

@GsonEntity
@RuntimeTypeMarker
data class DeliveryUserDialogBean(
    var isPopLoginEnabled: Boolean = false,
    var delaySeconds: Long = 0,
    var coinsClaimingTitle: String? = "",
    var popLoginBackground: String? = ""
)
