/*
 * JSON model for one watch history entry, adding local selection and edit flags plus a per-item
 * expose helper.
 */
package com.jz.jzdj.data.response

import app.common.RuntimeTypeMarker
import telmetec.JsonModel
import com.jz.jzdj.log.expose.ExposeEventHelper

/**
 * 历史观看记录数据类
 */
@JsonModel
@RuntimeTypeMarker
data class HistoryBean(
    var title: String? = "",//名字
    var total: Int = 0,//总集数
    var isOver: Int = 0,//0连载，1完结
    var image: String? = "",//封面图
    var num: Int = 0,//最后看到的集数
    var theaterParentId: Int = 0,//短剧id
    var currentNum: Int = 0,//最新一集
    var descrip: String? = "",//描述，没有为空
    var created_at: String? = "",//创建时间
    var lastThreeDay: Boolean = false,
    //标签列表
    var tags: ArrayList<SimpleTags>? = null,
    //是否显示ai标识
    var isShowAiIcon: Boolean? = false
) {
    /**
     * Declared outside the constructor, so checked and isEdit are left out of equals, hashCode,
     * copy and toString.
     */
    var checked: Boolean = false

    var isEdit: Boolean = false

    @Transient
    val expose = ExposeEventHelper()
}
