/*
 * Carries the coins won from a red packet rain and optional ad settings.
 */
package com.jz.jzdj.data.response

import app.common.RuntimeTypeMarker
import telmetec.KeepMembers

@KeepMembers
@RuntimeTypeMarker
data class RedPacketRainResultBean(
    val coinVal: Int,
    val coinAdConfigInfo: AdInfo?,
)
