package com.jz.jzdj.data.response

/**
 * 类描述：搜索历史  bean
 */
data class SearchHistoryBean(
    var list: MutableList<SearchHistoryItem> = mutableListOf()
)
