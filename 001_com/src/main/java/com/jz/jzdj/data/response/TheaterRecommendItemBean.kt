/*
 * Immutable record of one recommended theater item, with cover, title, tags, counts, progress
 * numbers and a list of UpConfig entries. Nearly every field has a default.
 */
package com.jz.jzdj.data.response

/**
 * views_number has no default, so Kotlin callers must always pass it.
 */
data class TheaterRecommendItemBean(
    val bg_color: String = "",
    val checkpoint: Int = 0,
    val collect_number: Int = 0,
    val cover_url: String = "",
    val current_num: Int = 0,
    val introduction: String = "",
    val is_collect: Int = 0,
    val mark_number: Int = 0,
    val score: String = "0",
    val tags: ArrayList<TagBean> = arrayListOf(),
    val theater_parent_id: Int = 0,
    val title: String = "",
    val total: Int = 0,
    val unlock_num: Int = 0,
    val up_config: ArrayList<UpConfig> = arrayListOf(),
    val views_number: Int,
    val is_show_ai_icon: Boolean? = false
)
