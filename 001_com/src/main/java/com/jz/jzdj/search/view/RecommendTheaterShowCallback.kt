/*
 * Reports one show event for a recommended theater each time it is invoked, with fields built by
 * RecommendTheaterShowParams and the page source defaulting to an empty string.
 */
package com.jz.jzdj.search.view

import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.jz.jzdj.search.vm.SearchTheaterItem

/**
 * 推荐短剧曝光回调
 */
internal class RecommendTheaterShowCallback(
    private val model: SearchTheaterItem,
    private val fragment: SearchResultTheaterFragment
) : () -> Unit {
    override fun invoke() {
        ActionLogger.reportShow("page_search_result_guess_like_theater_show",PageSourceManager.getPageSourceOrDefault(""),RecommendTheaterShowParams(model, fragment)
        )
    }
}
