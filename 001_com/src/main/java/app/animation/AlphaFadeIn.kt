/*
 * Fades a view from the given alpha up to fully opaque over 300 ms, starting from transparent by
 * default.
 */
package app.animation

import android.animation.ObjectAnimator
import android.view.View

class AlphaFadeIn(val alpha: Float = DEFAULT_ALPHA) : ViewAnimation {
    override fun animate(view: View) {
        ObjectAnimator.ofFloat(view, "alpha", alpha, 1f).setDuration(300).start()
    }
    companion object {
        const val DEFAULT_ALPHA = 0f
    }
}
