/*
 * Holds bindable like state for one item. sync copies server values into isPraised and labelText,
 * while toggle only writes the requested action into action, worked out from the current
 * isPraised. Within this class only sync sets isPraised, and toggle never does.
 */
package com.jz.jzdj.data.response

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import app.common.RuntimeTypeMarker
import com.lib.common.ext.formatCount

data class PraiseVO(
    val isPraised: ObservableInt,
    val action: ObservableInt,
    val enable: ObservableBoolean,
) {
    val labelText = MutableLiveData("")

    private fun hasPraised(): Boolean {
        return isPraised.get() == STATE_SELECTED
    }

    fun enable(b: Boolean) {
        enable.set(b)
    }

    /**
     * 服务数据变更时更新状态
     */
    fun sync(hasPraised: Boolean, count: Int) {
        if (hasPraised) {
            // 更新点赞状态
            isPraised.set(STATE_SELECTED)
        } else {
            isPraised.set(STATE_NORMAL)
        }
        // A count of -1 leaves labelText unchanged, 0 shows the fixed text, and any other count is
        // shown through formatCount.
        if (count != -1) {
            labelText.value =
                if (count == 0) "点赞" else formatCount(count)
        }
    }

    /**
     * 触发点击更新
     */
    fun toggle() {
        // The action is the opposite of the current state: isPraised 1 (STATE_SELECTED) gives
        // action 3, and any other value gives action 2.
        if (hasPraised()) {
            action.set(ACTION_UN_SELECTED)
        } else {
            action.set(ACTION_SELECTED)
        }
    }

    @RuntimeTypeMarker
    companion object {
        const val ACTION_IDLE = 1

        const val STATE_NORMAL = 0 // 未点赞
        const val STATE_SELECTED = 1 // 已点赞

        const val ACTION_SELECTED = 2 // 点赞动作
        const val ACTION_UN_SELECTED = 3
    }
}
