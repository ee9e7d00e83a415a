/*
 * Callback that marks the protocol as selected on the given dialog, ignoring the string it
 * receives.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.app.vip.retrieve.VipFirstWelfareOpenDialog

internal class SelectProtocolCallback(private val dialog: VipFirstWelfareOpenDialog) :
    Function1<String, Unit> {
    override fun invoke(it: String) {
        dialog.selectProtocol()
    }
}
