/*
 * Carries a bottom image URL and bottom and top route strings, all nullable.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class WelfareJumpConfig(
    var bottomImgUrl: String?,
    var bottomRouteUrl: String?,
    var topRouteUrl: String?,
)
