/*
 * Display data for one collection-details list item: cover, name, hot value, theater ids and
 * update text, plus a mutable selection flag.
 */
package com.jz.jzdj.ui.activity.collection.model

data class VideoCollectionDetailsItemVM(
    val position: Int,
    val topCover: String,
    val topName: String,
    val topHotValue: String,
    val theaterParentId: Int,
    val theaterId: Int,
    val num: Int,
    val materialId: Int,
    val updataTxt: String
) {
    // Not part of equals/hashCode/toString
    var selected: Boolean = false
}
