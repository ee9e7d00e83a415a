/*
 * Measures to exactly the status bar height from getStatusBarHeight, ignoring the height spec,
 * while the width follows the normal measure spec and minimum width.
 */
package com.jz.jzdj.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.lib.common.ext.getStatusBarHeight

class StatusBarPlaceHolder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            getStatusBarHeight(context)
        )
    }
}
