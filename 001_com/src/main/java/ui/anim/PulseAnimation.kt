/*
 * Starts an endless pulse that shrinks a view to 90% and back in one second on both axes, and
 * returns the running set so the caller can cancel it.
 */
package ui.anim

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

fun View.startPulseAnimation(): Animator {
    val pullAnimX = ObjectAnimator.ofFloat(this, View.SCALE_X, 1f, 0.9f, 1.0f)
        .setDuration(1000)
        .apply {
            // -1 equals ValueAnimator.INFINITE, so the animation never stops by itself.
            repeatCount = -1
        }
    val pullAnimY = ObjectAnimator.ofFloat(this, View.SCALE_Y, 1f, 0.9f, 1.0f)
        .setDuration(1000)
        .apply {
            repeatCount = -1
        }
    val ret = AnimatorSet().apply {
        playTogether(pullAnimX, pullAnimY)
        start()
    }
    return ret
}
