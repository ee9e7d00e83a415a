/*
 * One update-schedule entry for a theater parent, with start and end times, count, status and
 * update type.
 */
package com.jz.jzdj.data.response

data class UpConfig(
    val end_time: Long = 0L,
    val id: Int = 0,
    val num: Int = 0,
    val start_time: Long = 0L,
    val status: Int = 0,
    val theater_parent_id: Int = 0,
    val theater_parent_update_time: Long = 0L,
    val update_type: Int = 0
)  {
    companion object {
        const val UPDATE_TYPE_DAY = 1
    }
}
