package collection

/**
 * 收藏的标题和类型VM
 */
data class CollectionVM(
    val title: String,//收藏类型的标题
    val id: Int,
    val isCollection: Boolean,
    var list: List<CollectionTheaterVM>?,//剧列表
)
