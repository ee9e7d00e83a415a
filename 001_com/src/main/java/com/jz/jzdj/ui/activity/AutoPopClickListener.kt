/*
 * Click handler usable as a (View) -> Unit that opens the help message's URL in a web page.
 */
package com.jz.jzdj.ui.activity

import android.view.View
import com.lib.base_module.router.RouterJump
import vipmessage.VipHelpMessage

internal class AutoPopClickListener(
    private val activity: NewVipRechargeActivity,
    private val autoPopTxt: VipHelpMessage
) : (View) -> Unit {
    override fun invoke(view: View) {
        RouterJump.toWeb(activity, autoPopTxt.url)
    }
}
