package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.response.Resource
import com.lib.common.ext.errorMessage

/** deliveryUserDialogErrorHandler —— 错误 Resource.fail */
internal fun deliveryUserDialogErrorHandler(viewModel: MainViewModel): (Throwable) -> Unit = {
    viewModel.deliveryUserDialogLiveData.value = Resource.fail(-1, errorMessage(it))
}
