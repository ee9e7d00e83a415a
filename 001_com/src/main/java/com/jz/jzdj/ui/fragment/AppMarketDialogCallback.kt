/*
 * Reacts to the first activity-stack change. It clears the tracker's stack callback, then asks
 * AppMarketPresenter to check the app market prompt with fixed arguments.
 */
package com.jz.jzdj.ui.fragment

import app.tracking.ActivityTracker
import com.jz.jzdj.app.presenter.AppMarketPresenter

internal class AppMarketDialogCallback : ActivityTracker.StackCallback {
    override fun onActivityAdded() {
        ActivityTracker.clearStackCallback()
        AppMarketPresenter.shouldShowAppMarket(2, 0)
    }

    override fun onActivityRemoved() {
        ActivityTracker.clearStackCallback()
        AppMarketPresenter.shouldShowAppMarket(2, 0)
    }
}
