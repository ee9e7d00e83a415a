/*
 * Describes one right with image, title and description, each defaulting to null.
 */
package com.jz.jzdj.data.response.member

import telmetec.JsonBean
import app.common.RuntimeTypeMarker

@JsonBean
@RuntimeTypeMarker
data class VipRightsBean(
    val image: String? = null,
    val title: String? = null,
    val desc: String? = null
)
