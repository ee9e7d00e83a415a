/*
 * Holds one theater entry's title, episode counts, cover, introduction and labels.
 */
package com.jz.jzdj.data.response

import app.common.RuntimeTypeMarker

/**
 * class_two has no default, so every constructor call must pass it, even if only as null.
 */
@RuntimeTypeMarker
data class AppointmentTheaterBean(
    var id: Int = 0,
    //标题
    var title: String? = "",
    //剧集总数
    var total: Int = 0,
    //是否完结
    var is_over: Int = 0,
    //封面图
    var cover_url: String? = "",
    //更新到第几集
    var num: Int = 0,
    //已追几集
    var current_num: Int = 0,
    //剧介描述
    var introduction: String? = "",
    //标签
    var class_two: ArrayList<LabelBean>?,
    val is_show_ai_icon:Boolean? = false,
)
