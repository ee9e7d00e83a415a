/*
 * Pages a list one item at a time with a PagerSnapHelper and lets the owner block dragging in
 * either direction while touching is true. The RecyclerView drives scrollVerticallyBy, which
 * reports the snapped position to an OnViewPagerListenerExt, swallows blocked drags and adds each
 * consumed distance to scrollOffset. When scrolling goes idle, onPageSelected reports the snapped
 * page and scrollOffset is reset, so the stop checks measure from the current page. Child detach
 * events report the released page with the direction of the last scroll.
 */
package com.jz.jzdj.ui.tiktok

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.common.logWarn
import pager.OnViewPagerListener
import pager.OnViewPagerListenerExt

public class StopDownAbleViewPagerLayoutManager(ctx: Context?, orientation: Int) :
    LinearLayoutManager(ctx, orientation, false) {
    /**
     * Checked only while touching is true; it blocks positive dy, which moves toward later items.
     */
    var stopMoveDown = false // 是否禁止 下滑动
    /**
     * Checked only while touching is true; it blocks negative dy, which moves toward earlier
     * items.
     */
    var stopMoveUp = false // 是否禁止 上滑动
    /**
     * Fires when part of a positive dy went unconsumed, e.g. dy 30 with 10 consumed at the list
     * end.
     */
    var onScrollUp: (() -> Unit)? = null
    var onScrollDown: (() -> Unit)? = null
    /**
     * Set by the owner; while false, the stop flags are ignored and onPageScroll gets allowScroll
     * true.
     */
    var touching = false
    /**
     * Pixels consumed since the last idle snap; its sign says which side of the snapped page the
     * list sits on.
     */
    var scrollOffset = 0
    var lastSwitchTime = 0L
    private var snapHelper: PagerSnapHelper? = null
    private var pageListener: OnViewPagerListener? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Its sign picks the direction flag in onPageReleased; zero counts as forward.
     */
    var lastScrollDelta: Int = 0
    /**
     * Runs when a drag is blocked, at most once per 2000 ms window.
     */
    var debouncedAction: () -> Unit = {}

    /**
     * Must run before onAttachedToWindow, which dereferences snapHelper with !!.
     */
    init {
        createSnapHelper()
    }

    private val attachStateListener = object : RecyclerView.OnChildAttachStateChangeListener {

        override fun onChildViewAttachedToWindow(view: View) {
            logWarn(
                "onChildViewAttachedToWindow viewPosition:${getPosition(view)};getChildCount${childCount}", "ShortVideoActivity2"
            )
            if (pageListener != null) {
                // onPageAttached fires only while the manager holds exactly this one child.
                if (childCount == 1) {
                    pageListener?.onPageAttached()
                }
            }
        }

        override fun onChildViewDetachedFromWindow(view: View) {
            logWarn(
                "onChildViewDetachedFromWindow viewPosition:${getPosition(view)};getChildCount${childCount}", "ShortVideoActivity2"
            )
            if (lastScrollDelta >= 0) {
                pageListener?.run { onPageReleased(true, getPosition(view)) }
            } else {
                pageListener?.run { onPageReleased(false, getPosition(view)) }
            }
        }
    }


    private fun createSnapHelper() {
        snapHelper = PagerSnapHelper()
    }

    /**
     * diff is the unconsumed part: dy 30 with 10 consumed gives 20, so onScrollUp runs; a fully
     * consumed scroll calls nothing.
     */
    private fun notifyScrollDirection(dy: Int, consumed: Int) {
        val diff = dy - consumed
        when {
            diff > 0 -> {
                onScrollUp?.invoke()
            }

            diff < 0 -> {
                onScrollDown?.invoke()
            }
        }
    }

    /**
     * Example: a run at 10000 ms skips a call at 11500 ms and allows one at 12000 ms.
     */
    private fun invokeWithDebounce() {
        if (System.currentTimeMillis() - lastSwitchTime >= 2000) {
            lastSwitchTime = System.currentTimeMillis()
            debouncedAction.invoke()
        }
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        snapHelper!!.attachToRecyclerView(view)
        recyclerView = view
        // Removing before adding keeps a single registration if the manager is attached again.
        view.removeOnChildAttachStateChangeListener(attachStateListener)
        view.addOnChildAttachStateChangeListener(attachStateListener)
    }

    override fun onLayoutChildren(
        recycler: RecyclerView.Recycler, state: RecyclerView.State
    ) {
        super.onLayoutChildren(recycler, state)
    }


    override fun onScrollStateChanged(state: Int) {
        logWarn("onScrollStateChanged state：$state; childCount$childCount", "ShortVideoActivity2")
        // The snapped page is reported and scrollOffset restarts from it,
        // so the stop checks measure from the new page.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            snapHelper!!.findSnapView(this)?.let { view ->
                val position = getPosition(view)

                val isBottom = position == itemCount - 1
                logWarn("onScrollStateChanged state$state  positionIdle->$position  childCount>${childCount}   isBottom${isBottom}", "ShortVideoActivity2")
                if (pageListener != null && childCount == 1) {
                    scrollOffset = 0
                    pageListener!!.onPageSelected(position, position == itemCount - 1)
                } else {
                    scrollOffset = 0
                    pageListener?.onPageSelected(position, position == itemCount - 1)
                }
            }

        }
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        lastScrollDelta = dx
        return super.scrollHorizontallyBy(dx, recycler, state)
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        var scrollVerticallyBy = 0
        if (scrollEnabled) {
            logWarn(
                "scrollVerticallyBy dy=$dy ,isTouch=$touching, stopMoveDown=$stopMoveDown, stopMoveUp=$stopMoveUp", "ShortVideoActivity2"
            )

            val snapView = snapHelper!!.findSnapView(this)
            val snapPos = if (snapView != null) getPosition(snapView) else 0
            val allowScroll = !touching
            val listener = pageListener
            if (listener is OnViewPagerListenerExt) {
                listener.onPageScroll(snapPos, dy, allowScroll)
            }


        }
        if (touching) {
            // 触摸中且该方向被禁止时拦截滑动，整段距离视为已消费
            if (stopMoveDown && stopMoveUp) {
                invokeWithDebounce()
                return dy
            }

            // The offset test lets a drag move back toward the snapped page: offset -50 with dy 20
            // gives -30 and passes, while offset 0 with dy 20 gives 20 and is blocked.
            if (stopMoveDown && dy > 0 && scrollOffset + dy > 0) {
                invokeWithDebounce()
                return dy
            } else if (stopMoveUp && dy < 0 && scrollOffset + dy < 0) {
                invokeWithDebounce()
                return dy
            }
            lastScrollDelta = dy
            scrollVerticallyBy = super.scrollVerticallyBy(dy, recycler, state)
            // Adds the consumed amount, not dy, so scrollOffset follows the real position.
            scrollOffset += scrollVerticallyBy
            notifyScrollDirection(dy, scrollVerticallyBy)
            return scrollVerticallyBy
        }
        lastScrollDelta = dy
        scrollVerticallyBy = super.scrollVerticallyBy(dy, recycler, state)
        scrollOffset += scrollVerticallyBy
        notifyScrollDirection(dy, scrollVerticallyBy)
        return scrollVerticallyBy
    }


    /**
     * Gates only the logging and the onPageScroll report; scrolling itself still happens when
     * false.
     */
    var scrollEnabled = true

    fun setOnViewPagerListener(listener: OnViewPagerListener?) {
        pageListener = listener
    }
}
