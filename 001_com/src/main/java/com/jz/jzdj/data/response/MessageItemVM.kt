/*
 * Data for one message list entry, with read state that can be changed in place.
 */
package com.jz.jzdj.data.response

import app.common.RuntimeTypeMarker
import com.jz.jzdj.log.expose.ExposeEventHelper

/**
 * 消息列表项数据
 */
@RuntimeTypeMarker
data class MessageItemVM(
    val id: String = "",
    val title: String? = "",
    val content: String? = "",
    val createdAt: String? = "",
    var isRead: Boolean = false,
    val type: Int = 0,
    val url: String? = ""
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore this helper and eventIndex.
     */
    val expose = ExposeEventHelper(0.95f)

    var eventIndex = -1
}
