package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.response.Resource
import com.lib.common.ext.errorMessageOf

/** deliveryUserDialogErrorHandler —— 错误 Resource.fail */
internal fun deliveryUserDialogErrorHandler(viewModel: MainViewModel): (Throwable) -> Unit = {
    viewModel.deliveryUserLive.value = Resource.fail(-1, errorMessageOf(it))
}
