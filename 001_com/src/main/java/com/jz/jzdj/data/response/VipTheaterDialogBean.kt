/*
 * Dialog title, description and optional theater list; title and description default to empty.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class VipTheaterDialogBean(
    var title : String? = "",
    var desc : String? = "",
    var theaters : List<VipTheaterItemBean>? = null
)
