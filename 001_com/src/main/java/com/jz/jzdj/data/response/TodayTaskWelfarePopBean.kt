package com.jz.jzdj.data.response

import telmetec.GsonModel

/**
 * 福利toast数据
 */
@GsonModel
data class TodayTaskWelfarePopBean(
    val coinRemain: Int,
    val cashRemain: Int,
    val newuserWelfare: NewUserWelfare,
    val videoTask: List<VideoTask>,
    val popLoginBackground: String?,
    val savePot: SavePot?,
)
