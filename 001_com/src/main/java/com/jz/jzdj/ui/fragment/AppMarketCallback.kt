package com.jz.jzdj.ui.fragment

import com.jz.jzdj.app.presenter.AppMarketPresenter
import com.lib.common.ForegroundMonitor

class AppMarketCallback : ForegroundMonitor.ActivityChangeListener {
    /**
     * Both callbacks unregister the listener first, so the app-market check runs once.
     */
    override fun onActivityRemoved() {
        ForegroundMonitor.clearActivityListener()
        AppMarketPresenter.launchShouldShowAppMarket(2, 0)
    }

    override fun onActivityAdded() {
        ForegroundMonitor.clearActivityListener()
        AppMarketPresenter.launchShouldShowAppMarket(2, 0)
    }
}
