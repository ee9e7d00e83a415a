/*
 * A RecyclerView that decides, gesture by gesture, whether its parent may intercept touches,
 * favouring its own scroll axis. On down it records the raw position and blocks the parent unless
 * an enclosing SmartRefreshLayout's vertical list shows its first item. On each move it classifies
 * the drag with a ratio tuned to the preferred axis. It then hands a downward drag at the top to
 * the parent, keeps the parent blocked for short drags or drags along its own axis (locking that
 * for the gesture), and otherwise releases it. Up or cancel resets everything.
 */
package com.jz.jzdj.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.lib.common.ext.dpToPxInt
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sqrt

open class DirectionPreferenceRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : RecyclerView(context, attrs) {

    private fun setParentDisallowIntercept(intercept: Boolean) {
        if (parent is ViewGroup) {
            (parent as ViewGroup).requestDisallowInterceptTouchEvent(intercept)
        }
    }

    // 1: 横向, 2: 纵向
    protected open val preferenceAxis: Int by lazy {
        // Lazy, so it is fixed by the layout manager present on first read; set the layout manager
        // before the first touch, because later changes are ignored.
        if (layoutManager != null && (layoutManager!!.canScrollHorizontally())) {
            1
        } else {
            2
        }
    }

    var lockParentDisallowIntercept = false
        set(value) {
            field = value
            // Setting true also blocks the parent at once; setting false only clears the lock.
            if (value) {
                setParentDisallowIntercept(true)
            }
        }

    private var atEdge = false

    private var downPosition = FloatArray(2)

    /**
     * The cut-off for dx/dy: a horizontal list treats a drag as horizontal once dx exceeds 0.5 ×
     * dy, while a vertical list treats it as vertical until dx exceeds 3.5 × dy.
     */
    private val xyRatio: Float by lazy {
        when (preferenceAxis) {
            1 -> 0.5f
            2 -> 3.5f
            else -> throw IllegalStateException("wrong Axis")
        }
    }

    fun resolveAxis(offsetX: Float, offsetY: Float): Int {
        // On a vertical list, dx 30 and dy 10 give 3 ≤ 3.5, so the result is vertical (2). A drag
        // with dy 0 and dx above 0 is horizontal, and dx 0 is always vertical.
        return if (offsetX == 0f || (offsetY != 0f) && (offsetX / offsetY) <= xyRatio) {
            2
        } else {
            1
        }
    }

    /**
     * 是否在顶部(如果parent link to [SmartRefreshLayout])
     */
    fun isChildAtTop(): Boolean {
        var parent = this.parent as? ViewGroup
        // Walks up to the nearest SmartRefreshLayout ancestor; with none, the view never counts as
        // at top.
        while (parent != null && parent !is SmartRefreshLayout) {
            parent = parent.parent as? ViewGroup
        }
        if (parent !is SmartRefreshLayout) {
            return false
        }
        // The first RecyclerView among that layout's direct children is checked, which is not
        // necessarily this view.
        var scrollerView = parent.children.firstNotNullOfOrNull { it as? RecyclerView }
        val manager = scrollerView?.layoutManager?.takeIf {
            it.canScrollVertically()
        }
        // A manager that cannot scroll vertically becomes null here, so the comparison is false.
        var isTop = (manager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition() == 0
        (manager as? GridLayoutManager)?.let {
            isTop = it.findFirstCompletelyVisibleItemPosition() == 0
        }
        (manager as? StaggeredGridLayoutManager)?.let {
            // A staggered grid counts as at top when any span's first fully visible item is
            // position 0.
            return it.findFirstCompletelyVisibleItemPositions(null).any { position -> position == 0 }
        }
        return isTop
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downPosition[0] = ev.rawX
                downPosition[1] = ev.rawY
                atEdge = isChildAtTop()
                if (!atEdge) {
                    setParentDisallowIntercept(true)
                }
            }

            MotionEvent.ACTION_MOVE -> {
                val offsetX = abs(ev.rawX - downPosition[0])
                val offsetY = abs(ev.rawY - downPosition[1])
                if (offsetX != 0f || offsetY != 0f) {
                    val distance: Double =
                        sqrt(offsetX.toDouble().pow(2.0) + offsetY.toDouble().pow(2.0))
                    val axis = resolveAxis(offsetX, offsetY)
                    // A downward pull from the top goes to the parent, letting the refresh layout
                    // start pull-to-refresh.
                    if ((atEdge) && axis == 2 && (ev.rawY - downPosition[1]) > 0) {
                        setParentDisallowIntercept(false)
                    } else if (distance < 10.dpToPxInt()) {
                        setParentDisallowIntercept(true)
                    } else if (axis == preferenceAxis) {
                        setParentDisallowIntercept(true)
                        lockParentDisallowIntercept = true
                    }
                    else {
                        // Once a drag along the preferred axis has locked the choice, later
                        // cross-axis movement in the same gesture does not release the parent.
                        if (!lockParentDisallowIntercept) {
                            setParentDisallowIntercept(false)
                        }
                    }
                }
            }

            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                // Resetting the lock here means each new gesture starts undecided.
                downPosition[0] = -1f
                downPosition[1] = -1f
                lockParentDisallowIntercept = false
                atEdge = false
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        val intercept = super.onInterceptTouchEvent(e)
        if (intercept) {
            // Once this list starts handling the gesture itself, the parent is kept out for its
            // remainder.
            setParentDisallowIntercept(true)
        }
        return intercept
    }
}
