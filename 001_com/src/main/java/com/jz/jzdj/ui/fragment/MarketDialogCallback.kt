/*
 * On the next activity push or pop, clears the tracker's stack callback and asks
 * AppMarketPresenter whether to show the market prompt.
 */
package com.jz.jzdj.ui.fragment

import app.tracking.ActivityTracker
import com.jz.jzdj.app.presenter.AppMarketPresenter

class MarketDialogCallback : ActivityTracker.StackCallback {

    override fun onActivityAdded() {
        ActivityTracker.clearStackCallback()
        AppMarketPresenter.shouldShowAppMarket(2, 0)
    }

    override fun onActivityRemoved() {
        ActivityTracker.clearStackCallback()
        AppMarketPresenter.shouldShowAppMarket(2, 0)
    }
}
