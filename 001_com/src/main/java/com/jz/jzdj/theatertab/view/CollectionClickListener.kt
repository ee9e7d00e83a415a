/*
 * Handles a tap on a ranking's collection row. It first logs the click event with the current page
 * source (an empty string when none is set) and a CollectionClickReport of the item. Then it
 * routes to the collection details page for that item.
 */
package com.jz.jzdj.theatertab.view

import android.view.View
import app.log.PageSourceManager
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.theatertab.model.AllRankListCollectionItemVM
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy

/** A collection row of a ranking: reports the click and opens the collection's page. */
class CollectionClickListener(val item: AllRankListCollectionItemVM) : View.OnClickListener {

    override fun onClick(view: View) {
        ActionLogger.reportAction(
            "page_rank_list-theater-click",
            PageSourceManager.getPageSourceOrDefault(""),
            ActionType.EVENT_TYPE_CLICK,
            CollectionClickReport(item)
        )
        // Only collection_id varies, taken from the item's id as a string; collected_parent_id is
        // always "0" and collection_from_type always "1".
        RouterJump.getRouteURL(
            "/app/collectionDetails",
            mapOf("collection_id" to item.id.toString(), "collected_parent_id" to "0", "collection_from_type" to "1")
        ).routerBy()
    }
}
