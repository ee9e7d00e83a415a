/*
 * A stateless singleton that fills a page_view log with the current page source (empty string as
 * default) and the previous page source, both from PageSourceManager.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
object ResumePageViewReport : (ActionLogger.ActionParams) -> Unit {

    override fun invoke(reportShow: ActionLogger.ActionParams) {
        reportShow.putAny("action", "page_view")
        reportShow.putAny("page", PageSourceManager.getPageSourceOrDefault(""))
        reportShow.putAny("from_page", PageSourceManager.getPreviousPageSource())
    }
}
