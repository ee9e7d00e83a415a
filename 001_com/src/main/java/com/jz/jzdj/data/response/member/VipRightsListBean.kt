/*
 * Groups two optional lists of rights. Both default to null rather than to an empty list.
 */
package com.jz.jzdj.data.response.member

import telmetec.JsonBean
import app.common.RuntimeTypeMarker

@JsonBean
@RuntimeTypeMarker
data class VipRightsListBean(
    val info: List<VipRightsBean>? = null,
    val detailInfo: List<VipRightsBean>? = null
)
