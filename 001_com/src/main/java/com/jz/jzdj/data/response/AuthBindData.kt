/*
 * Holds a bind status code together with an optional nickname.
 */
package com.jz.jzdj.data.response

import app.common.RuntimeTypeMarker

@RuntimeTypeMarker
data class AuthBindData(
    val status: Int = 0,
    val nickname: String?,
)
