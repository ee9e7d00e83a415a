package com.jz.jzdj.data.response.member

import telmetec.GsonKeep

/**
 * 富文本
 */
@GsonKeep
data class RichDesc(
    val text: String? = "",
    val highlightText: String? = null,
    // 颜色值
    val color: String? = null,
    // 背景颜色值
    val bgColor: String? = null
)
