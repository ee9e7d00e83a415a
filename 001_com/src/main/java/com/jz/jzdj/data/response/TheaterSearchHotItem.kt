/*
 * Describes a hot search item with an id, title, cover, counts and tags. Every field has a default
 * except like_num, so callers must always pass it.
 */
package com.jz.jzdj.data.response

import telmetec.GsonKeep as ResponseBean

@ResponseBean
data class TheaterSearchHotItem(
    val id: Int = 0,
    val title: String = "",
    val cover_url: String = "",
    val is_over: Int = 0,
    val total: Int = 0,
    val class_two: List<TheaterSearchHotTag> = ArrayList(),
    val like_num: Int
)
