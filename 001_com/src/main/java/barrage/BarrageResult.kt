/*
 * Holds a content string together with its BehaviorTaskResultData as one immutable value.
 */
package barrage

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData

data class BarrageResult(
    val content: String, val data: BehaviorTaskResultData
)
