/*
 * Full tab configuration: a non-null tab list, a type code and a default selected id.
 */
package com.jz.jzdj.theatertab.model

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class TheaterTabsConfigBean(
    val list: ArrayList<TheaterTabBean>,
    val type: Int,
    val defaultSelectId: Int
)
