package collection

/**
 * 收藏的剧 VM
 */
data class CollectionTheaterVM(
    val imgUrl: String?,
    val title: String?,//title
    val numLabel: String?,
    val theaterParentId: Int,//剧parentId
    val introduction: String?,//简介
    val isShowAiIcon: Boolean?,//封面是否显示aiIcon
)
