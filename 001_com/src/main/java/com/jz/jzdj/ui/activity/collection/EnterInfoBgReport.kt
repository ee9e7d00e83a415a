/*
 * Logs a "show" event for one recommended video bean, with its c_bid as the element and its parent
 * id as the parent theater.
 */
package com.jz.jzdj.ui.activity.collection

import app.log.PageSourceManager
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.ActionLogger
class EnterInfoBgReport(
    private val bean: RecommendVideoBean,
) : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(builder: ActionLogger.ActionParams) {
        builder.putAny("action", "show")
        builder.putAny("page", PageSourceManager.getPageSourceOrDefault(""))
        builder.putAny("parent_element_type", "theater")
        // If a field is nullable, toString writes the text "null" rather than dropping the key.
        builder.putAny("parent_element_id", bean.parent_id.toString())
        builder.putAny("element_type", "book_operation")
        builder.putAny("element_id", bean.c_bid.toString())
        builder.putAny("element_args-banner_name", bean.c_title.toString())
    }
}
