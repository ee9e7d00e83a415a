/*
 * One theater within a ranking list, keyed by theaterParentId, with optional secondary classes and
 * count text.
 */
package com.jz.jzdj.search.vm

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class SearchRankListTheaterBean(
    val theaterParentId: Int,//剧集Id
    val title: String?,//剧集名称
    val coverUrl: String?,//封面
    val classTwo: List<SearchTheaterClass>?,//二级分类
    val numDesc: String?
)
