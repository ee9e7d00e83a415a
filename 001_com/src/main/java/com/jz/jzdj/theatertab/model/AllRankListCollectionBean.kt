/*
 * One ranked collection read from JSON: id, title, cover and two description strings.
 */
package com.jz.jzdj.theatertab.model

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class AllRankListCollectionBean(
    val setId: Int,
    val title: String?,
    val coverUrl: String?,
    val leftDesc: String?,
    val rightDesc: String?
)
