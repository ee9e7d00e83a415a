/*
 * Describes one banner item; only jump_links is nullable, and it defaults to empty.
 */
package com.jz.jzdj.data.response

import app.common.RuntimeTypeMarker

@RuntimeTypeMarker
data class MePageBannerItemBean(
    val id:Int=0,
    val title:String="",
    val image:String="",
    val jump_links:String?="",
)
