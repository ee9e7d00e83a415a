/*
 * Animator listener tied to a coin widget binding; of its four callbacks, only the repeat callback
 * does anything.
 */
package app.dialog2

import android.animation.Animator
import app.helper.CommonUtils
import com.jz.jzdj.databinding.DialogCoinWidgetBinding

class CoinAnimatorListener(
    val binding: DialogCoinWidgetBinding
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    /**
     * Runs at each repeat and not at the first start, so the view is touched only after the
     * animation has looped at least once.
     */
    override fun onAnimationRepeat(animation: Animator) {
        CommonUtils.visibleView(binding.animatedView)
    }
}
