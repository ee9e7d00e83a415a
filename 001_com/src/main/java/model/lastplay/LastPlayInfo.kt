/*
 * A last-played drama record; its two click listeners can only be assigned inside this module.
 */
package model.lastplay

import android.view.View

/**
 * 最后播放信息（Model）
 */
data class LastPlayInfo(
    val theaterId: Int,
    val dramaId: Int,
    val duration: Int,
    val dramaTitle: String,
    val cover: String,
    val theaterNum: Int,
    val totalNum: Int,
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore both listeners.
     */
    var primaryClickListener: View.OnClickListener? = null
        internal set     // 主按钮点击
    var secondaryClickListener: View.OnClickListener? = null
        internal set    // 次按钮点击
}
