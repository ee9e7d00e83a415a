/*
 * Fills the click-report parameters for the drama detail page: it passes the theater id (0 when no
 * detail is loaded) to ReportHelper twice, first as the clicked theater and then as the parent of
 * feed_ads_vip.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.ActionLogger.ActionParams
import report.ReportHelper

internal class ReportClickLambda(
    private val activity: ShortVideoActivity2
) : Function1<ActionParams, Unit> {
    override fun invoke(params: ActionParams) {
        ReportHelper.putIdAndElementType(activity.theaterDetail?.id ?: 0, params, "theater_id", "click", "action")
        params.putParamNotEmpty("page_drama_detail", "page")
        params.putParamNotEmpty("theater", "parent_element_type")
        ReportHelper.putIdAndElementType(activity.theaterDetail?.id ?: 0, params, "parent_element_id", "feed_ads_vip", "element_type")
    }
}
