/*
 * Keeps LiveData for a selected flag and label text; syncBindingFollowInfo always sets the flag
 * but changes the label only when a count is given.
 */
package com.jz.jzdj.data.response

import androidx.lifecycle.MutableLiveData
import com.lib.common.ext.formatCount as formatNumber

class FollowInfoSyncVM {

    val isSelected = MutableLiveData(false)
    val labelText = MutableLiveData("")

    /**
     * 同步收藏状态
     * @param state 收藏状态，true：已收藏，false：未收藏
     * @param total 收藏数量，-1表示不刷新数量
     */
    fun syncBindingFollowInfo(
        state: Boolean,
        total: Int = -1
    ) {
        isSelected.value = state
        if (total != -1) {
            // A zero count shows the fixed label rather than the formatted number "0".
            labelText.value = if (total == 0) "收藏" else total.formatNumber()
        }

    }

}
