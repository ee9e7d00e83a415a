/*
 * Supplies a StatParams callback that adds the wrapped bean's theater_parent_id, paired with
 * "theater_id", to click reports.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.app.presenter.StatPresent
import com.jz.jzdj.data.response.SimpleTheaterBean

/**
 * 点击上报时附加剧集ID参数
 */
internal class VideoHistoryReportClick(
    private val bean: SimpleTheaterBean,
) : (StatPresent.StatParams) -> Unit {
    override fun invoke(statParams: StatPresent.StatParams) {
        statParams.addParam(bean.theater_parent_id, "theater_id")
    }

}
