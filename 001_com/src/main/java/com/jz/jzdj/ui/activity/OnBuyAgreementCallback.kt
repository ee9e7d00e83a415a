/*
 * Adapts the agreement click into a string callback; every call ignores its argument and just
 * marks the retrieve dialog's agreement as selected.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.app.vip.retrieve.VipRetrieveGoodsDialog

/**
 * 用户协议回调
 */
class OnBuyAgreementCallback(
    private val dialog: VipRetrieveGoodsDialog,
) : (String) -> Unit {
    override fun invoke(p1: String) {
        dialog.selectAgreement()
    }
}
