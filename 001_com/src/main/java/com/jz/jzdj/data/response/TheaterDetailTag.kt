package com.jz.jzdj.data.response

import app.common.RuntimeTypeMarker

/**
 * 剧集标签
 */
@RuntimeTypeMarker
data class TheaterDetailTag(
  val id: Int = 0,
  val class_name: String = ""
)
