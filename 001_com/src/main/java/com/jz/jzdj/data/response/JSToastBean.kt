/*
 * Holds toast settings: required text plus optional gravity, vertical offset and duration flag.
 */
package com.jz.jzdj.data.response

data class JSToastBean(
    val text: String,
    val gravity: String?,
    val yoffset: Int?,
    val longDuration: Boolean?
)
