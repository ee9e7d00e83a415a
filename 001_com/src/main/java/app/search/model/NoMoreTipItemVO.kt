package app.search.model

/**
 * Callers that omit tip get the fixed default text.
 */
data class NoMoreTipItemVO(val tip: String = "以上为全部搜索结果") : TipItem
