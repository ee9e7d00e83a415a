/*
 * Describes one banner entry with an id and an image, plus an optional title and jump link.
 */
package com.jz.jzdj.data.response

import telmetec.GsonKeep as ResponseBean

@ResponseBean
data class TheaterBannerItemBean(
    val id: Int,
    val title: String?,
    val image: String,
    val jump_links: String?
)
