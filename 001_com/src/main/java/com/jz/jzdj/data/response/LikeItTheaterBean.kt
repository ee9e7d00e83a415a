/*
 * Mutable theater entry with defaulted fields; only is_show_ai_icon is read-only and nullable.
 */
package com.jz.jzdj.data.response

data class LikeItTheaterBean(
    var title: String = "",
    var total: Int = 0,
    var is_over: Int = 0,
    var image: String = "",
    var num: Int = 0,
    var theater_parent_id: Int =0,
    var current_num: Int = 0,
    var descrip: String = "",
    val is_show_ai_icon: Boolean? = false
)
