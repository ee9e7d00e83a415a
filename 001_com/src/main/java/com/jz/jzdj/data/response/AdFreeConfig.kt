/*
 * Plain holder for a duration in seconds and an optional list of scene strings.
 */
package com.jz.jzdj.data.response

import java.util.ArrayList

data class AdFreeConfig(
    val duration_seconds: Long = 0,
    val scenes: ArrayList<String>? = null
)
