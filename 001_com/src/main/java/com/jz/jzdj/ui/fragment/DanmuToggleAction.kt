package com.jz.jzdj.ui.fragment

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.EventTracker

internal class DanmuToggleAction(
    private val fragment: HotVideoListFragment,
    private val bean: RecommendVideoBean,
) : (EventTracker.ParamMap) -> Unit {
    override fun invoke(reportClick: EventTracker.ParamMap) {
        reportClick.run {
            putAny("action", "click")
            putAny("page", fragment.describe())
            putAny("parent_element_type", "theater")
            putAny("parent_element_id", bean.parent_id)
            putAny("element_type", "danmu_open_close_button")
            // The barrage state is read when this runs, not at construction, so the reported value
            // depends on invoking before or after toggling.
            putAny("element_id", if (fragment.barrageController.isBarrageOpen()) "danmu_open" else "danmu_close")
        }
    }

}
