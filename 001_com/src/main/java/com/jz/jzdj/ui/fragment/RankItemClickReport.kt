/*
 * Fills click-report parameters for a theater cover in the rank_list block. The page is the
 * fragment's describe() value, the item's theaterParentId goes in as both element_id and
 * theater_id, and its position is added.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.data.vm.HotListItemVM
import com.jz.jzdj.log.ActionLogger
internal class RankItemClickReport(
    private val fragment: HotVideoListFragment,
    private val item: HotListItemVM
) : Function1<ActionLogger.ActionParams, Unit> {
    override fun invoke(reportClick: ActionLogger.ActionParams) {
        reportClick.putAny("action", "click")
        reportClick.putAny("page", fragment.describe())
        reportClick.putAny("block", "rank_list")
        reportClick.putAny("element_type", "theater")
        reportClick.putAny("element_id", item.theaterParentId)
        reportClick.putAny("position", item.position)
        reportClick.putAny("theater_id", item.theaterParentId)
    }
}
