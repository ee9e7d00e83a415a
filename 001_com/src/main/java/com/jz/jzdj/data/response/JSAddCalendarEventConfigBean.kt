/*
 * Carries a title, a list of hour-of-day values and a day count.
 */
package com.jz.jzdj.data.response

data class JSAddCalendarEventConfigBean(
    val title: String,
    val hoursOfDay: List<Long>,
    val days: Int,
)
