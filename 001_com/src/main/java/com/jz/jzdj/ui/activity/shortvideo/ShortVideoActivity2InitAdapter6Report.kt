/*
 * Fills the log parameters for a danmu toggle click. Each putParam call takes the value first and
 * the key second, so direct becomes the block and the bean's parent_id the parent element id.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.log.ActionLogger

class ShortVideoActivity2InitAdapter6Report(
    private val bean: TheaterDetailItemBean,
    private val activity: ShortVideoActivity2,
    private val direct: String
) : Function1<ActionLogger.ActionParams, Unit> {

    override fun invoke(reportClick: ActionLogger.ActionParams) {

        reportClick.putParam(direct, "block")
        reportClick.putParam("click", "action")
        reportClick.putParam("theater", "parent_element_type")
        reportClick.putParam(bean.parent_id, "parent_element_id")
        reportClick.putParam("danmu_button", "element_id")
    }
}
