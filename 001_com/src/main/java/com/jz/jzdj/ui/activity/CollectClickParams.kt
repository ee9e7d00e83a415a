/*
 * Fills the action-log parameters for a click on the collect element of the detail page. It
 * records the current page source and writes the activity's theaterId into both theater fields.
 */
package com.jz.jzdj.ui.activity

import app.log.PageSourceManager
import com.jz.jzdj.log.ActionLogger
internal class CollectClickParams(private val activity: TheaterDetailActivity) :
    Function1<ActionLogger.ActionParams, Unit> {
    override fun invoke(params: ActionLogger.ActionParams) {
        params.addCollectClickParams()
    }

    private fun ActionLogger.ActionParams.addCollectClickParams() {
        put("action", "click")
        put("page", PageSourceManager.getPageSourceOrDefault(""))
        putAny("theater_id", activity.theaterId)
        putAny("page_theater_id", activity.theaterId)
        put("element_type", "collect")
    }
}
