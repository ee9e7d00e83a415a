/*
 * Listens for the next change to the activity stack, whether an activity is added or removed. It
 * clears the tracker's stack callback first, so it reacts once, and then asks AppMarketPresenter
 * to try to show the market dialog.
 */
package com.jz.jzdj.ui.activity.shortvideo

import app.tracking.ActivityTracker

import com.jz.jzdj.app.presenter.AppMarketPresenter

class RatingDialogListener : ActivityTracker.StackCallback {
    override fun onActivityAdded() {
        ActivityTracker.clearStackCallback()
        AppMarketPresenter.tryShowMarketDialog(
            2, 0
        )
    }

    override fun onActivityRemoved() {
        ActivityTracker.clearStackCallback()
        AppMarketPresenter.tryShowMarketDialog(
            2, 0
        )
    }
}
