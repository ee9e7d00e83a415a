/*
 * Gives a horizontal RecyclerView child a rubber-band overscroll. When the list is dragged past
 * its first or last item, the whole RecyclerView shifts sideways with growing resistance, and it
 * springs back when the finger lifts. Each ACTION_DOWN picks up the first RecyclerView child and
 * hooks its scroll state, which drives the dragging flag. ACTION_MOVE then passes the finger's X
 * change to applyDrag, which asks getEdgeFlags whether either end is reached. The shared state is
 * the RecyclerView's translationX, the last touch point and the running spring-back, which the
 * next ACTION_DOWN cancels.
 */
package com.jz.jzdj.ui.view.layoutmanager

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import util.dpToPx

@SuppressLint("ClickableViewAccessibility")
class OverScrollDragContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private var recyclerView: RecyclerView? = null
    /**
     * Size of the damping curve: at a shift equal to this value, each further finger pixel moves
     * the list only half a pixel.
     */
    private val resistance = dpToPx(40) // 阻尼系数
    private var dragging = false
    /**
     * Set to (-1, -1) between gestures; ACTION_DOWN sets it before any ACTION_MOVE reads it.
     */
    private val lastTouchPoint = Point(-1, -1) // 上次触摸位置
    /**
     * Kept so a new touch can stop the spring-back midway and start dragging from the current
     * shift.
     */
    private var resetAnimator: ViewPropertyAnimator? = null

    init {
        // Without this the shifted RecyclerView would be cut off at this container's edges.
        clipChildren = false
        clipToPadding = false
    }

    private fun setRv(recyclerView: RecyclerView?) {
        // Returns early for the same view, so repeated ACTION_DOWNs don't stack scroll listeners
        // on it.
        if (this.recyclerView == recyclerView) return
        this.recyclerView = recyclerView
        this.recyclerView?.overScrollMode = View.OVER_SCROLL_NEVER
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // The dragging flag follows the RecyclerView's own scroll state, so applyDrag runs
            // only while the list reports a finger drag, not while it flings or settles.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> dragging = false  // 滚动停止时重置拖动状态

                    RecyclerView.SCROLL_STATE_DRAGGING -> dragging = true  // 开始拖动时标记状态
                }
            }
        })
    }

    /**
     * Returns (atStart, atEnd), which say whether the first and last items are fully visible. Only
     * horizontal layouts set them; a vertical layout or no layout manager gives (false, false).
     * GridLayoutManager is a LinearLayoutManager, so both blocks run for it with the same result.
     * With no items the first position is NO_POSITION (-1), so atStart is false, while atEnd is
     * true because -1 equals itemCount - 1.
     */
    fun getEdgeFlags(): Pair<Boolean, Boolean> {
        val rv = recyclerView
        val layoutManager = rv?.layoutManager
        var atStart = false
        var atEnd = false
        (layoutManager as? LinearLayoutManager)?.let {
            (it.takeIf { it.orientation == LinearLayoutManager.HORIZONTAL })?.let { lm ->
                atStart = lm.findFirstCompletelyVisibleItemPosition() == 0
                atEnd = lm.findLastCompletelyVisibleItemPosition() == lm.itemCount - 1
            }
        }
        (layoutManager as? GridLayoutManager)?.let {
            (it.takeIf { it.orientation == LinearLayoutManager.HORIZONTAL })?.let { lm ->
                atStart = lm.findFirstCompletelyVisibleItemPosition() == 0
                atEnd = lm.findLastCompletelyVisibleItemPosition() == lm.itemCount - 1
            }
        }
        (layoutManager as? StaggeredGridLayoutManager)?.let {
            (it.takeIf { it.orientation == LinearLayoutManager.HORIZONTAL })?.let { lm ->
                atStart = lm.findFirstCompletelyVisibleItemPositions(null).any { it == 0 }
                // Staggered layouts report one position per span, and any span holding the last
                // item counts.
                atEnd =
                    lm.findLastCompletelyVisibleItemPositions(null).any { it == (lm.itemCount) - 1 }
            }
        }
        return atStart to atEnd
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val x = ev.rawX.toInt()
        val y = ev.rawY.toInt()

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // The RecyclerView is looked up on every press, so a child swapped in later is
                // picked up at the next touch.
                setRv(this.children.firstNotNullOfOrNull { it as? RecyclerView })
                lastTouchPoint.set(x, y) // 记录按下位置
                resetAnimator?.cancel()
                resetAnimator = null
            }

            MotionEvent.ACTION_MOVE -> {
                // The move is still passed down, so the list scrolls normally; applyDrag adds the
                // shift only at an edge.
                if (dragging && recyclerView != null) {
                    applyDrag(x)
                }
                lastTouchPoint.set(x, y) // 更新触摸位置
                // 将事件传递给RecyclerView
                return super.dispatchTouchEvent(ev)
            }

            // On release or cancel the shift eases back to 0 over 300 ms. The end action clears
            // resetAnimator, so the field holds only a running spring-back.
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                lastTouchPoint.set(-1, -1) // 重置触摸位置
                // 回弹动画
                recyclerView?.animate()?.translationX(0f)?.setDuration(300)
                    ?.setInterpolator(DecelerateInterpolator())
                    ?.apply {
                        resetAnimator = this.withEndAction {
                            resetAnimator = null
                        }
                    }?.start()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Called only when applyDrag actually shifts the list, so the parent doesn't take over the
     * rest of that gesture.
     */
    fun disallowParentIntercept() {
        // 禁止父布局拦截后续事件
        (parent as? ViewGroup)?.requestDisallowInterceptTouchEvent(true)
    }

    fun applyDrag(x: Int) {
        recyclerView ?: return
        val (atStart, atEnd) = getEdgeFlags()
        val dx = x - lastTouchPoint.x

        // When the list is already shifted and the finger moves back toward 0, the shift is first
        // undone one-to-one and clamped at 0. For example, translationX 30 with dx -10 gives 20,
        // and with dx -50 it gives 0.
        if (recyclerView!!.translationX != 0f && (recyclerView!!.translationX * dx) < 0) {
            if (Math.abs(dx) < Math.abs(recyclerView!!.translationX)) {
                recyclerView!!.translationX = recyclerView!!.translationX + dx
            } else {
                recyclerView!!.translationX = 0f
            }
        }

        // The factor r / (r + |shift|) is 1 at no shift and 1/2 when the shift equals r, and it
        // falls toward 0 as the shift grows. It uses the shift left after the undo step above.
        val adjust = dx * (resistance / (resistance + Math.abs(recyclerView!!.translationX)))

        // A pull to the right adds the damped move if the first item is reached or the list is
        // already shifted right.
        if ((atStart || recyclerView!!.translationX > 0) && dx > 0) {
            recyclerView!!.translationX += adjust
            disallowParentIntercept()
        }

        // A pull to the left is handled the same way, at the last item or while the list is
        // shifted left.
        if ((atEnd || recyclerView!!.translationX < 0) && dx < 0) {
            recyclerView!!.translationX += adjust
            disallowParentIntercept()
        }
    }
}
