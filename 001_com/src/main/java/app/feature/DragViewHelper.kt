/*
 * Makes a floating view draggable inside a root ViewGroup. attach records the screen size,
 * measures the view and adds it with its right edge at the screen edge, 300 dp from the top, and
 * installs this helper as its touch listener. During a drag the view is centered under the finger
 * and clamped horizontally to the screen and vertically between topBound and bottomBound. Every
 * position goes through one shared FrameLayout.LayoutParams. On release a drag can animate back to
 * the right edge, while a tap notifies the DragListener. attach must run before touches arrive,
 * because it sets the screen size and bottomBound that the clamping reads.
 */
package app.feature

import com.blankj.utilcode.util.ScreenUtils

import android.animation.ValueAnimator
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import app.ui.AppUtils
import app.ui.logWarn
import com.jz.jzdj.app.presenter.FloatGoldJobPresent
import com.jz.jzdj.ui.view.WelfareCircleView
import com.jz.xydj.R
import kotlin.math.abs

class DragViewHelper(val dragView: View, val root: ViewGroup) : View.OnTouchListener {
    /**
     * One instance reused by every buildLayoutParams call; it stays null until the first call.
     */
    private var layoutParams: FrameLayout.LayoutParams? = null
    /**
     * Guards hide and show, so repeated calls change visibility only once.
     */
    private var visible = true
    /**
     * Set by moveNearEdge and cleared by moveOutOfEdge; restore and restoreFromEdge branch on it.
     */
    var nearEdge = false
    /**
     * Becomes true once a single move step exceeds 5 px on either axis, and is reset at the end of
     * every gesture.
     */
    var dragged = false
    /**
     * Set on release when the total distance from the down point exceeds 5 px on either axis.
     */
    var moved = false
    var screenWidth = 0
    var screenHeight = 0
    /**
     * During a move the view's top is kept at topBound + 2 or below it on screen, never above.
     */
    var topBound = 0
    var bottomBound = 0
    /**
     * Reused when buildLayoutParams is called without a size, so every move keeps the size
     * measured in attach.
     */
    var fixedWidth = ViewGroup.LayoutParams.WRAP_CONTENT
    var fixedHeight = ViewGroup.LayoutParams.WRAP_CONTENT
    private var dragListener: DragListener? = null
    var touching = false
    var touchDownRawX = 0
    var touchDownRawY = 0
    private var lastRawX = 0
    private var lastRawY = 0
    /**
     * True when the gesture began on the bubble or while the view was toasting; move events are
     * ignored while it is false.
     */
    private var tracking = false
    /**
     * Extra width added before halving when centering the view under the finger.
     */
    var dragOffset = 0
    var bottomMargin = 0
    /**
     * Overwritten by attach with 300 dp, the initial top position.
     */
    var topMargin = 0
    /**
     * When true, a release after a drag animates the view back to the right edge.
     */
    var snapToEdge = false

    val isTouching: Boolean get() = touching

    /**
     * Mutates and returns the same instance each time, storing the size in fixedWidth and
     * fixedHeight. Only the left and top margins place the view, and the right and bottom margins
     * are reset to 0.
     */
    fun buildLayoutParams(
        leftMargin: Int,
        topMargin: Int,
        width: Int = fixedWidth,
        height: Int = fixedHeight,
    ): FrameLayout.LayoutParams {
        if (layoutParams == null) {
            layoutParams = FrameLayout.LayoutParams(width, height)
            fixedHeight = height
            fixedWidth = width
        } else {
            layoutParams!!.width = width
            layoutParams!!.height = height
            fixedHeight = height
            fixedWidth = width
        }
        logWarn("getLayoutParamsWithMargin", "DragViewUtils")
        layoutParams!!.setMargins(leftMargin, topMargin, 0, 0)
        return layoutParams!!
    }

    fun hide() {
        if (!visible) {
            return
        }
        visible = false
        dragView.visibility = View.GONE
    }

