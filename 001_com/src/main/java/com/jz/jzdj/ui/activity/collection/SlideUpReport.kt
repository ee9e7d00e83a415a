package com.jz.jzdj.ui.activity.collection

import report.ReportEvent

/**
 * 向上滑动事件。
 */
internal class SlideUpReport(
    private val activity: VideoCollectionDetailsActivity
) : Function1<ReportEvent.Builder, Unit> {
    override fun invoke(reportAction: ReportEvent.Builder) {
        reportSlideUp(reportAction)
    }

    /**
     * 向上滑动事件。
     */
    private fun reportSlideUp(reportAction: ReportEvent.Builder) {
        // Only action and page are sent; no theater fields are attached to slide events.
        reportAction.put("action", "slide_up")
        reportAction.put("page", activity.pageName())
    }
}
