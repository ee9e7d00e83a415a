/*
 * Exposure callback for a guess-you-like row: when invoked, it reports a
 * page_search_result_guess_like_theater_show event whose parameters GuessLikeShowReport fills for
 * the captured item.
 */
package com.jz.jzdj.search.view

import app.log.PageSourceManager
import com.jz.jzdj.log.ActionLogger
import app.search.model.SearchResultVO

class GuessLikeShow(
    private val item: SearchResultVO,
    private val fragment: SearchResultTheaterFragment
) : Function0<Unit> {
    override fun invoke() {
        ActionLogger.reportShow(
            "page_search_result_guess_like_theater_show",
            PageSourceManager.getPageSourceOrDefault(""),
            GuessLikeShowReport(item, fragment)
        )
    }
}
