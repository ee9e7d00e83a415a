/*
 * A serializable record of a theater, the user's score and the watched duration, which decides
 * whether rating may be shown and parses the theater's overall score.
 */
package com.jz.jzdj.ui.dialog

import com.jz.jzdj.data.response.MarkConfig
import com.jz.remote.config.RemoteConfig
import java.io.Serializable

data class ScoreEntity(
    val theater: TheaterInfo,
    val score: Int = 0,
    val watchedDuring: Int,
) : Serializable {

    /**
     * 是否能展示评价
     */
    fun canComment(): Boolean {
        // Falls back to MarkConfig(1,5,20) when there is no remote value.
        val markConfig = RemoteConfig.getValue("mark_config",  MarkConfig(1,5,20))
        return score > 0 || watchedDuring >= markConfig.point
    }

    fun totalScore(): Float {
        // Any exception during the conversion yields 0f.
        return try {
            theater.score.toFloat()
        } catch (e: Exception) {
            0f
        }
    }

}
