/*
 * Handles a tap on an appointment's drama entry. It logs a click event for the reservation page,
 * with fields supplied by a report object that also holds the fragment, and then opens short-drama
 * playback. Playback uses the item's id and code and a fixed source type.
 */
package com.jz.jzdj.ui.fragment

import android.view.View
import com.drake.brv.BindingAdapter
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import kotlin.jvm.internal.Ref
import vm.AppointmentItem

/**
 * 剧集点击监听器
 */
class MineAppointmentTheaterClickListener(
    private val fragment: MineAppointmentFragment,
    private val item: Ref.ObjectRef<AppointmentItem>,
    private val holder: BindingAdapter.BindingViewHolder
) : View.OnClickListener {

    /**
     * The event is reported before navigation starts, and item.element is read at tap time from
     * the shared reference.
     */
    override fun onClick(v: View) {
        // 上报剧集点击
        val mineAppointmentClickReport = MineAppointmentClickReport(fragment, item, holder)
        ActionLogger.reportAction(
            pageEvent = "page_reserve-theater-click",
            pageCode = "page_reserve",
            eventType = ActionType.EVENT_TYPE_CLICK,
        ) {
            // The report object fills in the event fields on the receiver that reportAction
            // provides to this block.
            mineAppointmentClickReport.report(this)
        }

        // 跳转短剧播放
        ShortVideoActivity2.RouteHelper.jumpToPlayDetail(
            dramaId = item.element.id,
            fromType = 26,
            fromCode = item.element.code,
        )
    }
}
