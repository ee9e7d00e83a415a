package com.jz.jzdj.data.response

/**
 * 签到列表bean
 */
data class SignListBean(
    val id: Int,
    val type: Int,
    val title: String,
    val online: Int,
    val info: List<SignListInfoBean>? = null,
    val updated_at: String?
)
