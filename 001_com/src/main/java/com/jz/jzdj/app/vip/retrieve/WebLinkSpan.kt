/*
 * A clickable text span that opens its url through RouterJump.toWeb when tapped, drawn in a fixed
 * color with no underline.
 */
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
        ds.color = 0XFF864F2D.toInt()
        ds.isUnderlineText = false
    }
}
