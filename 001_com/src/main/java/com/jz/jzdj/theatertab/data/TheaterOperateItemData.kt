/*
 * One operation entry with image, jump link and page visibility flags; id and title may be null.
 */
package com.jz.jzdj.theatertab.data

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class TheaterOperateItemData(
    val subType: String,
    val id: Int?,
    val title: String?,
    val image: String,
    val jumpLinks: String,
    val showPage: ShowPage
)
