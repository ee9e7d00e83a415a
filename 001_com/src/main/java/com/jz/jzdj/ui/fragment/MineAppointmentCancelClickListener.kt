/*
 * Handles a tap on an appointment's cancel control. It first logs a click event for the
 * reservation page, with details filled in by a report object, and then asks the fragment's view
 * model to cancel the appointment. The item is read through its shared reference when the tap
 * happens, not when the listener is created.
 */
package com.jz.jzdj.ui.fragment

import android.view.View
import com.drake.brv.BindingAdapter
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.ui.viewmodel.MineAppointmentViewModel
import kotlin.jvm.internal.Ref
import vm.AppointmentItem

/**
 * 取消预约点击监听器
 */
class MineAppointmentCancelClickListener(
    private val fragment: MineAppointmentFragment,
    private val item: Ref.ObjectRef<AppointmentItem>,
    private val holder: BindingAdapter.BindingViewHolder
) : View.OnClickListener {

    /**
     * The holder's layout position is read at tap time, so the cancel request carries the row's
     * current place in the list.
     */
    override fun onClick(v: View) {
        val mineAppointmentClickReport = MineAppointmentCancelClickReport(item, holder)
        ActionLogger.reportAction(
            pageEvent = "page_reserve-cancel_reserve-click",
            pageCode = "page_reserve",
            eventType = ActionType.EVENT_TYPE_CLICK,
        ) {
            // The report object fills in the event fields on the receiver that reportAction
            // provides to this block.
            mineAppointmentClickReport.report(this)
        }

        (fragment.getViewModel() as MineAppointmentViewModel).cancelAppointment(
            item.element,
            holder.layoutPosition
        )
    }
}
