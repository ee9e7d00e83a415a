/*
 * Pairs two non-null strings, collect and read, as one response record.
 */
package com.jz.jzdj.data.response

import androidx.annotation.Keep

@Keep
data class UserTherRecordBean(
    val collect: String,
    val read: String
)
