/*
 * Reports a click on a recommended book item of the detail page, passing the item's bean to
 * TheaterDetailActivityClickReport for the log parameters.
 */
package com.jz.jzdj.ui.activity

import android.view.View
import com.jz.jzdj.data.response.TheaterBean
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionType

class TheaterDetailActivityClickListener(private val activity: TheaterDetailActivity,
        private val bean: TheaterBean): ((View) -> Unit) {
    override fun invoke(p1: View) {
        // The event name, page name and click type are fixed; only the report object changes with
        // the bean.
        ActionLogger.reportAction("page_ellatia_detail-book_operation-click", "page_ellatia_detail",
            ActionType.EVENT_TYPE_CLICK, TheaterDetailActivityClickReport(activity,bean))
    }
}
