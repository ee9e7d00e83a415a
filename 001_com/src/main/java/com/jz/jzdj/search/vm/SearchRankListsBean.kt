/*
 * Wraps a nullable list of ranking entries for JSON deserialization.
 */
package com.jz.jzdj.search.vm

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class SearchRankListsBean (
    val list: List<SearchRankListBean>?
)
