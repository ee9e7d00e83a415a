// Replacement for HoverView (com.fashare.hover_view, not served): a sheet that sits closed, hovering half way, or filling
// its parent; its container lets the user drag it between those states.
package com.fashare.hover_view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import kotlin.math.abs

enum class ViewState(val ratio: Float) {
    FILL(0f), HOVER(0.5f), CLOSE(1f)
}

/**
 * Holds a [HoverView] and drags it: a vertical drag moves a hovering sheet, and a filled sheet whose content is at its
 * top when dragged down; on release the sheet settles in the state nearest to where it was let go.
 */
open class HoverViewContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /** Which way the user last scrolled the content */
    enum class DirectionState { Up, Down, Default }

    /** Whether the content inside is scrolled to its top, as the page last reported */
    var isContentTop = true
        private set
    var scrollDirection = DirectionState.Default
        private set
    private var layoutListener: ((Boolean) -> Unit)? = null
    private val slop = ViewConfiguration.get(context).scaledTouchSlop
    private var downY = 0f
    private var dragging = false

    fun setTop(top: Boolean) {
        isContentTop = top
    }

    fun setScrollDirection(direction: DirectionState) {
        scrollDirection = direction
    }

    /** Called with whether the content is at its top after a layout that changes the bounds or meets a closed sheet */
    fun onLayoutChange(listener: (Boolean) -> Unit) {
        layoutListener = listener
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed || sheet()?.getState() == ViewState.CLOSE) layoutListener?.invoke(isContentTop)
    }

    private fun sheet(view: View = this): HoverView? = when (view) {
        is HoverView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { sheet(view.getChildAt(it)) }
        else -> null
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val sheet = sheet() ?: return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> { downY = ev.y; dragging = false }
            MotionEvent.ACTION_MOVE -> {
                val dy = ev.y - downY
                dragging = abs(dy) > slop && (sheet.getState() == ViewState.HOVER ||
                    sheet.getState() == ViewState.FILL && dy > 0 && isContentTop)
            }
        }
        return dragging
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val sheet = sheet() ?: return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> downY = ev.y
            MotionEvent.ACTION_MOVE -> sheet.dragBy(ev.y - downY)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val at = sheet.offset(ev.y - downY) / sheet.height.coerceAtLeast(1)
                sheet.changeState(ViewState.values().minByOrNull { abs(it.ratio - at) }!!)
                dragging = false
            }
        }
        return true
    }
}

open class HoverView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var state = ViewState.CLOSE
    private var listener: ((ViewState) -> Unit)? = null

    fun getState(): ViewState = state

    /** Called with each new state */
    fun setListenerState(listener: (ViewState) -> Unit) {
        this.listener = listener
    }

    /** Moves the sheet to [state]: its top at the state's share of the height, and tells the listener */
    fun changeState(state: ViewState) {
        this.state = state
        place(height * state.ratio)
        listener?.invoke(state)
    }

    /** The sheet's top after a drag of [dy] from its state's place, kept inside the view */
    internal fun offset(dy: Float) = (height * state.ratio + dy).coerceIn(0f, height.toFloat())

    internal fun dragBy(dy: Float) = place(offset(dy))

    private fun place(top: Float) {
        for (i in 0 until childCount) getChildAt(i).translationY = top
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        place(height * state.ratio)
    }
}
