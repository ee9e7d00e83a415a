/*
 * Fills the parameters of the feed's slide-down event: action slide_down on page
 * theater_collection_feed. The activity passed in is held but not read.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.log.ActionLogger.ActionParams

internal class VideoCollectionDetailsActivityReportScroll21(private val activity: VideoCollectionDetailsActivity) :
    Function1<ActionParams, Unit> {

    override fun invoke(it: ActionParams) {
        it.putParam("slide_down", "action")
        it.putParam("theater_collection_feed", "page")
    }
}
