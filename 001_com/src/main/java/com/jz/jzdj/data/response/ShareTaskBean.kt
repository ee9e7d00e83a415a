package com.jz.jzdj.data.response

/**
 * Share-task progress count and reward info, both null when absent.
 */
data class ShareTaskBean(
    val shared_num: Int? = null,//当前进度
    val info: Info? = null
)
