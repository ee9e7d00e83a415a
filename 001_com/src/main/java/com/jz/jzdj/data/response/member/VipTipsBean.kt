/*
 * Wraps a single tip text that defaults to an empty string.
 */
package com.jz.jzdj.data.response.member

import app.common.RuntimeTypeMarker

@RuntimeTypeMarker
data class VipTipsBean(
    var tip: String = ""
)
