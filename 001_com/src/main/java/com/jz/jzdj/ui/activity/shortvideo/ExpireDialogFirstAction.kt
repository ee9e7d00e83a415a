/*
 * Sets the activity's last position to 5, then opens VIP recharge.
 */
package com.jz.jzdj.ui.activity.shortvideo

class ExpireDialogFirstAction(private val activity: ShortVideoActivity2) : () -> Unit {
    override fun invoke() {
        activity.setLastPosition(5)
        activity.showVipRecharge()
    }
}
