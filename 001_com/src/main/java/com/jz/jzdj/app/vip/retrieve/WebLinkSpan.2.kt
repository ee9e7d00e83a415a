package com.jz.jzdj.app.vip.retrieve

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.lib.base_module.router.RouterJump

class WebLinkSpan(val url: String) : ClickableSpan() {

    override fun onClick(widget: View) {
        RouterJump.toWeb(widget.context, url)
    }

    override fun updateDrawState(ds: TextPaint) {
        // Matches the title highlight colour. Links are not underlined.
        ds.color = 0xFF864F2D.toInt()
        ds.isUnderlineText = false
    }
}
