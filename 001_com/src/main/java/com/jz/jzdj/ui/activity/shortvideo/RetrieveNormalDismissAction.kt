/*
 * No-argument callback that dismisses the activity's vipRechargeDialog, and does nothing when it
 * is null.
 */
package com.jz.jzdj.ui.activity.shortvideo

internal class RetrieveNormalDismissAction(
    private val activity: ShortVideoActivity2,
) : () -> Unit {

    override fun invoke() {
        activity.vipRechargeDialog?.dismiss()
    }
}
