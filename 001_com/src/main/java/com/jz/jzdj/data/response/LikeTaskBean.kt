package com.jz.jzdj.data.response

/**
 * Like-task progress count and reward info, both null when absent.
 */
data class LikeTaskBean(
    val liked_num: Int? = null,//当前进度
    val info: Info? = null
)
