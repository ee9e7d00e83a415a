/*
 * A media3 PlayerView with its controller hidden and zoom resize mode, which turns touches into
 * single and double tap callbacks. Every touch goes to a GestureDetector, whose tap handlers call
 * the listener given to setPlayerClickListener, if one is set.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView

class MyPlayerView : PlayerView {


    interface PlayerClickListener{
        fun onSingleTap();   //单击
        fun onDoubleTap2(e: MotionEvent);    //双击
    }

    private var gestureDetector: GestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Returning true here lets the view claim the touch stream, so the detector sees the rest
        // of the gesture and can recognise taps.
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        // Fires only once the double-tap timeout passes without a second tap, so a double tap
        // never also reports a single tap.
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            playerClickListener?.onSingleTap()
            return super.onSingleTapConfirmed(e)
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            playerClickListener?.onDoubleTap2(e)
            return super.onDoubleTap(e)
        }
    })

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }

    private var playerClickListener: PlayerClickListener? = null

    fun setPlayerClickListener(listener: PlayerClickListener) {
        playerClickListener = listener
    }

    constructor(context: Context) : super(context) {
        setUseController(false)
        resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setUseController(false)
        resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
    }
}
