/*
 * Wraps a FrameLayout so that every MotionEvent dispatched to it reaches an optional listener
 * before normal dispatch. The listener sees touches even when a child consumes them, and the
 * dispatch result is unchanged.
 */
package com.jz.jzdj.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class TouchDetectFrameLayout(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet) {

    constructor(context: Context) : this(context, null)

    var onTouchDetect : OnTouchDetectListener? = null

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        onTouchDetect?.onTouchDetected(ev)
        return super.dispatchTouchEvent(ev)
    }
    fun interface OnTouchDetectListener{
        fun onTouchDetected(event: MotionEvent)
    }
}
