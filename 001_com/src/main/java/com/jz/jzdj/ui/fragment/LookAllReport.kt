/*
 * Fills the click log for the view_all_theater element. The theater id and number come from the
 * recommended bean, and the page name comes from the fragment's describe().
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.ActionLogger.ActionParams

class LookAllReport(
    private val recommendBean: RecommendVideoBean,
    private val fragment: VideoFragment
) : (ActionParams) -> Unit {

    override fun invoke(reportClick: ActionParams) {
        reportClick.putAny("theater_id", recommendBean.parent_id)
        reportClick.putAny("theater_number", recommendBean.num)
        reportClick.putAny("action", "click")
        reportClick.putAny("page", fragment.describe())
        reportClick.putAny("parent_element_type", "theater")
        reportClick.putAny("element_id", "view_all_theater")
        // Keep these key strings exactly as written, because their separator is an em dash, not
        // the hyphen ShareReport uses. Their values are sent as strings, while theater_id and
        // theater_number stay numeric.
        reportClick.putAny("element_args—parent_theater_id", recommendBean.parent_id.toString())
        reportClick.putAny("element_args—parent_theater_number", recommendBean.num.toString())
    }
}
