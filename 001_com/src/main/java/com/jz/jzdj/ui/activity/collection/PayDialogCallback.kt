/*
 * Dialog listener where confirm and cancel do the same thing: clear the global `AdManager`
 * listener, then call `checkAndShowAppMarket(2, 0)`.
 */
package com.jz.jzdj.ui.activity.collection

import ad.AdManager
import com.jz.jzdj.app.presenter.AppMarketPresenter

class PayDialogCallback : AdManager.AdListener {
    override fun onConfirm() {
        AdManager.currentListener = null
        AppMarketPresenter.checkAndShowAppMarket(2, 0)
    }

    override fun onCancel() {
        AdManager.currentListener = null
        AppMarketPresenter.checkAndShowAppMarket(2, 0)
    }
}
