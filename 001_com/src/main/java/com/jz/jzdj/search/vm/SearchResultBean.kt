/*
 * Groups a search response's book hits and theater hits, either possibly absent.
 */
package com.jz.jzdj.search.vm

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class SearchResultBean (
    val book: SearchResultBooksBean?,
    val theater: SearchResultTheaterBean?
)
