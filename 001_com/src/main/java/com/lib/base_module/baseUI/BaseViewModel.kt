/*
 * Base ViewModel offering lazily built UnPeekLiveData channels for loading dialog, empty, error
 * and success page states, plus an overridable hook taking a data binding.
 */
package com.lib.base_module.baseUI

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import app.loading.state.LoadStatus
import app.loading.state.LoadingDialogState
import com.kunminx.architecture.ui.callback.UnPeekLiveData

open class BaseViewModel : ViewModel() {
    /**
     * Empty by default; subclasses may override it to work with the given binding.
     */
    open fun bindView(binding: ViewDataBinding){}
    /**
     * Created on first access, so a ViewModel that never signals UI state builds none of these
     * LiveData.
     */
    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    /**
     * 通用ui状态
     */
    inner class UiLoadingChange {
        //LoadingDialog显示/隐藏
        val loading: UnPeekLiveData<LoadingDialogState> by lazy {
            UnPeekLiveData<LoadingDialogState>()
        }

        //显示Empty状态页面
        val showEmpty: UnPeekLiveData<Boolean> by lazy { UnPeekLiveData<Boolean>() }

        //显示error状态页面
        val showError: UnPeekLiveData<LoadStatus> by lazy { UnPeekLiveData<LoadStatus>() }

        //显示成功状态页面
        val showSuccess: UnPeekLiveData<Boolean> by lazy { UnPeekLiveData<Boolean>() }

    }
}
