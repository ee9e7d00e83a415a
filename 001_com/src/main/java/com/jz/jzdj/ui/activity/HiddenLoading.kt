/*
 * Dismisses the shared loading dialog through LoadingDialogHelper.
 */
package com.jz.jzdj.ui.activity

import app.ui.LoadingDialogHelper

fun hiddenLoading() {
    LoadingDialogHelper.dismissLoading()
}
