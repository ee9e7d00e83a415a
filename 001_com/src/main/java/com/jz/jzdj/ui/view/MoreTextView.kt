package com.jz.jzdj.ui.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A description that shows a leading part (such as the episode) before its text, collapsed to a
 * few lines with an ellipsis until it is expanded.
 */
class MoreTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /** The text without the leading part. */
    private var content: CharSequence = ""

    /** Shown before the text; setting it shows the text again with the new leading part. */
    var leading: CharSequence = ""
        @JvmName("updateLeading")
        set(value) {
            field = value
            setText(content, BufferType.NORMAL)
        }

    var isExpanded = false
        private set

    init {
        // the layout's text, which the superclass set before this class's fields were
        content = super.getText() ?: ""
        ellipsize = TextUtils.TruncateAt.END
        maxLines = COLLAPSED_LINES
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        content = text ?: ""
        // leading is still unset while the superclass constructor sets the layout's text
        val lead: CharSequence? = leading
        super.setText(if (lead.isNullOrEmpty()) content else "$lead $content", type)
    }

    fun setLeading(value: CharSequence) {
        leading = value
    }

    /** Switches between expanded and collapsed; returns true when it is now expanded. */
    fun toggleExpanded(): Boolean {
        isExpanded = !isExpanded
        maxLines = if (isExpanded) Int.MAX_VALUE else COLLAPSED_LINES
        return isExpanded
    }

    fun toggle() {
        toggleExpanded()
    }

    fun onClickOpenOrCollapsed() {
        toggleExpanded()
    }

    companion object {
        private const val COLLAPSED_LINES = 2
    }
}
