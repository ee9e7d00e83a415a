package com.jz.jzdj.ui.activity.collection

import report.ReportEvent

/**
 * 向下滑动事件。
 */
internal class SlideDownReport(
    private val activity: VideoCollectionDetailsActivity
) : Function1<ReportEvent.Builder, Unit> {
    override fun invoke(reportAction: ReportEvent.Builder) {
        reportSlideDown(reportAction)
    }

    /**
     * 向下滑动事件。
     */
    private fun reportSlideDown(reportAction: ReportEvent.Builder) {
        // Mirrors SlideUpReport, and the two events differ only in the action value slide_down.
        reportAction.put("action", "slide_down")
        reportAction.put("page", activity.pageName())
    }
}
