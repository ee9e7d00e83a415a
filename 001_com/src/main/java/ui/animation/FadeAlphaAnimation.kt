/*
 * Builds a single animator that fades a view's alpha from startAlpha up to 1 over 300 ms.
 */
package ui.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * 渐显动画
 * 用于控制View从透明到不透明的过渡
 */
class FadeAlphaAnimation(private val startAlpha: Float = 0f) : AnimatorFactory {

    override fun createAnimators(target: View): Array<Animator> {
        // 创建透明度动画：从 startAlpha 到 1
        val alphaAnimator = ObjectAnimator.ofFloat(target, "alpha", startAlpha, 1f).apply {
            // Linear timing gives an even change, e.g. from 0 the alpha reaches 0.5 at 150 ms.
            duration = 300
            interpolator = LinearInterpolator()
        }
        return arrayOf(alphaAnimator)
    }

    companion object {
    }
}
