/*
 * Clickable text span drawn in a colour parsed from a string with no underline, which forwards
 * each click to an optional listener.
 */
package app.binding2

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ColorClickableSpan(var color: String) : ClickableSpan() {
    private var listener: OnSpanClickListener? = null

    fun setOnSpanClickListener(listener: OnSpanClickListener) {
        this.listener = listener
    }

    override fun onClick(widget: View) {
        listener?.onClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // parseColor throws IllegalArgumentException for a string it cannot read, such as
        // "#GG0000".
        ds.color = Color.parseColor(color)
        ds.isUnderlineText = false
    }

    interface OnSpanClickListener {
        fun onClick(v: View)
    }
}
