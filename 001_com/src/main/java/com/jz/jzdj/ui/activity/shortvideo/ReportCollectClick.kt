/*
 * Callable that fills the action-log parameters for a click on the collect element of a theater
 * page. If the bean is null, each id and number field is logged as 0.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.data.response.TheaterDetailItemBean

internal class ReportCollectClick(
    private val activity: ShortVideoActivity2,
    private val bean: TheaterDetailItemBean?
) : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(b: ActionLogger.ActionParams) {
        b.putAny("action", "click")
        b.putAny("page", activity.describe())
        b.putAny("parent_element_type", "theater")
        b.putAny("parent_element_id", bean?.parent_id ?: 0)
        b.putAny("element_id", "collect")
        // The theater id is taken from parent_id, the same value logged as parent_element_id.
        b.putAny("theater_id", bean?.parent_id ?: 0)
        b.putAny("theater_number", bean?.num ?: 0)
    }
}
