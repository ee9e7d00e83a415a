/*
 * One collection read from JSON, with an id, a title, background color text and its theaters.
 */
package com.jz.jzdj.findtab.model

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class TabFindCollectionBean(
    val id: Int,
    val title: String?,
    val bgColor: String?,
    val list: List<TabFindCollectionTheaterBean>?,
)
