/*
 * Pay-click callback that dismisses the recharge dialog and the retrieve helper, each only if
 * present.
 */
package com.jz.jzdj.ui.activity.shortvideo

class ShowVipPayDialogOnPayClick(private val activity: ShortVideoActivity2) : () -> Unit {
    override fun invoke() {
        activity.getVipRechargeDialog()?.dismiss()
        activity.getVipRetrieveHelper()?.dismiss()
    }
}
