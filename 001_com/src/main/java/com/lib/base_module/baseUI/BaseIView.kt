/*
 * Declares what a screen implements to show request outcomes: page states for error, empty,
 * loading and success, plus loading dialogs configured by LoadingDialogEntity.
 */
package com.lib.base_module.baseUI

import android.view.View
import app.loading.LoadStatusEntity
import app.loading.LoadingDialogEntity

interface BaseIView {
    fun onRequestError(loadStatus: LoadStatusEntity)
    fun onRequestEmpty(isEmpty: Boolean)
    fun showErrorUi(errMessage: String)
    fun showEmptyUi()
    fun showLoadingUi()
    fun showSuccessUi()

    /**
     * 显示菊花提示的自定义弹框
     */
    fun showCustomLoading(setting: LoadingDialogEntity)
    fun showLoading(setting:LoadingDialogEntity)
    fun dismissLoading(setting: LoadingDialogEntity)
    fun dismissCustomLoading(setting: LoadingDialogEntity)

    /**
     * Both views default to null, so implementers override these only when they have one to
     * expose.
     */
    fun getTitleBarView(): View? = null
    fun getLoadingView(): View? = null
}
