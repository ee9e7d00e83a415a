/*
 * Theater summary whose is_over field takes the companion's status codes, defaulting to finished.
 */
package com.jz.jzdj.data.response

data class SimplePageTheaterBean(
    var theater_parent_id: Int = -1,
    var cover_url: String = "",
    var title: String = "",
    var introduction: String = "",
    var is_over: Int = THEATER_FINISH,
    var total: Int = 0,
    val is_show_ai_icon:Boolean? = false
) {
    /**
     * Values for is_over: 2 finished, 1 updating.
     */
    companion object {
        const val THEATER_FINISH = 2
        const val THEATER_UPDATING = 1
    }
}
