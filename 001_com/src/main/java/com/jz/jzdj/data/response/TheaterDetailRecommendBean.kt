package com.jz.jzdj.data.response

import app.common.RuntimeTypeMarker

/**
 * 推荐剧集的容器类
 */
@RuntimeTypeMarker
data class TheaterDetailRecommendBean(
  val list: List<TheaterDetailBean>? = arrayListOf()
)
