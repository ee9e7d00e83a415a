package com.jz.jzdj.ui.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text with a line drawn through it, for a struck-out original price.
 */
class DrawLineTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }
}
