/*
 * Holds a total count, defaulting to zero, and a reassignable theater list that may be null.
 */
package com.jz.jzdj.data.response

import telmetec.GsonKeep as ResponseBean

@ResponseBean
data class TheaterLikeBean(
    val total: Int = 0,
    var list: List<SimpleTheaterBean>? = null
)
