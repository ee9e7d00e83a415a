/*
 * On either kind of foreground activity change, the listener clears the ForegroundMonitor activity
 * listener and then calls launchShouldShowAppMarket(2, 0).
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.app.presenter.AppMarketPresenter
import com.lib.common.ForegroundMonitor

class MarketCallback : ForegroundMonitor.ActivityChangeListener {

    override fun onActivityRemoved() {
        ForegroundMonitor.clearActivityListener()
        AppMarketPresenter.launchShouldShowAppMarket(2, 0)
    }

    override fun onActivityAdded() {
        ForegroundMonitor.clearActivityListener()
        AppMarketPresenter.launchShouldShowAppMarket(2, 0)
    }
}
