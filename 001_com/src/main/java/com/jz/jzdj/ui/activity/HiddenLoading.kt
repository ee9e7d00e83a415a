package com.jz.jzdj.ui.activity

import com.lib.common.ext.LoadingDialogUtil

/**
 * Hides the shared loading dialog and takes no bridge arguments.
 */
fun hiddenLoading() {
    LoadingDialogUtil.hide()
}
