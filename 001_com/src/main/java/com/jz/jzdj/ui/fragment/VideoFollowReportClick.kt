/*
 * Supplies a ReportParams callback that adds the wrapped bean's theaterParentId, paired with
 * "theater_id", to click reports.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.app.presenter.StatPresent
import com.jz.jzdj.data.response.SimpleTheaterBean

/**
 * 点击上报时附加剧集ID参数
 */
internal class VideoFollowReportClick(
    private val bean: SimpleTheaterBean,
) : (StatPresent.ReportParams) -> Unit {
    override fun invoke(statParams: StatPresent.ReportParams) {
        statParams.putString(bean.theaterParentId, "theater_id")
    }

}
