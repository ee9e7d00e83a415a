package app.search.item

/**
 * 普通数据视图
 */
data class SearchDataItemVO(val data: SearchResultVO) : ResultItem
