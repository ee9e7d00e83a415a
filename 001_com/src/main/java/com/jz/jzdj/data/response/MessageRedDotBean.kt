package com.jz.jzdj.data.response

import app.common.RuntimeTypeMarker

/**
 * 消息
 */
@RuntimeTypeMarker
data class MessageRedDotBean(
    val isnew: Int? = 0
)
