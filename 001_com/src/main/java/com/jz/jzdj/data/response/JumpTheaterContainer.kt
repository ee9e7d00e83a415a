/*
 * Wraps a nullable list of theater items, which defaults to null.
 */
package com.jz.jzdj.data.response

import java.util.ArrayList

data class JumpTheaterContainer(
    val jump_list: ArrayList<JumpTheaterItemBean>? = null
)
