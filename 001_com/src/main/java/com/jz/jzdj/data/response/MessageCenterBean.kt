/*
 * Pairs a nullable message list, null by default, with an isEnd flag that defaults to false.
 */
package com.jz.jzdj.data.response

import app.common.RuntimeTypeMarker
import telmetec.GsonMarker

@GsonMarker
@RuntimeTypeMarker
data class MessageCenterBean(
    val msgList: List<MessageBean>? = null,
    val isEnd: Boolean = false
)
