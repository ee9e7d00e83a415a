/*
 * Wraps the nullable list of book hits under the response's book field.
 */
package com.jz.jzdj.search.vm

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class SearchResultBooksBean (
    val list: List<SearchResultBookBean>?
)
