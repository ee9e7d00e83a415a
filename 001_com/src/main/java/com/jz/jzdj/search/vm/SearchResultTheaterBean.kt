/*
 * Splits theater results into direct, similar and recommended lists, each possibly null.
 */
package com.jz.jzdj.search.vm

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class SearchResultTheaterBean (
    val searchData: List<SearchResultItem>?,
    val similarData: List<SearchResultItem>?,
    val recommendData: List<SearchResultItem>?
)
