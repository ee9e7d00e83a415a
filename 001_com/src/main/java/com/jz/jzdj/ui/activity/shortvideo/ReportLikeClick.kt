/*
 * Fills click-report parameters for the like button from the activity's page name and an optional
 * detail bean, using 0 for bean fields when the bean is null.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.data.response.TheaterDetailItemBean

internal class ReportLikeClick(
    private val activity: ShortVideoActivity2,
    private val bean: TheaterDetailItemBean?,
) : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(reportClick: ActionLogger.ActionParams) {
        reportLikeClick(reportClick)
    }

    private fun reportLikeClick(reportClick: ActionLogger.ActionParams) {
        // 点赞
        reportClick.put("action", "click")
        reportClick.put("page", activity.describe())
        reportClick.put("parent_element_type", "theater")
        reportClick.putAny("parent_element_id", bean?.parent_id ?: 0)
        reportClick.put("element_id", "like")
        // theater_id repeats the bean's parent_id, the same value as parent_element_id.
        reportClick.putAny("theater_id", bean?.parent_id ?: 0)
        reportClick.putAny("theater_number", bean?.num ?: 0)
        // Status is 2 only when is_like is true; false or a null bean gives 1.
        reportClick.putAny("status", if (bean?.is_like == true) 2 else 1)
    }
}
