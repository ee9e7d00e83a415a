/*
 * One page of tab list data, with an optional VIP block, nullable items and a flag marking the
 * last page.
 */
package com.jz.jzdj.theatertab.model

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class TabListTheatersPageBean (
    val vipExclusive: VipExclusive?,
    val list: List<TabListTypeDataBean>?,
    val isEnd: Boolean
)
