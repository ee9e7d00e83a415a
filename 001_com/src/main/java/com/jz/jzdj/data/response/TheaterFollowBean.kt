package com.jz.jzdj.data.response

import app.common.RuntimeTypeMarker

/**
 * 用户收藏剧集
 */
@RuntimeTypeMarker
data class TheaterFollowBean(
  val total: Int = 0,
  var list: MutableList<CollectTheaterBean>? = null
)
