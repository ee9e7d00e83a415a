/*
 * Lets a sideways drag that starts near the bottom of this layout drive a tagged SeekBar somewhere
 * inside it. On each down, dispatchTouchEvent clears the chosen bar. If the press falls inside the
 * bottom band, it looks the bar up, records the start point and raises the shared boolean live
 * data. onInterceptTouchEvent takes the gesture once a move is clearly horizontal, and
 * onTouchEvent then hands the events on to the bar. Up or cancel resets the start point and lowers
 * the live data.
 */
package com.jz.jzdj.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.jz.jzdj.log.expose.ExposeEventHelper
import com.lib.common.ext.dp
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sqrt
import app.binding2.BooleanLiveDataHolder

class SeekBarTouchDelegateConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    private var seekBar: SeekBar? = null

    /**
     * Computed once, on first access, from the width and height at that moment: the full width and
     * the lowest 140dp. Later size changes do not update it.
     */
    private val rectSeekBarTouch by lazy {
        Rect(
            0,
            height - 140.dp,
            width,
            height
        )
    }

    /**
     * (-1, -1) means no gesture is tracked; only a down inside the band sets a real point.
     */
    private val lastTouchPoint = Point(-1, -1)

    fun findDelegateSeekBar() {
        // A tagged SeekBar is kept only if ExposeEventHelper.isViewExposed accepts it at 1f.
        // Otherwise seekBar stays null and the gesture is never intercepted.
        val seekBarResult =
            findViewWithTag<SeekBar?>("seek_bar_with_delegate")?.takeIf { view ->
                ExposeEventHelper.isViewExposed(view, 1f)
            }

        seekBar = seekBarResult
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val xx = event.rawX.toInt()
        val yy = event.rawY.toInt()
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                seekBar = null
                // 每次重新触发都要归位
                val point = Point(event.rawX.toInt(), event.rawY.toInt())
                val intersected = rectSeekBarTouch.contains(point.x, point.y)
                if (intersected) {
                    // 在触达区就准备好 seekBar
                    findDelegateSeekBar()
                    if (seekBar != null) {
                        BooleanLiveDataHolder.liveData.value = true
                    }
                    lastTouchPoint.set(xx, yy)
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                lastTouchPoint.set(-1, -1)
                BooleanLiveDataHolder.liveData.value = false
            }
        }
        return super.dispatchTouchEvent(event)
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        val xxx = event.rawX.toInt()
        val yyy = event.rawY.toInt()
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                if (seekBar != null) {
                    val dx = abs(xxx - lastTouchPoint.x)
                    val dy = abs(yyy - lastTouchPoint.y)
                    val distance = sqrt(dx.toDouble().pow(2.0) + dy.toDouble().pow(2.0))
                    // 确认为横向滑动才拦截，有个宽高比的要求
                    if (dx > dy * 8 && distance > 5.dp) {
                        return true
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(event)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning true keeps the rest of the gesture coming here even when seekBar is null.
        // Each event is forwarded as a copy moved into the seek bar's own coordinates.
        seekBar?.let { bar ->
            val layoutAt = IntArray(2).also { getLocationOnScreen(it) }
            val barAt = IntArray(2).also { bar.getLocationOnScreen(it) }
            val barEvent = MotionEvent.obtain(event)
            barEvent.offsetLocation((layoutAt[0] - barAt[0]).toFloat(), (layoutAt[1] - barAt[1]).toFloat())
            bar.onTouchEvent(barEvent)
            barEvent.recycle()
        }
        return true
    }
}
