/*
 * Flags for whether to show an app market popup and whether it is the first.
 */
package com.jz.jzdj.data.response

import app.common.RuntimeTypeMarker
import telmetec.KeepMembers

@KeepMembers
@RuntimeTypeMarker
data class ShouldShowAppMarketBean(
    val isPop: Boolean = false,
    val isFirstPop: Boolean = false
)