    /**
     * Shows the view if it is hidden, then marks it as near the edge unless it already is.
     */
    fun restore() {
        if (!visible) {
            show()
        }
        if (nearEdge) {
            // 已经自动靠边
            return
        }

        moveNearEdge()
    }

    fun attach(context: Context) {
        screenWidth = ScreenUtils.getScreenWidth()
        screenHeight = ScreenUtils.getScreenHeight()
        dragView.setOnTouchListener(this)
        // Measuring with UNSPECIFIED specs gives the view's wanted size before any layout pass;
        // the initial placement needs that size.
        val widthSpace: Int = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val heightSpace: Int = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        dragView.measure(widthSpace, heightSpace)

        //计算左右边界
        val measuredWidth = dragView.measuredWidth
        //计算上下边界
        val measuredHeight = dragView.measuredHeight
        logWarn("mScreenWidth:$screenWidth measuredWidth = $measuredWidth", "DragViewUtils")
        logWarn("mScreenHeight:$screenHeight measuredHeight = $measuredHeight", "DragViewUtils")


        val touchSize = ViewConfiguration.get(context).scaledTouchSlop
        topMargin = UiUtils.dpToPx(context, 300f)
        // Aligns the view's right edge with the screen's: a screen width of 1080 and a measured
        // width of 200 give a left of 880.
        val defaultLeft = screenWidth - measuredWidth

        logWarn("defaultLeft:$defaultLeft ", "DragViewUtils")

        // A bottomBound set before attach is kept. Otherwise, for example, height 2000 and
        // margin 100 give 1900.
        if (bottomBound == 0) {
            bottomBound = screenHeight - bottomMargin
        }

        root.addView(
            dragView,
            buildLayoutParams(
                defaultLeft,
                topMargin,
                measuredWidth,
                measuredHeight,
            )
        )
    }

    fun moveNearEdge() {
        if (nearEdge) {
            return
        }
        logWarn("MoveNearEdge", "DragViewUtils")
        nearEdge = true
    }

