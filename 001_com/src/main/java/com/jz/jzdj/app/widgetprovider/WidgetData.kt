package com.jz.jzdj.app.widgetprovider

/**
 * 通用小组件展示的剧
 */
data class WidgetData(
    val theaterId: Int,
    val coverUrl: String,
    val title: String,
    val subtitle: String,
)
