package com.jz.jzdj.theatertab.data

import annotation.ClassAnnotation

/**
 * 快捷入口数据模型
 */
@ClassAnnotation
data class ShortcutEntryData(
    /** 图标地址 */
    val icon: String,
    /** 跳转地址 */
    val redirect: String,
    /** 是否显示 */
    val isShow: Boolean,
    /** 关联活动ID, 可为空 */
    val actId: String?,
)
