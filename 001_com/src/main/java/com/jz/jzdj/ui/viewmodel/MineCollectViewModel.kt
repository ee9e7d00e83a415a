/*
 * Holds shared selection and loading state for the collect screens as LiveData plus one plain
 * counter, with no logic updating them.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lib.base_module.baseUI.BaseViewModel

class MineCollectViewModel : BaseViewModel() {

    // 是否全选。
    val checkAll = MutableLiveData<Boolean>()

    // 是否有选中的条目。
    val hasSelection = MutableLiveData<Boolean>()

    // 是否正在加载。
    val loading = MutableLiveData<Boolean>()

    // 当前选择的条目数量。
    var selectedCount = 0

    // 是否显示删除按钮。
    val deleteVisible = MutableLiveData<Boolean>()
}
