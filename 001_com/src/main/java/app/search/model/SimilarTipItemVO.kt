package app.search.model

/**
 * Callers that omit tip get the fixed default text.
 */
data class SimilarTipItemVO(val tip: String = "为您推荐相似短剧") : TipItem
