/*
 * Fills a slide-down action event for the collection details activity and names the page by
 * calling the activity's describe().
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.log.ActionLogger
import kotlin.jvm.functions.Function1

class ReportScrollDownReporter(
    private val activity: VideoCollectionDetailsActivity
) : Function1<ActionLogger.ActionParams, Unit> {

    override fun invoke(reportAction: ActionLogger.ActionParams) {
        reportAction.putAny("action", "slide_down")
        reportAction.putAny("page", activity.describe())
    }
}
