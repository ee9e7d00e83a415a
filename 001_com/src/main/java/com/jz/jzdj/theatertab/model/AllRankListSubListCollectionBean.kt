/*
 * A list of ranked collections plus optional icon and color strings for the left and right
 * descriptions.
 */
package com.jz.jzdj.theatertab.model

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class AllRankListSubListCollectionBean(
    val list: List<AllRankListCollectionBean>,
    val leftIcon: String?,
    val leftColor: String?,
    val rightIcon: String?,
    val rightColor: String?
)
