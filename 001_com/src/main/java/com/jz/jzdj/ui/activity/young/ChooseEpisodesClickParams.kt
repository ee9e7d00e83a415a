/*
 * Fills click-report parameters for the episode chooser from the activity's page description and
 * current item. With no current item, both parent_element_id and theater_number are reported as 0.
 */
package com.jz.jzdj.ui.activity.young

import com.jz.jzdj.log.ActionLogger
internal class ChooseEpisodesClickParams(private val activity: YoungModeShortVideoActivity) :
    (ActionLogger.ActionParams) -> Unit {
    override fun invoke(reportParams: ActionLogger.ActionParams) {
        with(activity) {
            reportParams.putAny("action", "click")
            reportParams.putAny("page", describe())
            reportParams.putAny("parent_element_type", "theater")
            reportParams.putAny("parent_element_id", currentItem?.parent_id ?: 0)
            reportParams.putAny("element_id", "choose_episodes")
            reportParams.putAny("theater_number", currentItem?.num ?: 0)
        }
    }
}
