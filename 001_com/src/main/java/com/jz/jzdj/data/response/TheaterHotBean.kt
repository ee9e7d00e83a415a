/*
 * Describes one theater entry with video URL, episode counts and collect state; cover_url has no
 * default.
 */
package com.jz.jzdj.data.response

data class TheaterHotBean(
    val id: Int,
    val title: String,
    var video_url: String,
    val theater_parent_total: Int = 0,
    var num: Int = 0,
    var total: Int = 0,
    val is_over: Int = 0,
    val cover_url: String?,
    val material_id: String? = "",
    var isCollect: Boolean? = false,
)
