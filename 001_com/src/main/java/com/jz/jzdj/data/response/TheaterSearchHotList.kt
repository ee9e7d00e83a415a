/*
 * Wraps the hot search items in a reassignable list that starts empty.
 */
package com.jz.jzdj.data.response

import telmetec.GsonKeep as ResponseBean

@ResponseBean
data class TheaterSearchHotList(
    var list: List<TheaterSearchHotItem> = ArrayList()
)
