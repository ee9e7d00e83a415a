package lastplay

import android.view.View

/**
 * 最后播放信息数据类
 * 用于承载用户最后观看的剧集信息
 *
 * @property theaterId 剧院 ID
 * @property dramaId 短剧 ID
 * @property duration 播放进度
 * @property dramaTitle 短剧标题
 * @property cover 封面图
 * @property theaterNum 当前集数
 * @property totalNum 总集数
 */
data class LastPlayInfo(
    val theaterId: Int,
    val dramaId: Int,
    val duration: Int,
    val dramaTitle: String,
    val cover: String,
    val theaterNum: Int,
    val totalNum: Int
) {
    /**
     * 主按钮点击监听器
     */
    var primaryClickListener: View.OnClickListener? = null

    /**
     * 次按钮点击监听器
     */
    var secondaryClickListener: View.OnClickListener? = null
}
