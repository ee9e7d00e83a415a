/*
 * Builds the parameters of a click event for the choose-episodes element on
 * YoungModeShortVideoActivity, filling an ActionLogger.ActionParams when invoked as a function.
 */
package com.jz.jzdj.ui.activity.young

import com.jz.jzdj.log.ActionLogger
private class EpisodeClickReport(private val activity: YoungModeShortVideoActivity) :
    Function1<ActionLogger.ActionParams, Unit> {
    override fun invoke(params: ActionLogger.ActionParams) {
        params.putAny(
            "action",
            "click"
        )
        params.putAny(
            "page",
            activity.describe()
        )
        params.putAny(
            "parent_element_type",
            "theater"
        )
        // With no current item, both parent_element_id and theater_number fall back to 0.
        params.putAny(
            "parent_element_id",
            activity.currentItem?.parent_id ?: 0
        )
        params.putAny(
            "element_id",
            "choose_episodes"
        )
        params.putAny(
            "theater_number",
            activity.currentItem?.num ?: 0
        )
    }
}
