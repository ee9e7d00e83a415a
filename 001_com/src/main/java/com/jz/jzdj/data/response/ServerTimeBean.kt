/*
 * Holds a current time value as a Long, defaulting to 0.
 */
package com.jz.jzdj.data.response

import app.common.RuntimeTypeMarker
import telmetec.KeepMembers

@KeepMembers
@RuntimeTypeMarker
data class ServerTimeBean(
    var currentTime: Long = 0L
)
