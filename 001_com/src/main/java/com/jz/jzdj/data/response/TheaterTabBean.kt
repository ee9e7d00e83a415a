/*
 * Server data for a single theater tab: its id, its name and its two images.
 */
package com.jz.jzdj.data.response

data class TheaterTabBean(
    val id: Int,
    val class_name: String?,
    val check_image: String?,
    val un_check_image: String?
)
