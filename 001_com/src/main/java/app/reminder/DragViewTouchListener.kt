/*
 * Lets the user drag a floating view inside its parent or tap it. On ACTION_DOWN, onTouch records
 * the start point and may reject presses outside the circle area. ACTION_MOVE repositions the view
 * through the left and top margins of one shared FrameLayout.LayoutParams once the finger moves
 * past 5 px. ACTION_UP either reports a tap to dragCallback or ends the drag, and can animate the
 * view to the right edge through DragEdgeAnimatorListener. The caller must set parentWidth and
 * parentHeight, because the clamping reads them.
 */
package app.reminder

import android.animation.ValueAnimator
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import com.jz.jzdj.app.presenter.FloatGoldJobPresent
import com.jz.jzdj.ui.view.WelfareCircleView
import com.jz.xydj.R
import com.lib.common.ext.appContext
import app.common.logInfo
import kotlin.math.abs

class DragViewTouchListener(val view: View, private val parent: ViewGroup) :
    View.OnTouchListener {
    private var pressed = false
    private var tracking = false
    private var moved = false
    private var snapToEdge = false
    private var animating = false
    /**
     * Starts true, so only the first showIfHidden call makes the view visible, since nothing here
     * sets it back.
     */
    private var hidden = true
    var initialX: Int = 0
    var initialY: Int = 0
    private var initialMargin = 0
    private var layoutParams: FrameLayout.LayoutParams? = null
    var layoutWidth = ViewGroup.LayoutParams.WRAP_CONTENT
    var layoutHeight = ViewGroup.LayoutParams.WRAP_CONTENT
    private var minTop = 0
    private var lastRawX = 0
    private var lastRawY = 0
    private var downRawX = 0
    private var downRawY = 0
    var dragging: Boolean = false
        private set

    private var centerOffset = 0

    var dragCallback: DragCallback? = null

    var parentHeight: Int = 0
    var parentWidth: Int = 0

    /**
     * Creates the params once and then mutates the same instance, setting the size and using x and
     * y as left and top margins, with right and bottom at zero. The size is stored in layoutWidth
     * and layoutHeight so that later calls pass it back unchanged.
     */
    fun buildLayoutParams(x: Int, y: Int, width: Int, height: Int): FrameLayout.LayoutParams {
        if (layoutParams == null) {
            layoutParams = FrameLayout.LayoutParams(width, height)
            layoutHeight = height
            layoutWidth = width
        } else {
            layoutParams!!.width = width
            layoutHeight = height
            layoutParams!!.height = height
            layoutWidth = width
        }
        logInfo("getLayoutParamsWithMargin", "DragViewUtils")
        layoutParams!!.setMargins(x, y, 0, 0)
        return layoutParams!!
    }

    fun shake() {
        val shakeAnimation = AnimationUtils.loadAnimation(appContext, R.anim.shake_animation)
        shakeAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }
            override fun onAnimationEnd(animation: Animation) {
                FloatGoldJobPresent.shakeReady.value = false
            }
            override fun onAnimationRepeat(animation: Animation) {

            }
        })
        view.startAnimation(shakeAnimation)
    }

    fun showIfHidden() {
        if (!hidden) {
            return
        }
        view.visibility = View.VISIBLE
        hidden = false
    }

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                pressed = true
                moved = false
                lastRawX = event.rawX.toInt()
                downRawX = lastRawX
                lastRawY = event.rawY.toInt()
                downRawY = lastRawY
                // The cast requires the touched view to be a WelfareCircleView. When it is not
                // toasting, a press outside circle_layout, checked in the view's own coordinates,
                // returns false and the gesture is never tracked.
                with (view as WelfareCircleView) {
                    // 判断是否正在展示 Toast
                    if (!toasting) {
                        // 判断是否点在有效位置
                        val target = findViewById<View>(R.id.circle_layout)
                        if (!(event.x >= target.left && event.x <= target.right && event.y >= target.top && event.y <= target.bottom)) {
                            return false
                        }
                    }
                }
                tracking = true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                pressed = false
                if (dragging) {
                    // 结束时位置保持不变
                    view.layoutParams = buildLayoutParams(view.left, view.top, layoutWidth, layoutHeight)
                }
                val y = event.rawY
                val x = event.rawX
                // moved compares the release point with the press point rather than the last move,
                // so pressing at x 100 and releasing at x 104 is not a move.
                if (abs(x - downRawX) > 5 || abs(y - downRawY) > 5) {
                    moved = true
                }
                if (moved && snapToEdge && dragging) { // 滑动到右侧边缘的动画
                    // Only a drag that ended away from its start with snapToEdge set slides the
                    // left edge to parentWidth - view.width over 100 ms.
                    val animator = ValueAnimator.ofInt(
                        this.view.left, parentWidth - this.view.width
                    )
                    animator.duration = 100
                    animator.repeatCount = 0
                    animator.interpolator = AccelerateInterpolator()
                    animator.addUpdateListener(DragEdgeAnimatorListener(this))
                    animator.start()
                }

                // A gesture that never crossed the drag threshold counts as a tap, but only on
                // ACTION_UP, so ACTION_CANCEL clears tracking without a click.
                if (!dragging) {
                    if (event.action == MotionEvent.ACTION_UP) {
                        dragCallback?.onClick()
                    }
                    tracking = false
                }
                dragging = false
            }

            MotionEvent.ACTION_MOVE -> {
                if (!tracking) return true
                val rawX = event.rawX.toInt()
                val rawY = event.rawY.toInt()

                // dx and dy are measured from the previous event, so a drag made of steps of 5 px
                // or less never sets dragging.
                val dx = event.rawX.toInt() - lastRawX
                val dy = event.rawY.toInt() - lastRawY

                if ((abs(dx) > 5 || abs(dy) > 5)) {
                    dragging = true
                }

                // Centers the view on the finger and keeps it inside the parent. With centerOffset
                // 0, parentWidth 1080, width 200 and rawX 1050, left = 950, and right = 1150
                // exceeds 1080, so right = 1080 and left = 880.
                var left = rawX - (view.width + centerOffset)/2
                var right = left + view.width
                if (right > parentWidth) {
                    right = parentWidth
                    left = right - view.width
                }
                if (left < 0) {
                    left = 0
                    right = left + view.width
                }
                // The top is kept at minTop + 2 or more, and then the bottom at parentHeight or
                // less. Because the bottom check runs second, it wins when the view is taller than
                // that span.
                var top = rawY - view.height / 2
                var bottom = top + view.height
                if (top < minTop + 2) {
                    top = minTop + 2
                    bottom = top + view.height
                }
                if (bottom > parentHeight) {
                    bottom = parentHeight
                    top = bottom - view.height
                }
                if (dragging) {
                    view.layoutParams = buildLayoutParams(left, top, layoutWidth, layoutHeight)
                }

                lastRawX = event.rawX.toInt()
                lastRawY = event.rawY.toInt()
            }

        }
        return true
    }

    interface DragCallback {
        fun onClick()
    }

}
