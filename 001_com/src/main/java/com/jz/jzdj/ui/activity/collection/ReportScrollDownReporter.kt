package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.log.EventTracker
import kotlin.jvm.functions.Function1

/**
 * Slide-down action parameters. Page is read from the activity at report time.
 */
class ReportScrollDownReporter(
    private val activity: VideoCollectionDetailsActivity
) : Function1<EventTracker.ParamMap, Unit> {

    override fun invoke(reportAction: EventTracker.ParamMap) {
        reportAction.putAny("action", "slide_down")
        reportAction.putAny("page", activity.describe())
    }
}
