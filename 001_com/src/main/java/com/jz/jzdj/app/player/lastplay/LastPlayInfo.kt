/*
 * Data for the last-played drama episode, plus two optional click listeners set after
 * construction.
 */
package com.jz.jzdj.app.player.lastplay

import android.view.View

/**
 *    desc   : 上次播放的实体信息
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
     * Declared in the body, so equals, hashCode and copy ignore both listeners, and a copy starts
     * with them null.
     */
    var onPrimaryClickListener: View.OnClickListener? = null
    var onSecondaryClickListener: View.OnClickListener? = null
}
