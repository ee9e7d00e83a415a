package com.jz.jzdj.data.response

import app.common.RuntimeTypeMarker

/**
 * 是否需要签到返回参数
 */
@RuntimeTypeMarker
data class SingInOpenBean(
    val type: Int = 0,
    val day: Int = 0,
    val newuser: Int = 0
)
