package com.jz.jzdj.data.response

import marker.ResponseBean

/**
 * list defaults to empty rather than null and can be reassigned.
 */
@ResponseBean
data class TheaterSearchHotList(
    var list: List<TheaterSearchHotItem> = ArrayList()
)
