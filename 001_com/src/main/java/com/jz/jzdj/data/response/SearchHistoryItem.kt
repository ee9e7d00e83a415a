package com.jz.jzdj.data.response

/**
 * 类描述：搜索历史
 */
data class SearchHistoryItem (
    var search_str: String = ""
)
