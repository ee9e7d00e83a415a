/*
 * Describes a theme group with an id, a title, an optional description, a background image and its
 * own theater list.
 */
package com.jz.jzdj.data.response

import telmetec.GsonKeep as ResponseBean

@ResponseBean
data class TabListThemeBean(
    val id: Int,
    val title: String,
    val descrip: String?,
    val bg_image: String,
    val list: List<TabListTheaterBean>
)
