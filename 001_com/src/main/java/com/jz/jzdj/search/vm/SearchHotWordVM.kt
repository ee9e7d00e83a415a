/*
 * A hot search word ready for display, with colors already resolved to ints that default to zero.
 * Its exposure helper sends a show event naming the word.
 */
package com.jz.jzdj.search.vm

import app.log.PageSourceManager
import com.jz.jzdj.log.expose.ExposeEventHelper
import com.jz.jzdj.log.ActionLogger
data class SearchHotWordVM(
    val title: String,
    val iconUrl: String?,
    val textColor: Int = 0,
    val bgColor: Int = 0,
) {
    /**
     * Whenever the helper invokes this lambda, the page source is read at that moment, falling
     * back to an empty string. The title is sent as both terms and element_args-terms.
     */
    val exposeHelper = ExposeEventHelper {
        ActionLogger.reportShow("page_search_terms_show", PageSourceManager.getPageSourceOrDefault("")) {
            this.put("action", "show")
            this.put("page", PageSourceManager.getPageSourceOrDefault(""))
            this.put("terms", title)
            this.put("element_type", "hot_word")
            this.put("element_args-terms", title)
        }
    }
}
