/*
 * Fills click-event parameters for sending a barrage, tagged with the block it came from and the
 * theater's parent id.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.log.ActionLogger
/**
 * 弹幕发送点击埋点
 */
class SendDanmuClickStat(
    private val block: String,
    private val theaterItem: TheaterDetailItemBean
) : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(params: ActionLogger.ActionParams) {
        // Either "title_up" or "page_below", as BarrageDialogListener passes it.
        params.putAny("block", block)
        params.putAny("action", "click")
        params.putAny("parent_element_type", "theater")
        params.putAny("parent_element_id", theaterItem.parent_id)
        params.putAny("element_id", "send_danmu_button")
    }
}
