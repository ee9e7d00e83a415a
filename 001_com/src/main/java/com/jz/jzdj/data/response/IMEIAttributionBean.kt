package com.jz.jzdj.data.response

/**
 * Describe : imei 归因上报数据实体
 *
 */
data class IMEIAttributionBean(
    var is_report: Boolean = false,
    var scheme: String?=null,
)
