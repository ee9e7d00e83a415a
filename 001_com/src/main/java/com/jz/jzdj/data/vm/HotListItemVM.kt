/*
 * Holds the data for one row of the rank list. It reports a cover show event through its exposure
 * helper, and a click routes to the play detail page for the row's parent theater at its episode
 * number.
 */
package com.jz.jzdj.data.vm

import app.log.PageSourceManager
import com.jz.jzdj.log.expose.ExposeEventHelper
import com.jz.jzdj.log.ActionLogger
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
data class HotListItemVM(
    val position: Int,
    val topIcon: Int,
    val topCover: String,
    val topName: String,
    val topHotValue: String,
    val topIconVisible: Boolean,
    val theaterParentId: Int,
    val theaterId: Int,
    val num: Int,
    val materialId: Int,
) {
    val exposeHelper = ExposeEventHelper {
        // The event source and the page field both read the current page source, with an empty
        // string as the default. element_id and theater_id both carry theaterParentId, not
        // theaterId.
        ActionLogger.reportShow("page_rank_rank_theater_cover_show", PageSourceManager.getPageSourceOrDefault("")) {
            set("action", "show")
            set("page", PageSourceManager.getPageSourceOrDefault(""))
            set("block", "rank_list")
            set("element_type", "theater")
            set("element_id", theaterParentId)
            set("position", position)
            set("theater_id", theaterParentId)
        }
    }

    /** A tap on the top-ten row opens this drama's player page at its episode. */
    fun onClick(page: String) {
        // Route parameters are passed as strings, so the ids are interpolated. num goes in as
        // theater_num, and from_type is fixed at 35.
        RouterJump.getRouteURL(
            "/home/playDetail",
            mapOf("theater_id" to "$theaterParentId", "theater_num" to "$num", "from_type" to "35")
        ).routerBy()
    }
}
