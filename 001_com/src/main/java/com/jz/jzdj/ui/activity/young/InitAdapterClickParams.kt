/*
 * Fills the same episode-chooser click-report parameters as ChooseEpisodesClickParams. The
 * difference is that parent id and episode number come from the bean given at construction, not
 * from the activity's current item.
 */
package com.jz.jzdj.ui.activity.young

import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.log.ActionLogger
internal class InitAdapterClickParams(
    private val activity: YoungModeShortVideoActivity,
    private val bean: TheaterDetailItemBean?
) : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(reportParams: ActionLogger.ActionParams) {
        with(activity) {
            reportParams.putAny("action", "click")
            reportParams.putAny("page", describe())
            reportParams.putAny("parent_element_type", "theater")
            // A null bean reports 0 for both parent_element_id and theater_number.
            reportParams.putAny("parent_element_id", bean?.parent_id ?: 0)
            reportParams.putAny("element_id", "choose_episodes")
            reportParams.putAny("theater_number", bean?.num ?: 0)

        }
    }

}
