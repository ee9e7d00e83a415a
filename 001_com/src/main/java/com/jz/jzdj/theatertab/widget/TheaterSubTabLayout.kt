/*
 * Horizontal scrolling tab strip. On every touch it receives, it asks its direct parent ViewGroup
 * not to intercept, so the parent cannot take the gesture away from the strip's own scrolling.
 */
package com.jz.jzdj.theatertab.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.HorizontalScrollView

class TheaterSubTabLayout : HorizontalScrollView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // 阻止父布局拦截触摸事件
        val parent = parent as? ViewGroup
        parent?.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }
}
