package com.lib.base_module.baseUI

import android.view.View
import q6.LoadError
import q6.LoadingSetting

interface BaseIView {
    fun onRequestError(loadStatus: LoadError)
    fun onRequestEmpty(isEmpty: Boolean)
    fun showErrorUi(errMessage: String)
    fun showEmptyUi()
    fun showLoadingUi()
    fun showSuccessUi()

    /**
     * 显示菊花提示的自定义弹框
     */
    fun showCustomLoading(setting: LoadingSetting)
    fun showLoading(setting:LoadingSetting)
    fun dismissLoading(setting: LoadingSetting)
    fun dismissCustomLoading(setting: LoadingSetting)

    /**
     * Default null means implementers without a title bar or loading view need not override these.
     */
    fun getTitleBarView(): View? = null
    fun getLoadingView(): View? = null
}
