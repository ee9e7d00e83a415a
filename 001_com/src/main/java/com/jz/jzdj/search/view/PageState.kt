/*
 * Lists the three search screens, whose tags also name their fragments.
 */
package com.jz.jzdj.search.view

enum class PageState(val tag: String) {
    PageStateHome("search_home"), //搜索首页
    PageStateForecast("search_forecast"),//搜索预测页
    PageStateResult("search_result"), //搜索结果页

}
