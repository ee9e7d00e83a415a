/*
 * Shows the same success toast as ClaimToastFirst, with identical message, icon and arguments, on
 * each invocation.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.xydj.R
import com.lib.common.util.Toaster

internal class ClaimToastSecond {
    operator fun invoke() {
        Toaster.show(
            msg = "领取成功",
            false,
            iconDrawableId = R.mipmap.icon_toast_success,
            17,
        )
    }

}
