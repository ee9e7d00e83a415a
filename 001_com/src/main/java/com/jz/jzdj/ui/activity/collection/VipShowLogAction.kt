/*
 * Fills the action log params for a VIP show event with the current page, theater id and page
 * source.
 */
package com.jz.jzdj.ui.activity.collection

import app.log.PageSourceManager
import com.jz.jzdj.log.ActionLogger.ActionParams

internal class VipShowLogAction(
    private val activity: VideoCollectionDetailsActivity,
) : (ActionParams) -> Unit {
    override fun invoke(params: ActionParams) {
        params.putParam("show", "action")
        // An empty string is used when no page source is set.
        params.putParam(PageSourceManager.getPageSourceOrDefault(""), "page")
        // The theater id is 0 when there is no current bean.
        params.putParam(activity.currentBean?.parent_id ?: 0, "theater_id")
        params.putParam(activity.pageSource, "page_source")
    }
}
