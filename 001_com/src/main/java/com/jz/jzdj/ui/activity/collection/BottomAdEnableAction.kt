/*
 * A no-argument callback that turns on the activity's VIP click and close click flags and updates
 * the VIP button.
 */
package com.jz.jzdj.ui.activity.collection

import com.lib.base_module.User
import com.lib.common.ext.setVisibleOrInvisible
import kotlin.jvm.functions.Function0

class BottomAdEnableAction(
    private val activity: VideoCollectionDetailsActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.vipClickEnabled = true
        // The button is kept invisible, not gone, when User.isVipChannel is true.
        activity.binding.vipButton.setVisibleOrInvisible(!User.isVipChannel)
        activity.closeClick = true
    }
}
