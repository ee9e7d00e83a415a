/*
 * Describes one tag on a search item, with five non-null string fields.
 */
package com.jz.jzdj.search.vm

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class VipTag(
    val id: String,
    val tagName: String,
    val sort: String,
    val status: String,
    val picture: String,
)
