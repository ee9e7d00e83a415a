/*
 * Logs a back click on the drama detail page with a types code taken from the current item.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.ActionLogger

private class ReportCloseAction(
    private val activity: ShortVideoActivity2
) : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(params: ActionLogger.ActionParams) {
        // Position 0 or below, or an empty list, gives 3; item types 1 and 2 map to themselves,
        // and all others map to 3.
        val elementType = if (activity.currentPosition <= 0 || activity.playItemList.isEmpty()) {
            3
        } else {
            when (activity.playItemList[activity.currentPosition].itemType) {
                0 -> 3
                1 -> 1
                2 -> 2
                else -> 3
            }
        }
        params.putParam("click", "action")
        params.putParam("page_drama_detail", "page")
        params.putParam("back", "element_type")
        params.putParam(elementType, "types")
    }
}
