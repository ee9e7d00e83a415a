/*
 * A total count paired with a mutable, nullable list of LikeItTheaterBean items.
 */
package com.jz.jzdj.data.response

import app.common.RuntimeTypeMarker

@RuntimeTypeMarker
data class TheaterLikeItBean(
  val total: Int = 0,
  var list: MutableList<LikeItTheaterBean>? = null
)
