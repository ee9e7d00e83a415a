/*
 * Click handler that opens the full rank-list route with the hot flag and entrance value set, then
 * logs a rank-page click with action, page, block and element parameters.
 */
package com.jz.jzdj.ui.fragment

import android.view.View
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionType
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy

internal class AllRankClick(
    private val fragment: HotVideoListFragment
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        RouterJump.getRouteURL(
            "/app/theater/allRankList",
            mapOf(
                "isNeedToHot" to "1",
                "entrance" to "3"
            )
        ).routerBy()
        // Logging runs only after the jump call returns, so an exception thrown while routing
        // skips it.
        ActionLogger.reportClick("page_rank_full_hot_click", "page_rank", ActionType.EVENT_TYPE_CLICK) {
            putParam("click", "action")
            putParam("page_rank", "page")
            putParam("rank_list", "block")
            putParam("all_rank", "element_id")
        }
    }
}
