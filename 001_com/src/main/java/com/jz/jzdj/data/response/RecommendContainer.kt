/*
 * Wraps a TheaterBean list whose default is null, which differs from an empty list.
 */
package com.jz.jzdj.data.response

import app.common.RuntimeTypeMarker

@RuntimeTypeMarker
data class RecommendContainer(
    val list: ArrayList<TheaterBean>? = null,
)
