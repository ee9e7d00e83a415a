package app.search.item

/**
 * 相似剧标题提示视图
 */
data class SimilarTipItemVO(val tip: String = "为您推荐相似短剧") : ResultItem
