/*
 * Click handler usable as a (View) -> Unit; it ignores the clicked view and only opens the stored
 * message's URL.
 */
package com.jz.jzdj.ui.activity

import android.view.View
import com.lib.base_module.router.RouterJump
import vipmessage.VipHelpMessage

internal class AutoPrePopClickListener(
    private val activity: NewVipRechargeActivity,
    private val autoPrePopTxt: VipHelpMessage
) : (View) -> Unit {
    override fun invoke(view: View) {
        RouterJump.toWeb(activity, autoPrePopTxt.url)
    }
}
