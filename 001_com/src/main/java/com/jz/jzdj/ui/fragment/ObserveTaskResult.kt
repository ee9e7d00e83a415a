/*
 * Passes a CompleteToastAction guarded by isCompleted to FlowExt.ifTrue, then gives
 * FlowExt.otherwise a TaskNodeTipAction as the fallback.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.lib.common.ext.FlowExt

/**
 * 处理任务结果：已完成时提示完成，否则显示任务节点提示
 */
internal fun VideoFragment.observeTaskResult(result: BehaviorTaskResultData){
    FlowExt.otherwise(
        FlowExt.ifTrue(result.isCompleted, CompleteToastAction(result)),
        TaskNodeTipAction(this, result)
    )
}
