package app.search.item

/**
 * 数据末尾提示视图
 */
data class NoMoreTipItemVO(val tip: String = "以上为全部搜索结果") : ResultItem
