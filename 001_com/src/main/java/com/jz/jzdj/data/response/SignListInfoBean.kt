package com.jz.jzdj.data.response

/**
 * 签到列表详情bean
 */
data class SignListInfoBean(
    val make: Int,
    val name: String,
    val species: Int,
    val second: Int,
    var is_use: Boolean,
    var _local_job_time: Int = 0
)
