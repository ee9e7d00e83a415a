/*
 * Adds a pulse extension that scales a view down and back up on both axes in a loop.
 */
package app.view.anim

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

fun View.pulse(): Animator {
    // Each cycle lasts 1000 ms and goes from scale 1 to 0.9 and back to 1.
    val scaleX = ObjectAnimator.ofFloat(this, View.SCALE_X, 1f, 0.9f, 1f)
        .setDuration(1000).also { it.repeatCount = ValueAnimator.INFINITE }
    val scaleY = ObjectAnimator.ofFloat(this, View.SCALE_Y, 1f, 0.9f, 1f)
        .setDuration(1000).also { it.repeatCount = ValueAnimator.INFINITE }

    val animator = AnimatorSet()
    animator.playTogether(scaleX, scaleY)
    // The set starts here, and its children repeat infinitely, so the caller must keep the
    // returned animator and cancel it.
    animator.start()
    return animator
}
