/*
 * Fills click parameters for the like button on a theater item and takes the theater id and num
 * from the RecommendVideoBean given at construction.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import kotlin.jvm.functions.Function1

class TheaterLikeReporter(
    private val recommendBean: RecommendVideoBean
) : Function1<ActionLogger.ActionParams, Unit> {

    override fun invoke(reportClick: ActionLogger.ActionParams) {
        // parent_id and num are each written twice, once under theater keys and once under element
        // keys.
        reportClick.putAny("theater_id", recommendBean.parent_id)
        reportClick.putAny("theater_number", recommendBean.num)
        reportClick.putAny("action", "click")
        reportClick.putAny("page", PageSourceManager.getPageSourceOrDefault(""))
        reportClick.putAny("parent_element_type", "theater")
        reportClick.putAny("parent_element_id", recommendBean.parent_id)
        reportClick.putAny("element_id", "like")
        reportClick.putAny("element_args-theater_number", recommendBean.num)
    }

}
