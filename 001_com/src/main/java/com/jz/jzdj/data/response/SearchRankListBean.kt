/*
 * Response for one search rank list, with its name, nullable styling fields and a nullable list of
 * ranked theater entries.
 */
package com.jz.jzdj.data.response

data class SearchRankListBean(
    val name: String?,
    val titleImage: String?,
    val borderColor: String?,
    val topBackgroundImage: String?,
    val backgroundColor: String?,
    val descColor: String?,
    val descBackgroundColor: String?,
    val descIcon: String?,
    val theaterParentInfo: List<SearchRankListTheaterBean>?
)
