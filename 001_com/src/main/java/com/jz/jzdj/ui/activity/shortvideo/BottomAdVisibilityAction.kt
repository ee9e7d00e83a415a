/*
 * Shows or hides the bottom ad banner based on the current user's flags, then marks the bottom ad
 * as shown on the activity.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.lib.base_module.User
import app.common.setVisibleOrGone

/**
 * 刷新底部广告可见性：华为渠道标记隐藏时隐藏，否则 VIP 渠道隐藏。
 */
private class BottomAdVisibilityAction(
    private val activity: ShortVideoActivity2
) : () -> Unit {
    override fun invoke() {
        val bean = User.get()
        val binding = activity.binding
        // A null user does not take this branch, so visibility then depends only on the VIP
        // channel check.
        if (bean?.is_huawei_channel_gone == true) {
            binding.frameLayoutAdBanner.setVisibleOrGone(false)
        } else {
            binding.frameLayoutAdBanner.setVisibleOrGone(!User.isVipChannel())
        }
        activity.bottomAdShown = true
    }
}
