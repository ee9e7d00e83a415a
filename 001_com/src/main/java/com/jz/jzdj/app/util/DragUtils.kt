package com.jz.jzdj.app.util

import android.annotation.SuppressLint
import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Floats a view over an activity's window (its decor FrameLayout): the user drags it between the
 * top and bottom limits, and on release it docks to the nearer side. It can be docked, tucked
 * half out of sight at either side, shown again and released. A tap without a drag is a click.
 */
class DragUtils(private val view: View, private val root: FrameLayout) {

    /** Told when the floating view is tapped. */
    interface OnWelfareCircleClickListener {
        fun onWelfareCircleClick()
    }

    private var screenWidth = root.resources.displayMetrics.widthPixels
    private var topLimit = 0
    private var bottomLimit = 0
    private var clickCallback: OnWelfareCircleClickListener? = null
    private var dragging = false
    private var dockedRight = false
    private val touchSlop = ViewConfiguration.get(root.context).scaledTouchSlop
    private var lifecycleOwner: LifecycleOwner? = null
    private val destroyObserver = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) = release()
    }

    init {
        root.addView(view, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT))
        // Starts at the left side, two thirds down the screen.
        view.translationY = root.resources.displayMetrics.heightPixels * 2f / 3
    }

    fun setScreenWidth(width: Int) {
        screenWidth = width
    }

    fun setTopLimit(limit: Int) {
        topLimit = limit
    }

    fun setBottomLimit(limit: Int) {
        bottomLimit = limit
    }

    fun setClickCallback(callback: OnWelfareCircleClickListener?) {
        clickCallback = callback
    }

    /** The view is released when the activity is destroyed. */
    fun attachActivity(activity: Activity) {
        (activity as? LifecycleOwner)?.let {
            lifecycleOwner = it
            it.lifecycle.addObserver(destroyObserver)
        }
    }

    fun isDragging(): Boolean = dragging

    @SuppressLint("ClickableViewAccessibility")
    fun setDraggable(draggable: Boolean) {
        if (!draggable) {
            view.setOnTouchListener(null)
            return
        }
        var downX = 0f
        var downY = 0f
        var startX = 0f
        var startY = 0f
        view.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.rawX; downY = event.rawY
                    startX = view.translationX; startY = view.translationY
                    dragging = false
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = event.rawX - downX
                    val dy = event.rawY - downY
                    if (!dragging && (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop)) dragging = true
                    if (dragging) {
                        view.translationX = (startX + dx).coerceIn(0f, maxX())
                        view.translationY = (startY + dy).coerceIn(topLimit.toFloat(), maxY())
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (dragging) {
                        if (view.translationX + view.width / 2f > screenWidth / 2f) dockRight() else dockLeft()
                    } else if (event.actionMasked == MotionEvent.ACTION_UP) {
                        clickCallback?.onWelfareCircleClick()
                    }
                    dragging = false
                }
            }
            true
        }
    }

    fun dockLeft() = moveTo(0f, right = false)

    fun dockRight() = moveTo(maxX(), right = true)

    /** Tucks half of the view out of sight at the left side. */
    fun hideLeft() = moveTo(-view.width / 2f, right = false)

    fun hideRight() = moveTo(screenWidth - view.width / 2f, right = true)

    /** Makes the view visible again at the side it was last on. */
    fun show() {
        view.visibility = View.VISIBLE
        if (dockedRight) dockRight() else dockLeft()
    }

    fun release() {
        view.animate().cancel()
        view.setOnTouchListener(null)
        clickCallback = null
        root.removeView(view)
        lifecycleOwner?.lifecycle?.removeObserver(destroyObserver)
        lifecycleOwner = null
    }

    private fun moveTo(x: Float, right: Boolean) {
        dockedRight = right
        view.animate().translationX(x).setDuration(200L).start()
    }

    private fun maxX(): Float = (screenWidth - view.width).toFloat().coerceAtLeast(0f)

    private fun maxY(): Float = (root.height - bottomLimit - view.height).toFloat().coerceAtLeast(topLimit.toFloat())
}
