/*
 * Handles a tap on the hot rank entry at the bottom of the list. It builds the all-rank-list route
 * with isNeedToHot "1" and entrance "4" and navigates with routerBy. After the navigation it
 * reports the click through the shared BottomRankReportParams.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.view.View
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionType
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import app.log.PageSourceManager

internal object BottomRankClickAction : (View) -> Unit {
    override fun invoke(view: View) {
        RouterJump.getRouteURL(
            "/app/theater/allRankList",
            mapOf(
                "isNeedToHot" to "1",
                "entrance" to "4",
            )
        ).routerBy()
        ActionLogger.reportAction(
            "page_rank_bottom_hot_click",
            PageSourceManager.getPageSourceOrDefault(""),
            ActionType.EVENT_TYPE_CLICK,
            BottomRankReportParams
        )
    }

}
