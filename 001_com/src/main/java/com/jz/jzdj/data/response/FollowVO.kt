/*
 * Holds follow state as observables for data binding. sync sets isFollowed and a label showing the
 * count or a default text. toggle only records the wanted action from the current state and leaves
 * isFollowed unchanged.
 */
package com.jz.jzdj.data.response

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import app.common.RuntimeTypeMarker
import com.lib.common.ext.formatCount

data class FollowVO(
    val isFollowed: ObservableInt,
    val action: ObservableInt,
    val enable: ObservableBoolean,
) {
    @RuntimeTypeMarker
    companion object {
        const val STATE_NORMAL = 0//未选中。
        const val STATE_SELECTED = 1//被选中。

        const val ACTION_IDLE = 1//不持有动作。
        const val ACTION_SELECTED = 2//被选中。
        const val ACTION_UN_SELECTED = 3//取消选中。
    }

    val labelText = MutableLiveData("")

    private fun hasPraised(): Boolean {
        return isFollowed.get() == STATE_SELECTED
    }

    fun enable(yesOrNo: Boolean) {
        enable.set(yesOrNo)
    }

    fun sync(ok: Boolean, count: Int) {
        when (ok) {
            true -> isFollowed.set(STATE_SELECTED)
            else -> isFollowed.set(STATE_NORMAL)
        }
        // A count of 0 shows the fixed text; any other value, negatives included, goes through
        // formatCount.
        labelText.value = when (count) {
            0 -> "收藏"
            else -> count.formatCount()
        }
    }

    /**
     * If isFollowed is 1, action becomes 3; otherwise it becomes 2, and only a later sync updates
     * isFollowed.
     */
    fun toggle() {
        when {
            hasPraised() -> action.set(ACTION_UN_SELECTED)
            else -> action.set(ACTION_SELECTED)
        }
    }
}
