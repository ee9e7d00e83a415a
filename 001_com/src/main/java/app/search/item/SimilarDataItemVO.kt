package app.search.item

/**
 * 相似剧数据视图
 */
data class SimilarDataItemVO(val data: SearchResultVO) : ResultItem
