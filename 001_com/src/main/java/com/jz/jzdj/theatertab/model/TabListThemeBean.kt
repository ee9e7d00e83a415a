/*
 * A themed theater group with a required title and a nullable theater list.
 */
package com.jz.jzdj.theatertab.model

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class TabListThemeBean(
    val id: Int,
    val title: String,
    val descrip: String?,
    val bgImage: String?,
    val list: List<TabListTheaterBean>?
)
