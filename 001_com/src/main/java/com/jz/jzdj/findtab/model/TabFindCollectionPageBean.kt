/*
 * One JSON page of collections, with a list that may be null and an isEnd flag.
 */
package com.jz.jzdj.findtab.model

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class TabFindCollectionPageBean(
    val list: List<TabFindCollectionBean>?,
    val isEnd: Boolean,
)
