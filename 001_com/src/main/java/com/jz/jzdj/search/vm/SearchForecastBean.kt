/*
 * Shape of one search forecast entry; only id is non-null.
 */
package com.jz.jzdj.search.vm

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class SearchForecastBean(
    val id: Int,
    val type: String?,
    val typeText: String?,
    val title: String?,
)
