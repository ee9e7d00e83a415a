/*
 * Holds a single coin_val amount, defaulting to zero.
 */
package com.jz.jzdj.data.response

data class SignRemindBean(
    val coin_val: Int = 0,
)
