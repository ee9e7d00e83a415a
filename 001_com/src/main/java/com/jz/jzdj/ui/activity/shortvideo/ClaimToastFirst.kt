/*
 * Shows a success toast with a fixed message and success icon each time it is invoked.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.xydj.R
import com.lib.common.util.Toaster

internal class ClaimToastFirst {
    operator fun invoke() {
        Toaster.show(
            msg = "领取成功",
            false,
            iconDrawableId = R.mipmap.icon_toast_success,
            17,
        )
    }

}
