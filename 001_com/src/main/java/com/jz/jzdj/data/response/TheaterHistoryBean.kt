package com.jz.jzdj.data.response

import app.common.RuntimeTypeMarker

/**
 * 用户历史剧集
 */
@RuntimeTypeMarker
data class TheaterHistoryBean(
  val total: Int = 0,
  var list: MutableList<HistoryBean>? = null
)
