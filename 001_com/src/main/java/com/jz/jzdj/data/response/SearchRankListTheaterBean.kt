/*
 * Entry for one theater in a rank list; only the id is non-null.
 */
package com.jz.jzdj.data.response

data class SearchRankListTheaterBean(
    val theaterParentId: Int,
    val title: String?,
    val coverUrl: String?,
    val classTwo: List<SearchTheaterClass>?,
    val numDesc: String?,
)
