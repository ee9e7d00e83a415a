package com.jz.jzdj.app.act.increase.model

import android.view.View
import com.jz.jzdj.log.expose.ExposeEventHelper

/** What the activity entrance dialog binds: the tap on its text, the tap on its icon and its show report. */
class IncreaseEntranceModel(
    @JvmField val onClickListener: View.OnClickListener?,
    @JvmField val onIconClickListener: View.OnClickListener?
) {
    @JvmField
    val exposeEventHelper = ExposeEventHelper(onExposeAction = IncreaseEntranceVmExpose)
}
