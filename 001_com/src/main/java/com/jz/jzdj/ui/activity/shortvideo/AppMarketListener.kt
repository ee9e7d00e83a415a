/*
 * When the current ad is closed or skipped, clears AdManager.current and calls
 * AppMarketPresenter.checkAndShowAppMarket(2, 0).
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.app.presenter.AppMarketPresenter
import popup.AdManager

class AppMarketListener : AdManager.AdListener {
    override fun onClose() {
        AdManager.current = null
        AppMarketPresenter.checkAndShowAppMarket(2, 0)
    }
    override fun onSkip() {
        AdManager.current = null
        AppMarketPresenter.checkAndShowAppMarket(2, 0)
    }
}
