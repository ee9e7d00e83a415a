package com.jz.jzdj.app.act.increase.model

import android.text.SpannedString
import android.view.View
import com.jz.jzdj.log.expose.ExposeEventHelper

/** What the inviter's red-packet dialog binds: its action text, its open and close taps and its show report. */
class InviterReceivePackModel(
    @JvmField val actionLabel: SpannedString?,
    @JvmField val primaryListener: View.OnClickListener?,
    @JvmField val closeListener: View.OnClickListener?
) {
    @JvmField
    val exposeHelper = ExposeEventHelper(onExposeAction = InviterReceiveVmExpose)
}
