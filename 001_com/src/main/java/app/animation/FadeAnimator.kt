/*
 * Supplies one animation that fades a view from startAlpha up to fully opaque, changing alpha
 * evenly over 300 ms.
 */
package app.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

class FadeAnimator @JvmOverloads constructor(
    private val startAlpha: Float = 0f
) : AnimatorProvider {

    override fun createAnimators(view: View): Array<Animator> {
        return arrayOf(
            ObjectAnimator.ofFloat(
                view, "alpha", startAlpha, 1f
            ).apply {
                duration = 300
                interpolator = LinearInterpolator()
            }
        )
    }

    companion object

}
