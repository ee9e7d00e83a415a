/*
 * Search response with three nullable lists: direct, similar and recommended results.
 */
package com.jz.jzdj.data.response

data class SearchResultBean(
    val searchData: List<SearchResultItem>?,
    val similarData: List<SearchResultItem>?,
    val recommendData: List<SearchResultItem>?,
)
