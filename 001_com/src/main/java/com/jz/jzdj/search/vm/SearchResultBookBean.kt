/*
 * Describes one book search hit, read from JSON.
 */
package com.jz.jzdj.search.vm

import gsonannotator.common.AutoJsonAdapter

/**
 * Only id is a non-null Int; every text field may be null.
 */
@AutoJsonAdapter
data class SearchResultBookBean (
    val id: Int,
    val cBid: String?,
    val authorName: String?,
    val coverUrl: String?,
    val title: String?,
    val intro: String?,
)
