/*
 * Fills the click log for an element of the share popup. The caller supplies the element id and
 * the theater id and number, and the page comes from the fragment's describe().
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionLogger.ActionParams

class ShareReport(
    private val fragment: VideoFragment,
    private val theaterId: Int,
    private val elementId: String,
    private val theaterNum: Int
) : (ActionParams) -> Unit {

    override fun invoke(reportClick: ActionParams) {
        reportClick.putAny("action", "click")
        reportClick.putAny("page", fragment.describe())
        reportClick.putAny("parent_element_type", "theater")
        // theaterId is written under both parent_element_id and theater_id, and theaterNum under
        // both theater_number and element_args-parent_theater_number.
        reportClick.putAny("parent_element_id", theaterId)
        reportClick.putAny("element_type", "share_pop")
        reportClick.putAny("element_id", elementId)
        reportClick.putAny("theater_id", theaterId)
        reportClick.putAny("theater_number", theaterNum)
        reportClick.putAny(
            "element_args-parent_theater_number",
            theaterNum
        )
    }
}
