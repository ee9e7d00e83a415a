/*
 * Data class holding one integer field, coin_val, compared by value.
 */
package com.jz.jzdj.data.response

data class FollowTaskCheckBean(
    val coin_val: Int,
)
