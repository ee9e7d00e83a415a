/*
 * Shows the last watch bar at the bottom of the theater page and reports that it was shown. It
 * stores the binding's last watch view in fragment.bottomView, slides that view and the
 * back-to-top button up by 72dp over 500 ms, and sends a show event keyed by the theater id.
 */
package com.jz.jzdj.theatertab.view

import app.theater.callbacks.ShowViewRunnable
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionType
import kotlinx.coroutines.CoroutineScope
import report.ReportHelper
import util.dpToPxFloat

class ShowBottomCoroutine(private val fragment: TheaterFragment, private val theaterId: Int): suspend (CoroutineScope) -> Unit{
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.bottomView = fragment.binding.lastWatch.root
        val bottomView = fragment.bottomView
        bottomView?.run {
            this.animate()
                .translationY(dpToPxFloat(-72f))
                .setDuration(500)
                .withStartAction(ShowViewRunnable(this, fragment))
                .start()
        }

        // Uses the same 72dp offset and 500 ms duration as the bar, so both views move together.
        fragment.binding.vBackToTop.animate()
            .translationY(dpToPxFloat(-72f))
            .setDuration(500)
            .start()

        ActionLogger.reportAction("page_theater_last_watch_view", "page_theater", ActionType.EVENT_TYPE_SHOW) {
            ReportHelper.putIdAndElementType(theaterId, this, "theater_id", "show", "action")
            putParam(fragment.getPageName(), "page")
            putParam("last_watch_theater", "element_type")
            putParam(theaterId, "element_id")
        }
    }
}
