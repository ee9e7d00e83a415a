/*
 * Holds one operation config entry and decides whether it is active by comparing the server time,
 * divided by 1000 to match its second-based start and end fields.
 */
package com.jz.jzdj.data.response

import app.common.RuntimeTypeMarker
import com.jz.jzdj.app.presenter.ServerTimePresent

/**
 * 运营配置bean
 */
@RuntimeTypeMarker
data class OperationConfigBean(
        var id: Int = 0,//配置id
        var type: Int = 0,//配置类型
        var title: String? = null,//标题
        var picture: String? = null,//图片地址
        var desc: String? = null,//描述
        var button_picture: String? = null,//跳转按钮
        var jump_url: String? = null,//跳转地址
        var effective_start_time: Long = 0,//生效开始时间 - 秒级
        var effective_end_time: Long = 0,//生效结束时间 - 秒级
        var expired_desc: String? = null,//过期描述

        /**
         * 特殊用户人群参数
         */
        val user_group: Int? = 0,
        /**
         * 排除的user_group值
         */
        val expr_group:String?=null
) {
    /**
     * 是否生效
     */
    fun isBegin(): Boolean {
        // Start is inclusive: the entry counts as begun in the very second that equals
        // effective_start_time.
        return (ServerTimePresent.getServiceTime() / 1000) >= effective_start_time
    }

    /**
     * 是否结束
     */
    fun isEnd(): Boolean {
        // End uses a strict comparison, so the entry still counts as live during the second equal
        // to effective_end_time.
        return (ServerTimePresent.getServiceTime() / 1000) > effective_end_time
    }
}
