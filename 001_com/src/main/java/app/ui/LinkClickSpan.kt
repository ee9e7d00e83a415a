package app.ui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.lib.base_module.router.RouterJump

class LinkClickSpan(private val url: String?) : ClickableSpan() {
    override fun onClick(widget: View) {
        // A null url fails in toWeb, whose url is not nullable.
        RouterJump.toWeb(widget.context, url!!)
    }

    override fun updateDrawState(ds: TextPaint) {
        // Fixed link colour. The underline is removed so the link shows by colour only.
        ds.color = -0x79b0d3
        ds.isUnderlineText = false
    }
}
