/*
 * A Button that reads a text-fix flag from its XML attributes and reports every finger release
 * through onClickCallback, ahead of the normal Button touch handling.
 */
package com.jz.ad.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.Button
import com.jz.ad.core.R

open class AdActionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Button(context, attrs, defStyleAttr) {

    var onClickCallback: (() -> Unit)? = null

    /**
     * 按钮文案是否修复
     */
    var buttonTextFix: Boolean = false

    init {
        if (attrs != null) {
            // The TypedArray is recycled straight after the single read; it must not be used after
            // recycle.
            val typedArray = context?.obtainStyledAttributes(attrs, R.styleable.AdActionButton)
            if (typedArray != null) {
                buttonTextFix =
                    typedArray.getBoolean(R.styleable.AdActionButton_ad_button_text_fix, false)
                typedArray.recycle()
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Fires on any ACTION_UP delivered to this view, even after a drag or a release outside
        // its bounds, and before super decides whether a click happened.
        if (event?.action == MotionEvent.ACTION_UP) {
            onClickCallback?.invoke()
        }
        return super.onTouchEvent(event)
    }
}
