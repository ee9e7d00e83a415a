package com.jz.jzdj.data.response

import app.common.RuntimeTypeMarker
import app.telmetec.GsonEntity

/**
 * 每日可领取任务
 */
@GsonEntity
@RuntimeTypeMarker
data class DailyTaskInfo(
    var coinNum: Int? = 0,
    var hasCoin: Boolean? = false,
)
