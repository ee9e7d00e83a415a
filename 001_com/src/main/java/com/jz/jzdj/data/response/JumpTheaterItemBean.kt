/*
 * Carries one theater entry's display and progress fields, each with a default so the bean can be
 * built with no arguments, plus an exposure helper.
 */
package com.jz.jzdj.data.response

import com.jz.jzdj.log.expose.ExposeEventHelper

data class JumpTheaterItemBean(
    val bg_color: String = "",
    val checkpoint: Int = 0,
    val collect_number: Int = 0,
    val cover_url: String = "",
    val current_num: Int = 0,
    val introduction: String = "",
    val is_collect: Int = 0,
    val is_over: Int = 0,
    val mark_number: Int = 0,
    val score: String = "",
    val theater_parent_id: Int = 0,
    val title: String = "",
    val total: Int = 0,
    val unlock_num: Int = 0,
    val views_number: Int = 0,
    val is_show_ai_icon: Boolean? = false
) {
    /**
     * Marked transient so serializers that honor the JVM transient flag skip it; each bean builds
     * its own helper.
     */
    @Transient
    val expose: ExposeEventHelper = ExposeEventHelper()
}
