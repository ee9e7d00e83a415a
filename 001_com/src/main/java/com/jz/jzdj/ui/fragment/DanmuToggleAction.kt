/*
 * Fills an action-log parameter set describing a click on the danmu open/close button of a theater
 * item, as a function object taking ActionLogger.ActionParams.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.ActionLogger
internal class DanmuToggleAction(
    private val fragment: HotVideoListFragment,
    private val bean: RecommendVideoBean,
) : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(reportClick: ActionLogger.ActionParams) {
        reportClick.run {
            reportClick.putAny("action", "click")
            reportClick.putAny("page", fragment.describe())
            reportClick.putAny("parent_element_type", "theater")
            reportClick.putAny("parent_element_id", bean.parent_id)
            reportClick.putAny("element_type", "danmu_open_close_button")
            // The open/close state is read from the fragment's barrage controller at the moment
            // invoke runs, so the logged id depends on whether the caller invokes this before or
            // after toggling.
            reportClick.putAny("element_id", if (fragment.barrageController.isBarrageOpen()) "danmu_open" else "danmu_close")
        }
    }

}
