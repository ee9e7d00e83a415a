/*
 * One search ranking list with its styling as nullable strings and its nested theater entries.
 * Only id is guaranteed non-null.
 */
package com.jz.jzdj.search.vm

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class SearchRankListBean(
    val id: Int,//榜单id
    val name: String?,//名称
    val titleImage: String?,//图片标题
    val borderColor: String?,
    val topBackgroundImage: String?,//图片
    val backgroundColor: String?,
    val descColor: String?,
    val descBackgroundColor: String?,
    val descIcon: String?,
    val theaterParentInfo: List<SearchRankListTheaterBean>?
)
