/*
 * Drives the snap-to-edge animation started by DragViewTouchListener: each animated Int becomes
 * the view's left margin, while the view's top and that listener's stored width and height stay
 * the same.
 */
package app.reminder

import android.animation.ValueAnimator

class DragEdgeAnimatorListener(private val dragViewTouchListener: DragViewTouchListener) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        dragViewTouchListener.view.layoutParams =
            dragViewTouchListener.buildLayoutParams(
                value,
                dragViewTouchListener.view.top,
                dragViewTouchListener.layoutWidth,
                dragViewTouchListener.layoutHeight
            )
    }
}
