/*
 * Groups two nullable RecommendVideoBean lists with title, id and flag fields. total has no
 * default, so every constructor call must pass it, and earliest_expiry_time can be reassigned.
 */
package com.jz.jzdj.data.response

import app.common.RuntimeTypeMarker

@RuntimeTypeMarker
data class RecommendVideoBigBean(
    val list: ArrayList<RecommendVideoBean>? = null,
    val feed_list: ArrayList<RecommendVideoBean>? = null,
    var earliest_expiry_time: Long? = null,

    val total: Int?,
    val title: String = "",
    val id: Int = 0,
    val is_set_collect: Int = 0,
    val next_id: Int = 0,
    val bg_color: String? = null,
    val is_end: Boolean = false,
)
