/*
 * Carries a single coin value parsed from a response.
 */
package com.jz.jzdj.data.response

import telmetec.GsonBean
import app.common.RuntimeTypeMarker

@GsonBean
@RuntimeTypeMarker
data class PiggyBankResult(
    val coinVal: Int,
)
