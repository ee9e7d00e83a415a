/*
 * Fills a show action log entry that pairs a theater parent, identified by the bean's parent_id,
 * with a book_operation element identified by c_bid and labelled with c_title, each converted to
 * text.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.ActionLogger

internal class ShowEnterInfoAction(private val bean: RecommendVideoBean) :
    (ActionLogger.ActionParams) -> Unit {

    override fun invoke(p: ActionLogger.ActionParams) {
        p.putParam("show", "action")
        p.putParam("", "page")
        p.putParam("theater", "parent_element_type")
        p.putParam(bean.parent_id.toString(), "parent_element_id")
        p.putParam("book_operation", "element_type")
        p.putParam(bean.c_bid.toString(), "element_id")
        p.putParam(bean.c_title.toString(), "element_args-banner_name")
    }
}
