package com.jz.jzdj.ui.fragment

import com.jz.jzdj.app.presenter.AppMarketPresenter
import com.lib.common.ForegroundMonitor

/**
 * 应用市场评论回调
 */
class AppMarketCallback : ForegroundMonitor.ActivityChangeListener {
    /**
     * Either change removes this listener first, so the app market check is launched once.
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
