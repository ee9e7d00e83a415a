/*
 * Fills an action log's parameters for a click on a hot-word search tag, recording the current
 * page source, the tapped keyword and a "hot_word_search" search source.
 */
package com.jz.jzdj.search.view

import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager

class HotWordTagClickLog(private val keyword: String) : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(params: ActionLogger.ActionParams) {
        params.putParam("click", "action")
        // An empty string is the fallback passed in case no page source is available.
        params.putParam(
            PageSourceManager.getPageSourceOrDefault(""),
            "page"
        )
        params.putParam(
            keyword,
            "page_args_word"
        )
        params.putParam(
            "hot_word_search",
            "search_source"
        )
    }
}
