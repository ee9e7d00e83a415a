/*
 * Shows a centered toast with fixed success text and the success icon.
 */
package com.jz.jzdj.ui.activity

import android.view.Gravity
import com.jz.xydj.R
import com.lib.common.util.Toaster

internal fun showGetNewWelfareSucceedToast() {
    Toaster.showWithDefaults(
        "领取成功",
        false,
        R.mipmap.icon_toast_success,
        Gravity.CENTER
    )
}
