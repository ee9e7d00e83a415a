/*
 * Fills the parameters of a show event for a book_operation element. The event is tied to the
 * bean's parent theater and to the current page source.
 */
package com.jz.jzdj.ui.activity.collection

import report.ReportHelper
import app.log.PageSourceManager
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.ActionLogger.ActionParams

internal class VideoCollectionDetailsActivityShowEnterInfoBg1(private val bean: RecommendVideoBean) : Function1<ActionParams, Unit> {

    override fun invoke(it: ActionParams) {
        it.putParam("show", "action")
        // ReportHelper gets the page source, which is empty when none is set, along with the page,
        // theater and parent_element_type names.
        ReportHelper.putIdAndElementType(PageSourceManager.getPageSourceOrDefault(""), it, "page", "theater", "parent_element_type")
        it.putParam(bean.parent_id.toString(), "parent_element_id")
        it.putParam("book_operation", "element_type")
        // If these fields are nullable, toString logs the text "null" instead of skipping them.
        it.putParam(bean.c_bid.toString(), "element_id")
        it.putParam(bean.c_title.toString(), "element_args-banner_name")
    }
}
