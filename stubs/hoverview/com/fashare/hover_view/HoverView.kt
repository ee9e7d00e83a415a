// Replacement for HoverView (com.fashare.hover_view, not served): a sheet that sits closed, hovering half way, or filling its parent.
package com.fashare.hover_view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

enum class ViewState(val ratio: Float) {
    FILL(0f), HOVER(0.5f), CLOSE(1f)
}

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

    fun setTop(top: Boolean) {
        isContentTop = top
    }

    fun setScrollDirection(direction: DirectionState) {
        scrollDirection = direction
    }

    /** Called after each layout with whether the content is at its top */
    fun onLayoutChange(listener: (Boolean) -> Unit) {
        layoutListener = listener
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        layoutListener?.invoke(isContentTop)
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
        place()
        listener?.invoke(state)
    }

    private fun place() {
        for (i in 0 until childCount) getChildAt(i).translationY = height * state.ratio
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        place()
    }
}
