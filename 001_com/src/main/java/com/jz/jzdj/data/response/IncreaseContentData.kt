package com.jz.jzdj.data.response

import jc.c_2

/**
 * isShow has no default, so every construction must pass it.
 */
@c_2
data class IncreaseContentData(
    val isShow: Boolean     // 是否显示 必填
)
