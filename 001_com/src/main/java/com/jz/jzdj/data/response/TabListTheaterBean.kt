/*
 * Describes a theater list entry. Tags may be null, and total is empty unless given.
 */
package com.jz.jzdj.data.response

data class TabListTheaterBean(
    val id: Int,
    val title: String,
    val descrip: String,
    val cover_url: String,
    var tags: ArrayList<TagBean>?,
    val total: String? = "",
    var current_num: Int,
)
