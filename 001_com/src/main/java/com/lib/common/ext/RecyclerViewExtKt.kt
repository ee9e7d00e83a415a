/*
 * RecyclerView extensions. The first is a touch listener that reports vertical swipes longer than
 * the touch slop. The second aligns the first partly visible item when the view is attached to a
 * window. The third is a typed accessor for a BindingAdapter. The touch listener returns false for
 * every event, so the RecyclerView still handles the scrolling itself.
 */
package com.lib.common.ext

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.AppContextUtils
import com.drake.brv.BindingAdapter
import kotlin.math.abs

/**
 * RecyclerView扩展
 */

//region <-- 滑动经验 -->
fun RecyclerView.OnScrollReport(upScrollReport: () -> Unit, downScrollReport: () -> Unit) {
    this.setOnTouchListener(object : View.OnTouchListener {

        // Y position where the gesture started. A value of 0 means unset, and ACTION_MOVE fills it
        // in when no ACTION_DOWN was seen.
        var startY: Float = 0f

        val scaledTouchSlop: Int by lazy {
            ViewConfiguration.get(AppContextUtils.getAppContext()).scaledTouchSlop
        }

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    startY = event.y
                    return false
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    val endY = event.y
                    // A finger moving up past the slop reports up. For example, a start of 500, an
                    // end of 400 and a slop of 24 give a difference of 100, which is greater than
                    // 24.
                    if (startY - endY > scaledTouchSlop) {
                        // 上滑(内容手指往上滑，也就是往下滑动)
                        upScrollReport.invoke()
                    } else if (endY - startY > scaledTouchSlop) {
                        // 下滑
                        downScrollReport.invoke()
                    } else if (abs(endY - startY) < scaledTouchSlop) {
                        // Movement under the slop counts as a tap on the RecyclerView. A distance
                        // exactly equal to the slop reports nothing.
                        performClick()
                    }
                    // Reset so that the first MOVE of the next gesture can record a fresh start.
                    startY = 0f
                }

                MotionEvent.ACTION_MOVE -> {
                    if (startY.toInt() == 0) {
                        startY = event.y
                    }
                }
            }
            return false
        }
    })
}

fun RecyclerView.attachAutoSnap() {
    this.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(rv: View) {
            if (rv !is RecyclerView) return
            val lm = rv.layoutManager ?: return
            val manager = lm as? LinearLayoutManager ?: return
            val firstVisibleItemPosition: Int = manager.findFirstVisibleItemPosition()
            // Acts only when the first visible item is cut off, and this check runs only on
            // attach, not after a scroll.
            if (firstVisibleItemPosition != manager.findFirstCompletelyVisibleItemPosition()) {
                val itemView = manager.findViewByPosition(firstVisibleItemPosition) ?: return
                if (manager.orientation == RecyclerView.HORIZONTAL) { //X轴
                    val itemWidth = itemView.width
                    val left = itemView.left
                    // Example: a width of 300 and a left of -100 give 0.33, so scrollBy(-100)
                    // shows the item fully. A left of -200 gives 0.67, so scrollBy(100) moves on
                    // to the next item.
                    if (abs(left.toFloat()) / itemWidth < 0.5f) {
                        rv.scrollBy(left, 0)
                    } else {
                        rv.scrollBy(itemWidth + left, 0)
                    }
                } else {
                    val itemHeight = itemView.height
                    val top = itemView.top
                    // Applies the same rule on the vertical axis, using top and height.
                    if (abs(top.toFloat()) / itemHeight < 0.5f) {
                        rv.scrollBy(0, top)
                    } else {
                        rv.scrollBy(0, itemHeight + top)
                    }
                }
            }
        }

        override fun onViewDetachedFromWindow(v: View) {
        }
    })
}
//endregion

val RecyclerView.bindingAdapterOrNull: BindingAdapter?
    get() = adapter as? BindingAdapter
