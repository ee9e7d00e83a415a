package ext

import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

/**
 * Draws the eye to a button: it grows to 110% about its centre and back, every 1.6 s, until the view
 * is detached or another animation replaces it.
 */
fun View.runScaleAnimation() {
    startAnimation(ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
        duration = 800
        repeatCount = Animation.INFINITE
        repeatMode = Animation.REVERSE
    })
}
