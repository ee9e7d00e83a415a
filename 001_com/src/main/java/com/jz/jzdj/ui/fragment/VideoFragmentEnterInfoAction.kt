/*
 * Fills an ActionLogger parameter set for a show event on a recommended video in the theater
 * context, using the bean's parent id, item id and title.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.ActionLogger.ActionParams
import app.log.PageSourceManager
internal class VideoFragmentEnterInfoAction(private val recommendBean: RecommendVideoBean) : Function1<ActionParams, Unit> {
    override fun invoke(reportShow: ActionParams) {
        reportShow.putAny("action", "show")
        // The page falls back to the default passed here when PageSourceManager has no source.
        reportShow.putAny("page", PageSourceManager.getPageSourceOrDefault(""))
        reportShow.putAny("parent_element_type", "theater")
        // If these bean fields are nullable, Kotlin's toString turns a null into the text null.
        reportShow.putAny("parent_element_id", recommendBean.parent_id.toString())
        reportShow.putAny("element_type", "book_operation")
        reportShow.putAny("element_id", recommendBean.c_bid.toString())
        reportShow.putAny("element_args-banner_name", recommendBean.c_title.toString())
    }
}
