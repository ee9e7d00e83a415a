/*
 * Fills action-log parameters for a click on a forecast search word, recording the current page
 * source, the clicked word and a fixed search source.
 */
package com.jz.jzdj.search.view

import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager

/**
 * Implements the function type so an instance can be passed directly wherever a callback taking
 * ActionParams is expected.
 */
internal class ForecastWordClickLogger(private val word: String) :
    (ActionLogger.ActionParams) -> Unit {
    override fun invoke(params: ActionLogger.ActionParams) {
        params.putParam("click", "action")
        params.putParam(PageSourceManager.getPageSourceOrDefault(""), "page")
        params.putParam(word, "page_args_word")
        params.putParam("forecast_search", "search_source")
    }

}
