/*
 * Fills the parameters of a show event for a recommended theater item, using parent, element and
 * title values from the RecommendVideoBean given at construction.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import kotlin.jvm.functions.Function1

class EnterInfoBgReporter(
    private val recommendBean: RecommendVideoBean
) : Function1<ActionLogger.ActionParams, Unit> {
    override fun invoke(reportShow: ActionLogger.ActionParams) {
        reportShow.putAny("action", "show")
        reportShow.putAny("page", PageSourceManager.getPageSourceOrDefault(""))
        reportShow.putAny("parent_element_type", "theater")
        // Ids and title are converted with toString, so a null value would be sent as the text
        // "null".
        reportShow.putAny("parent_element_id", recommendBean.parent_id.toString())
        reportShow.putAny("element_type", "book_operation")
        reportShow.putAny("element_id", recommendBean.c_bid.toString())
        reportShow.putAny("element_args-banner_name", recommendBean.c_title.toString())
    }
}
