/*
 * A clickable text span that draws its text in a caller-given color string with no underline, and
 * passes clicks to an optional listener.
 */
package com.jz.jzdj.ui.view

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * 彩色文本
 * @param color 颜色
 */
class ColorClickableSpan(color: String) : ClickableSpan() {

    private var colorHex = color

    private var clickListener: OnSpanClickListener? = null

    fun setClickListener(clickListener: OnSpanClickListener) {
        this.clickListener = clickListener
    }

    override fun onClick(widget: View) {
        // Until setClickListener is called, clicks do nothing.
        clickListener?.onClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // The string is parsed on every redraw, so an invalid color throws
        // IllegalArgumentException at draw time.
        ds.color = Color.parseColor(colorHex)
        ds.isUnderlineText = false
    }

    interface OnSpanClickListener {
        fun onClick(widget: View)
    }
}
