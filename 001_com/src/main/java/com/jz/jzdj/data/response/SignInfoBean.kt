package com.jz.jzdj.data.response

/**
 * 签到信息的接口返回bean
 */
data class SignInfoBean(
    val account_id: Int,
    val species: Int,
    val reg_time: String,
    val date_time: Long,
    val which_day: Int = 0,
    val glory_one: Int = 0,
    val glory_two: Int = 0,
    val glory_three: Int = 0,
    val glory_four: Int = 0,
    val list: List<SignListBean>? = null
)
