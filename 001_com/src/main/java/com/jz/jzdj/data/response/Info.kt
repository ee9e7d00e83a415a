package com.jz.jzdj.data.response

/**
 * All three fields may be null, so callers must handle absent values.
 */
data class Info(
    val count: Int? = null,//总次数
    val coin_val: Int? = null,//金币数量
    val coin_type: Int? = null//金币类型
)
