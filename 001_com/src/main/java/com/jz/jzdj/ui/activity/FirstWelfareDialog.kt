/*
 * Shows the first-welfare retrieval dialog, but only for a non-null goods bean whose isPop flag is
 * true. It attaches the event listener and dismiss listener, then registers the dialog with the
 * activity before showing it.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.app.vip.retrieve.VipFirstWelfareOpenDialog
import com.jz.jzdj.data.response.FirstWelfareRetrieveGoodsBean

internal fun NewVipRechargeActivity.showFirstWelfareDialog(welfareVipGoodsBean: FirstWelfareRetrieveGoodsBean?) {
    // A null bean or isPop of false does nothing: no dialog is shown or registered.
    if (welfareVipGoodsBean != null && welfareVipGoodsBean.isPop) {
        val dialog = VipFirstWelfareOpenDialog.newInstance(
            welfareVipGoodsBean,
            from = 3,
            showMarquee = null
        )
        dialog.setListener(FirstWelfareListener(this, welfareVipGoodsBean, dialog))
        dialog.setDismissListener(FirstWelfareDismissListener(this))
        // Registered before show. The dismiss listener sets this back to null.
        setShowVipDialog(dialog)
        dialog.show(
            supportFragmentManager,
            "VipFirstWelfareOpenDialog"
        )
    }
}
