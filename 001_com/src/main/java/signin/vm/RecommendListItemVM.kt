package signin.vm

import com.jz.jzdj.log.expose.ExposeEventHelper

/**
 * 为你推荐剧单列表的Item, 模型
 */
data class RecommendListItemVM(
    var id: Int,
    var cover: String,
    var tagUrl: String?,
    var number: String,
    var title: String,
    var playNum: String,
    var collectNum: String,
    var hot: Boolean,
    var hotText: String,
    var showPlay: Boolean,
    var showLike: Boolean
) {
    // 曝光上报的助手类
    val exposeHelper = ExposeEventHelper(onlyOnce = true)

}
