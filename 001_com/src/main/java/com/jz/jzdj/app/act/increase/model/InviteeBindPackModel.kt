package com.jz.jzdj.app.act.increase.model

import android.view.View
import com.jz.jzdj.log.expose.ExposeEventHelper

/** What the invitee's bind-success dialog binds: its message, its button text, its two taps and its show report. */
class InviteeBindPackModel(
    @JvmField val messageText: CharSequence?,
    @JvmField val bottomText: CharSequence?,
    @JvmField val onClickListener: View.OnClickListener?,
    @JvmField val onCloseClickListener: View.OnClickListener?
) {
    @JvmField
    val exposeEventHelper = ExposeEventHelper(onExposeAction = InviteeBindVmExpose)
}
