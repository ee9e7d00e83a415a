/*
 * Fills action params for a downward swipe. It writes only the action name and the activity's
 * describe() as the page.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.log.ActionLogger

/**
 * 向下滑动事件。
 */
internal class SlideDownReport(
    private val activity: VideoCollectionDetailsActivity
) : Function1<ActionLogger.ActionParams, Unit> {
    override fun invoke(reportAction: ActionLogger.ActionParams) {
        reportSlideDown(reportAction)
    }

    /**
     * 向下滑动事件。
     */
    private fun reportSlideDown(reportAction: ActionLogger.ActionParams) {
        // No theater or episode ids go into this report, only these two keys.
        reportAction.putAny("action", "slide_down")
        reportAction.putAny("page", activity.describe())
    }
}
