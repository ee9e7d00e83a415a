/*
 * Fills the show log for a theater end picture from one recommended bean. The page comes from
 * PageSourceManager, with an empty string passed as the default.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.ActionLogger.ActionParams
import app.log.PageSourceManager
class PlayItemEndPictureReport(
    private val playItem: RecommendVideoBean
) : (ActionParams) -> Unit {

    override fun invoke(reportShow: ActionParams) {
        reportShow.putAny("theater_id", playItem.parent_id)
        reportShow.putAny("theater_number", playItem.num)
        reportShow.putAny("action", "show")
        reportShow.putAny("page", PageSourceManager.getPageSourceOrDefault(""))
        reportShow.putAny("parent_element_type", "theater")
        // The bean fields each appear under two keys: parent_id under both theater_id and
        // parent_element_id, and num under both theater_number and parent_theater_number.
        reportShow.putAny("parent_element_id", playItem.parent_id)
        reportShow.putAny("element_id", "theater_end_picture")
        reportShow.putAny("parent_theater_number", playItem.num)
    }
}
