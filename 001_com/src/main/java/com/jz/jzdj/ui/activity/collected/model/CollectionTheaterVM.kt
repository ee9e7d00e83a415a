/*
 * Holds one drama's display fields: cover image, title, episode label, parent id and introduction.
 */
package com.jz.jzdj.ui.activity.collected.model

data class CollectionTheaterVM(
    val imgUrl: String?,
    val title: String?,
    val numLabel: String?,
    val theaterParentId: Int,
    val introduction: String?
)
