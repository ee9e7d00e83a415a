/*
 * Maps a vertical gesture on a recycler view to a swipe-up or swipe-down callback, or to a click
 * when the movement stays under the touch slop; the start Y is compared with the end Y at up or
 * cancel, then reset.
 */
package com.lib.common.ext

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import app.security.AppUtils
import com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView
import kotlin.math.abs

class SwipeTouchListener(
    view: DirectionPreferenceRecyclerView,
    private val onSwipeUp: () -> Unit,
    private val onSwipeDown: () -> Unit,
) : View.OnTouchListener {
    private val recyclerView: RecyclerView
    private val touchSlop by lazy {
        ViewConfiguration.get(AppUtils.getAppContext()).scaledTouchSlop
    }
    private var startY = 0f

    init {
        recyclerView = view
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> startY = event.y
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val endY = event.y
                // Example: slop 8, start 300, end 280 gives 20 > 8, a swipe up.
                if (startY - endY > touchSlop) {
                    onSwipeUp();
                } else if (endY - startY > touchSlop) {
                    onSwipeDown();
                } else if (abs(endY - startY) < touchSlop) {
                    recyclerView.performClick()
                }
                startY = 0f
            }
            MotionEvent.ACTION_MOVE -> {
                // Zero means no down was seen, so the first move sets the start.
                if (startY.toInt() == 0) startY = event.y
            }
            else -> {}
        }
        return false
    }
}
