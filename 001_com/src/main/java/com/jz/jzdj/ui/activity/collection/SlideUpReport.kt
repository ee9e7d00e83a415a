/*
 * Fills action params for an upward swipe. It writes only the action name and the activity's
 * describe() as the page.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.log.ActionLogger

/**
 * 向上滑动事件。
 */
internal class SlideUpReport(
    private val activity: VideoCollectionDetailsActivity
) : Function1<ActionLogger.ActionParams, Unit> {
    override fun invoke(reportAction: ActionLogger.ActionParams) {
        reportSlideUp(reportAction)
    }

    /**
     * 向上滑动事件。
     */
    private fun reportSlideUp(reportAction: ActionLogger.ActionParams) {
        // No theater or episode ids go into this report, only these two keys.
        reportAction.putAny("action", "slide_up")
        reportAction.putAny("page", activity.describe())
    }
}
