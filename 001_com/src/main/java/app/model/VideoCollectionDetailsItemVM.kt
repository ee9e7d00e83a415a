package app.model

/**
 * selected sits in the body, so equals, hashCode and copy ignore it, and copies start unselected.
 */
data class VideoCollectionDetailsItemVM(
    val position: Int,              // 当前位置
    val topCover: String,           // 封面图
    val topName: String,            // 片名
    val topHotValue: String,        // 热播值
    val theaterParentId: Int,       // 短剧ID
    val theaterId: Int,             // 短剧分集ID
    val num: Int,                   // 当前第几部
    val materialId: Int,            // 物料ID
    val updataTxt: String,
) {
    // 选择状态
    var selected: Boolean = false
}
