/*
 * One theater entry with cover URL, title and id, all nullable.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class VipTheaterItemBean(
    var coverUrl : String? = "",
    var title : String? = "",
    var id : Int? = 0
)
