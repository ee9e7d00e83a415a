/*
 * Exposes like state and label text as LiveData for binding.
 */
package com.jz.jzdj.data.response

import androidx.lifecycle.MutableLiveData
import com.lib.common.ext.toCountText

/**
 * 用于绑定互动数据的VM
 */
class LikeInfoSyncVM {
    val isSelected = MutableLiveData(false)
    val labelText = MutableLiveData("")

    /**
     * Always sets selected; content -1 keeps the label, 0 shows 点赞, other counts go through
     * toCountText.
     */
    fun syncBindingLikeInfo(selected: Boolean, content: Int = -1) {
        isSelected.value = selected
        if (content != -1) {
            labelText.value = if (content == 0) {
                "点赞"
            } else {
                content.toCountText()
            }
        }
    }

}
