package com.jz.jzdj.ui.viewmodel

/** dragViewCloseErrorHandler —— 上报失败时恢复显示 */
internal fun dragViewCloseErrorHandler(viewModel: MainViewModel): (Throwable) -> Unit = {
    viewModel.suspendVisibleLive.value = true
}
