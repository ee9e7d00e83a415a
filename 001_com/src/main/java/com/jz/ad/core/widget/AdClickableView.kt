package com.jz.ad.core.widget

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.jz.ad.core.utils.AdLog

/**
 * Reports a tap on the ad area only when no close button, action button or view with a click
 * listener lies under the finger.
 */
class AdClickableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var onClickCallback: (() -> Unit)? = null

    private var mHasTouchDown: Boolean = false
    private var mHasTouchMove: Boolean = false
    private var mDownX: Float = 0f
    private var mDownY: Float = 0f

    /**
     * 检查view是否可点击
     */
    private fun enableClick(parent: ViewGroup, ev: MotionEvent): Boolean {
        val childCount = parent.childCount
        for (index in 0 until childCount) {
            val it = parent.getChildAt(index)
            if (it is AdCloseView && eventInView(it, ev)) {
                //关闭按钮
                return false
            }

            if (it is AdActionButton && eventInView(it, ev)) {
                //actionButton,点击事件
                return false
            }

            if (it.hasOnClickListeners() && eventInView(it, ev)) {
                //有点击事件的view
                return false
            }

            // Recurse so that matching views nested at any depth also block the click.
            if (it is ViewGroup && !enableClick(it, ev)) {
                return false
            }
        }

        return true
    }

    private fun eventInView(view: View, ev: MotionEvent): Boolean {
        val loc = IntArray(2)
        view.getLocationInWindow(loc)
        val rect = RectF(
            loc[0].toFloat(),
            loc[1].toFloat(),
            loc[0] + view.measuredWidth.toFloat(),
            loc[1] + view.measuredHeight.toFloat()
        )
        AdLog.print("closeView loc =$rect, rawX=${ev.rawX}, rawY=${ev.rawY}")
        return rect.contains(ev.rawX, ev.rawY)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        ev?.run {
            when (action) {
                MotionEvent.ACTION_DOWN -> {
                    mHasTouchDown = true
                    mDownX = rawX
                    mDownY = rawY
                }
                MotionEvent.ACTION_MOVE -> {
                    mHasTouchMove = true
                }
                MotionEvent.ACTION_UP -> {
                    val difX = rawX - mDownX
                    val difY = rawY - mDownY
                    AdLog.print(
                        "AdClickableView action_up, mHasTouchDown=$mHasTouchDown" +
                                ", mHasTouchMove=$mHasTouchMove" +
                                ",difX=$difX, difY=$difY"
                    )
                    // Only a tap counts: any offset at all between down and up, even a fraction of
                    // a pixel, drops the click; mHasTouchMove is only logged.
                    if (mHasTouchDown
                        && difX == 0f && difY == 0f
                        && enableClick(this@AdClickableView, this)
                    ) {
                        onClickCallback?.invoke()
                    }
                    // Reset on both UP and CANCEL so the next gesture starts clean.
                    mHasTouchDown = false
                    mHasTouchMove = false
                    mDownX = 0f
                    mDownY = 0f
                }
                MotionEvent.ACTION_CANCEL -> {
                    mHasTouchDown = false
                    mHasTouchMove = false
                    mDownX = 0f
                    mDownY = 0f
                }
            }
        }
        // The event is always passed on, so children still handle their own clicks.
        return super.dispatchTouchEvent(ev)
    }
}
