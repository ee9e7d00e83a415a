/*
 * Fills a slide-up action event for the collection details activity and names the page by calling
 * the activity's describe().
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.log.ActionLogger
import kotlin.jvm.functions.Function1

class ReportScrollUpReporter(
    private val activity: VideoCollectionDetailsActivity
) : Function1<ActionLogger.ActionParams, Unit> {

    override fun invoke(reportAction: ActionLogger.ActionParams) {
        reportAction.putAny("action", "slide_up")
        reportAction.putAny("page", activity.describe())
    }
}
