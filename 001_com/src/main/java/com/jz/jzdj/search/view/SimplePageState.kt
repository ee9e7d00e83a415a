/*
 * Each state's tag is a fixed string naming one search page mode.
 */
package com.jz.jzdj.search.view

/**
 * 记录首页的显示状态：推荐||搜索预测||搜索结果
 */
enum class SimplePageState(val tag: String) {
    PageStateHome("search_home"),
    PageStateForecast("search_forecast"),
    PageStateResult("search_result"),
}
