/*
 * A floating ConstraintLayout that the user can drag and that then slides to the left or right
 * edge. The host first calls setScreenSize and init to supply the screen size, the status bar
 * height and a bottom inset. After that, update(showBackTop, showShortcut) picks a vertical limit
 * (moveToY) and turns it into the right and bottom bounds. Then either the view is parked in the
 * bottom-right corner or, once it has been dragged (isAnimation), stickView only shifts it.
 * onTouchEvent moves the view by the raw pointer delta, and on release it calls autoMove unless
 * isAtEdge holds.
 */
package com.jz.jzdj.ui.view.dragview

import android.annotation.SuppressLint
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.lib.common.ext.dpToPx
import kotlin.math.sqrt

class DragFloatConstraintLayout(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(
    context,
    attrs
) {

    private var screenHeight = 0
    private var screenWidth = 0
    /**
     * Last accepted raw pointer position in pixels, updated only on ACTION_DOWN and on accepted
     * moves.
     */
    private var lastX = 0
    private var lastY = 0
    private var isDrag = false
    /**
     * Set once a move passes the threshold after ACTION_DOWN; it decides between snapping and
     * clicking on release.
     */
    private var isMove = false
    /**
     * Once true, update() stops parking the view in the corner and only calls stickView; setMove
     * can reset it.
     */
    private var isAnimation = false
    private var statusBarHeight = 0f
    private var shortcutTop = 0f
    private var shortcutY = 0f
    private var lastX0: Float = 0f
    private var lastY0: Float = 0f
    private var moveToY = 0f
    /**
     * Bounds used by all positioning; they stay 0 until updateBounds runs, and while 0 a move
     * starts with isDrag false.
     */
    private var bottom = 0
    private var right = 0
    private var isStick = false
    private var stickHeight = 0f
    private val backTopHeight by lazy {
        dpToPx(44.0f)
    }
    private val shortcutHeight by lazy {
        dpToPx(72.0f)
    }
    private val shortcutGap by lazy {
        dpToPx(12.0f)
    }
    private val floatWidth by lazy {
        dpToPx(80.0f)
    }
    private val floatHeight by lazy {
        dpToPx(80.0f)
    }
    private val marginBottom by lazy {
        dpToPx(12.0f)
    }
    private val marginRightHeight by lazy {
        dpToPx(12.0f)
    }

    /**
     * The first argument picks the side: at or past right / 2 snaps right, otherwise left. The
     * second argument is compared with the vertical band [marginBottom, bottom - height -
     * marginBottom]. Inside the band only x animates; outside it, y also goes to the nearer end.
     * Example: with right 1080, bottom 2000, height 200 and marginBottom 36, a call with (700,
     * 1900) snaps right (700 >= 540) and moves y to 1764.
     */
    fun autoMove(top: Int, bottom: Int) {
        // All four animators start from the current x/y, captured at call time.
        val goTop =
            ObjectAnimator.ofFloat(this, "y", *floatArrayOf(this.y, this.marginBottom))
        val goBottom = ObjectAnimator.ofFloat(
            this,
            "y",
            *floatArrayOf(this.y, this.bottom - this.height - this.marginBottom)
        )
        val snapToLeft = ObjectAnimator.ofFloat(this, "x", *floatArrayOf(this.x, this.marginRightHeight))
        val snapToRight = ObjectAnimator.ofFloat(
            this,
            "x",
            *floatArrayOf(this.x, this.right - this.width - this.marginRightHeight)
        )
        val targetY = bottom.toFloat()
        if (targetY > this.marginBottom && targetY < this.bottom - this.height - this.marginBottom) {
            if (top >= this.right / 2) {
                val animationSet = AnimatorSet()
                animationSet.play(snapToRight)
                animationSet.setInterpolator(DecelerateInterpolator())
                animationSet.setDuration(200L)
                animationSet.start()
            } else {
                val animationSet2 = AnimatorSet()
                animationSet2.play(snapToLeft)
                animationSet2.setInterpolator(DecelerateInterpolator())
                animationSet2.setDuration(200L)
                animationSet2.start()
            }
        } else if (targetY <= this.marginBottom) {
            if (top >= this.right / 2) {
                val animationSet3 = AnimatorSet()
                animationSet3.play(snapToRight).with(goTop)
                animationSet3.setInterpolator(DecelerateInterpolator())
                animationSet3.setDuration(200L)
                animationSet3.start()
            } else {
                val animationSet4 = AnimatorSet()
                animationSet4.play(snapToLeft).with(goTop)
                animationSet4.setInterpolator(DecelerateInterpolator())
                animationSet4.setDuration(200L)
                animationSet4.start()
            }
        } else if (targetY >= this.bottom - this.height - this.marginBottom) {
            if (top >= this.right / 2) {
                val animationSet5 = AnimatorSet()
                animationSet5.play(snapToRight).with(goBottom)
                animationSet5.setInterpolator(DecelerateInterpolator())
                animationSet5.setDuration(200L)
                animationSet5.start()
            } else {
                val animationSet6 = AnimatorSet()
                animationSet6.play(snapToLeft).with(goBottom)
                animationSet6.setInterpolator(DecelerateInterpolator())
                animationSet6.setDuration(200L)
                animationSet6.start()
            }
        }
    }

    /**
     * Example: moveToY 1800 with statusBarHeight 60 gives bottom 1740; right is the full screen
     * width.
     */
    fun updateBounds() {
        this.right = this.screenWidth
        this.bottom = (this.moveToY - this.statusBarHeight).toInt()
    }

    /**
     * Uses the constant floatWidth/floatHeight, not the measured size, to place the view
     * margin-inset from the right and bottom bounds.
     */
    fun update() {
        if (this.isAnimation) {
            stickView()
            return
        }
        val floatXTo2 = (this.right - this.floatWidth) - this.marginRightHeight
        val floatYTo2 = (this.bottom - this.floatHeight) - this.marginBottom
        this.x = floatXTo2
        this.y = floatYTo2
    }

    // Shifts the view up while it would overlap the bottom area and restores the offset afterwards
    fun stickView() {
        val stickY: Float
        val bottomViewY = this.bottom - this.floatHeight - this.marginBottom
        if (this.y > bottomViewY) {
            this.isStick = true
            // The shift is the gap between the screen height and the bottom bound. For example,
            // screenHeight 2200 with bottom 1740 gives 460, so a view at y 1800 moves to 1340
            // unless clamped. The same stickHeight is added back later when the view no longer
            // overlaps.
            this.stickHeight = (this.screenHeight - this.bottom).toFloat()
            if (this.y - this.stickHeight < 0.0f) {
                stickY = this.marginBottom
            } else if ((this.y - this.stickHeight) + this.height > this.bottom - this.marginBottom) {
                stickY = (this.bottom - this.height) - this.marginBottom
            } else {
                stickY = this.y - this.stickHeight
            }
            this.y = stickY
        } else if (this.isStick) {
            this.isStick = false
            if (this.y + this.stickHeight < 0.0f) {
                this.y = this.marginBottom
            } else if ((this.y + this.stickHeight) + this.height > this.bottom - this.marginBottom) {
                this.y = (this.bottom - this.height) - this.marginBottom
            } else {
                this.y = this.y + this.stickHeight
            }
            this.stickHeight = 0.0f
        }
    }

    /**
     * Precomputes four candidate vertical limits below the inset, from which update(Boolean,
     * Boolean) chooses: the inset itself, the inset minus the shortcut height, the inset minus the
     * back-top height and gap, and that last value minus the shortcut height.
     */
    fun init(statusBarHeight: Int, bottomInset: Int) {
        this.statusBarHeight = statusBarHeight.toFloat()
        this.shortcutTop = bottomInset.toFloat()
        this.shortcutY = bottomInset.toFloat() - this.shortcutHeight
        this.lastX0 = (bottomInset.toFloat() - this.backTopHeight) - this.shortcutGap
        this.lastY0 =
            (bottomInset.toFloat() - this.backTopHeight) - this.shortcutGap - this.shortcutHeight
    }

    /**
     * Returns false while dragging; otherwise true only when x exactly equals 0 or screenWidth -
     * width.
     */
    fun isAtEdge(): Boolean {
        if (this.isDrag) {
            return false
        }
        return this.x == 0.0f || this.x == this.screenWidth.toFloat() - this.width
    }

    /**
     * Each of the four flag combinations sets moveToY. For example, when both are shown, the
     * lowest limit (lastY0) is used, leaving room for both areas. updateBounds must run before
     * update() because the position is derived from the new bottom.
     */
    fun update(showBackTop: Boolean, showShortcut: Boolean) {
        if (showBackTop && showShortcut) {
            this.moveToY = this.lastY0
        }
        if (!showBackTop && showShortcut) {
            this.moveToY = this.shortcutY
        }
        if (showBackTop && !showShortcut) {
            this.moveToY = this.lastX0
        }
        if (!showBackTop && !showShortcut) {
            this.moveToY = this.shortcutTop
        }
        updateBounds()
        update()
    }

    fun setScreenSize(width: Int, height: Int) {
        this.screenHeight = height
        this.screenWidth = width
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Raw coordinates are screen-relative, so the deltas stay stable while the view itself
        // moves.
        val rawX = event.rawX.toInt()
        val rawY = event.rawY.toInt()
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                this.isDrag = this.bottom > 0 && this.right != 0
                val deltaX = rawX - this.lastX
                val deltaY = rawY - this.lastY
                if (sqrt((deltaX * deltaX + deltaY * deltaY).toDouble()).toInt() == 0) {
                    this.isDrag = false
                    return true
                } else if (Math.abs(deltaX) <= 5 && Math.abs(deltaY) <= 5) {
                    // Ignore small movements so that a tap is not treated as a drag
                    return true
                } else {
                    this.isDrag = true
                    // Marks the view as user-placed, so later update() calls stop resetting it to
                    // the corner.
                    this.isAnimation = true
                    this.isMove = true
                    val seX = this.x + deltaX
                    val seY = this.y + deltaY
                    this.x = seX
                    this.y = seY
                    this.lastX = rawX
                    this.lastY = rawY
                }
            }

            MotionEvent.ACTION_DOWN -> {
                this.isDrag = false
                this.isMove = false
                // Keeps a scrolling parent from taking over the gesture once it has started on
                // this view.
                parent.requestDisallowInterceptTouchEvent(true)
                this.lastX = rawX
                this.lastY = rawY
            }

            // Only a release without movement reaches performClick.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (this.isMove) {
                if (!isAtEdge()) {
                    // The pointer's x chooses the side and the view's current y chooses the
                    // vertical clamp.
                    autoMove(rawX, this.y.toInt())
                }
                this.isMove = false
            } else if (event.action == MotionEvent.ACTION_UP) {
                performClick()
            }
        }
        // The event is always consumed, so later events of the same gesture keep arriving here.
        return true
    }

    /**
     * Passing false lets the next update() park the view in the corner again.
     */
    fun setMove(move: Boolean) {
        this.isAnimation = move
    }
}
