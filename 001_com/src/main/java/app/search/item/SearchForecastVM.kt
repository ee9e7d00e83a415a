package app.search.item

/**
 * @param content 搜索提示的高亮文字
 * @param cateName 分类
 */
data class SearchForecastVM(
    val content: CharSequence,
    val cateName: String?,
)
