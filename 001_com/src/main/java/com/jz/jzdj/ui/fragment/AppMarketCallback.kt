/*
 * Runs the app market check on the first foreground activity change, whether an activity was added
 * or removed.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.app.presenter.AppMarketPresenter
import com.lib.common.ForegroundMonitor

/**
 * 应用市场评论回调
 */
class AppMarketCallback : ForegroundMonitor.ActivityChangeListener {
    override fun onActivityRemoved() {
        // The listener is cleared before the presenter call, so later activity changes do not
        // repeat the check.
        ForegroundMonitor.clearActivityListener()
        AppMarketPresenter.shouldShowAppMarket(2, 0)
    }

    override fun onActivityAdded() {
        ForegroundMonitor.clearActivityListener()
        AppMarketPresenter.shouldShowAppMarket(2, 0)
    }
}
