/*
 * JSON model holding one gold coin cycle length, defaulting to 60.
 */
package com.jz.jzdj.data.response

import app.common.RuntimeTypeMarker
import telmetec.JsonModel

@JsonModel
@RuntimeTypeMarker
data class GoldCoinConfig(
    val goldCycleLength: Int = 60//金币周期时长，默认 60
)
