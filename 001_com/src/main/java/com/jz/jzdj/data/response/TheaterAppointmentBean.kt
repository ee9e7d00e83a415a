package com.jz.jzdj.data.response

import app.common.RuntimeTypeMarker

/**
 * @param total 我的预约总数
 * @param list 预约列表回参
 */
@RuntimeTypeMarker
data class TheaterAppointmentBean(
    val total: Int = 0,
    var list: MutableList<AppointmentTheaterBean>? = null
)