    /**
     * Animates the left margin from the current left to screenWidth - width over 100 ms, keeping
     * the current top. Each frame rewrites the shared params.
     */
    fun animateToEdge() {
        val valueAnimator = ValueAnimator.ofInt(
            dragView.left,
            screenWidth - dragView.width
        )
        valueAnimator.duration = 100
        valueAnimator.repeatCount = 0
        valueAnimator.interpolator = AccelerateInterpolator()
        valueAnimator.addUpdateListener { animation ->
            val x = animation.animatedValue as Int
            dragView.layoutParams = buildLayoutParams(x, dragView.top)
        }
        valueAnimator.start()
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        with(event) {
            when (action) {
                MotionEvent.ACTION_DOWN -> {
                    touching = true
                    moved = false
                    touchDownRawX = rawX.toInt()
                    lastRawX = touchDownRawX
                    touchDownRawY = rawY.toInt()
                    lastRawY = touchDownRawY

                    // The touched view must be a WelfareCircleView, or the cast throws. While it
                    // is toasting, a touch anywhere on it starts tracking.
                    if ((v as WelfareCircleView).toasting) {
                        tracking = true
                    } else {
                        //只在气泡区域接收触摸事件
                        val bubbleView = v.findViewById<View>(R.id.circle_layout)
                        // x and y are relative to the touched view. Returning false on DOWN means
                        // Android sends no further events of this gesture to the listener.
                        if (x >= bubbleView.left && x <= bubbleView.right && y >= bubbleView.top && y <= bubbleView.bottom) {
                            tracking = true
                        } else {
                            touching = false
                            return false
                        }
                    }
                }

                MotionEvent.ACTION_MOVE -> {
                    if (!tracking) return true
                    val downRawX = rawX.toInt()
                    val downRawY = rawY.toInt()
                    val xDis = rawX.toInt() - lastRawX
                    val yDis = rawY.toInt() - lastRawY
                    // The step is measured from the previous event, so motion of 5 px or less per
                    // event never sets dragged.
                    if (abs(xDis) > 5 || abs(yDis) > 5) {
                        dragged = true
                    }
                    // Example: raw X 500, width 100 and dragOffset 20 give a left of 500 - 60 =
                    // 440. With screenWidth 480 the clamp below then gives 380.
                    val left = downRawX - (v.getWidth() + dragOffset) / 2
                    // Keeps the right edge within screenWidth and the left edge at or after 0.
                    val calLeft = if (left + v.getWidth() > screenWidth) {
                        screenWidth - v.getWidth()
                    } else if (left < 0) {
                        0
                    } else {
                        left
                    }
                    // The same centering applies vertically. Raw Y 300 and height 100 give 250.
                    // With bottomBound 320 the bottom clamp gives 220.
                    var top = downRawY - v.getHeight() / 2
                    if (top < topBound + 2) {
                        top = topBound + 2
                    }
                    val calTop = if (top + v.getHeight() > bottomBound) {
                        bottomBound - v.getHeight()
                    } else {
                        top
                    }
                    // Positions are written only after a drag is detected, so small movements
                    // before that leave the view in place.
                    if (dragged) {
                        v.layoutParams = buildLayoutParams(calLeft, calTop)
                    }
                    lastRawX = rawX.toInt()
                    lastRawY = rawY.toInt()
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    touching = false
                    if (dragged) {
                        // Rebuilds the params from the laid-out left and top, so the shared
                        // instance matches where the view ended up.
                        v.layoutParams = buildLayoutParams(v.left, v.top)
                    }
                    val upRawX = rawX
                    val upRawY = rawY
                    // Compares the raw float position with the int down point.
                    if (abs(upRawX - touchDownRawX) > 5 || abs(upRawY - touchDownRawY) > 5) {
                        moved = true
                    }
                    if (moved && snapToEdge && dragged) {
                        animateToEdge()
                    }
                    // A touch without a drag counts as a tap and notifies the listener, unless
                    // the gesture was cancelled.
                    if (!dragged) {
                        if (action == MotionEvent.ACTION_UP) dragListener?.onDragDismissed()
                        tracking = false
                    }
                    dragged = false
                }

                else -> return true
            }
        }
        return true
    }

    interface DragListener {
        fun onDragDismissed()
    }

    /**
     * Removes the view and drops the listener; the view is back in the root only after another
     * attach.
     */
    fun detach() {
        root.removeView(dragView)
        dragListener = null
    }

    fun setOnDragListener(dragViewUtilsListener: DragListener) {
        dragListener = dragViewUtilsListener
    }


    /**
     * Loads the animation with the application context. ShakeListener sets
     * FloatGoldJobPresent.shakeReady to false when the animation ends.
     */
    fun shake() {
        AppUtils.getAppContext().run {
            val animation = AnimationUtils.loadAnimation(this, R.anim.shake_animation)
            animation.setAnimationListener(ShakeListener())
            dragView.startAnimation(animation)
        }
    }

    class ShakeListener : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {

        }

        override fun onAnimationEnd(animation: Animation) {
            FloatGoldJobPresent.shakeReady.value = false
        }

        override fun onAnimationRepeat(animation: Animation) {

        }
    }

    fun show() {
        if (visible) {
            return
        }
        dragView.visibility = View.VISIBLE
        visible = true
    }

    fun restoreFromEdge() {
        if (!visible) {
            show()
        }
        if (!nearEdge) return
        moveOutOfEdge()
    }

    /**
     * Places the view with its right edge at screenWidth, keeping its current top, then clears
     * nearEdge so restore can set it again.
     */
    fun moveOutOfEdge() {
        if (!nearEdge) return
        val x = screenWidth - dragView.width
        dragView.layoutParams = buildLayoutParams(x, dragView.top)
        nearEdge = false
    }

}
