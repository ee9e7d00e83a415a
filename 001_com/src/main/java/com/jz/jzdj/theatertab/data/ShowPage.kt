package com.jz.jzdj.theatertab.data

import gsonannotator.common.AutoJsonAdapter

/** @Description 显示页面配置 */
@AutoJsonAdapter
data class ShowPage(
    val pageCollect: Boolean?, // 收藏页
    val pageMe: Boolean?, // “我的”页
    val pageTheater: Boolean? // “短剧”页
)
