/*
 * Holds one message record; every field defaults to an empty string or zero, so it can be built
 * with no arguments.
 */
package com.jz.jzdj.data.response

import app.common.RuntimeTypeMarker
import telmetec.GsonMarker

@GsonMarker
@RuntimeTypeMarker
data class MessageBean(
    val mid: String = "",
    val content: String = "",
    val autoRenewDate: Long = 0,
    val mtime: Long = 0,
    val readed: Int = 0,
    val type: Int = 0,
    val linkUrl: String = ""
)
