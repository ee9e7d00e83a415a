/*
 * Fills an ActionLogger.ActionParams with the details of a click on one theater collection item,
 * taking ids and positions from the given view model, so it can be passed wherever a
 * params-filling function is expected.
 */
package com.jz.jzdj.findtab.view

import com.jz.jzdj.findtab.model.TabFindCollectionTheaterItemVM
import com.jz.jzdj.log.ActionLogger
import report.ReportHelper

class TheaterCollectionClickAction(val collection: TabFindCollectionTheaterItemVM): (ActionLogger.ActionParams)-> Unit {

    override fun invoke(it: ActionLogger.ActionParams) {
        // Each putParam call takes the value first and the key second.
        it.putParam("click", "action")
        it.putParam("page_plaza", "page")
        it.putParam("theater_collection","block")
        it.putParam(collection.collectionId, "block_args-collection_id")
        // Passes the collection's position to ReportHelper, together with "theater" as the element
        // type.
        ReportHelper.putIdAndElementType(
            collection.traceCollectionIndex,
            it,
            "block_args-position",
            "theater",
            "element_type"
        )
        it.putParam(collection.id, "element_id")
        // Records the item's own position, separate from the collection's position reported above.
        it.putParam(collection.traceIndex, "element_args-position")
    }
}
