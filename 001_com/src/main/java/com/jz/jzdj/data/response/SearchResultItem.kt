/*
 * One search result entry; total is a non-null Int, all other fields are nullable.
 */
package com.jz.jzdj.data.response

data class SearchResultItem(
    val id: String?,
    val title: String?,
    val classes: List<String>?,
    val introduction: String?,
    val coverUrl: String?,
    val total: Int
)
