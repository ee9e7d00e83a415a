package com.jz.jzdj.data.response

import app.common.RuntimeTypeMarker

/**
 * 剧集推荐的容器类
 */
@RuntimeTypeMarker
data class TheaterRecommendContainer(
  val list: ArrayList<TheaterRecommendItemBean> = arrayListOf(),
  val total: Int,
)
