/*
 * Tracks whether a theater is booked and its booking count; an is_appointment of 1 means booked.
 */
package com.jz.jzdj.data.response

data class AppointmentBean(
    val theater_parent_id: Int = 0,
    var is_appointment: Int = 0,
    var total_appointment: Int = 0
) {
    fun isBooked(): Boolean {
        return this.is_appointment == 1
    }

    /**
     * Does not check the current state, so each call adds one to the count; for example, a total
     * of 5 becomes 6 and isBooked returns true.
     */
    fun book() {
        this.is_appointment = 1
        this.total_appointment++
    }

    fun unBook() {
        this.is_appointment = 0
        this.total_appointment--
    }
}
