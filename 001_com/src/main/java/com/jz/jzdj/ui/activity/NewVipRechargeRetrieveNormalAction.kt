/*
 * Action that runs the activity's parent back-press handling.
 */
package com.jz.jzdj.ui.activity

internal class NewVipRechargeRetrieveNormalAction(private val activity: NewVipRechargeActivity) :
    Function0<Unit> {
    override fun invoke() {
        activity.callSuperOnBackPressed()
    }
}
