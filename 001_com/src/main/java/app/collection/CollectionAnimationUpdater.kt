/*
 * Provides one animator update listener shared by unrelated screens, where `mode` chooses how
 * `target` is cast and what each frame changes. Modes 0 and 2 fade `fadeView` in proportion to the
 * animated Float offset against the height of `expandContainer`. Mode 1 passes an Int value to the
 * today-task coin bubbles. Every other mode hands the frame to PiggyBankProgressBar. The target
 * must match its mode, or the cast throws.
 */
package app.collection

import android.animation.ValueAnimator
import com.jz.jzdj.databinding.DialogTodaytaskBinding
import com.jz.jzdj.ui.activity.collection.VideoCollectionDetailsActivity
import com.jz.jzdj.ui.fragment.HotVideoListFragment
import com.jz.jzdj.ui.view.todaytaskview.PiggyBankProgressBar

class CollectionAnimationUpdater(private val target: Any, private val mode: Int) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (mode) {
            0 -> {
                target as VideoCollectionDetailsActivity
                target.apply {
                    val height = binding.expandContainer.height.toFloat()
                    if (height > 0) {
                        // Alpha falls linearly as the offset grows, e.g. height 400 and value 100
                        // give 1 − 0.25 = 0.75, and value 400 gives 0.
                        val alpha = 1 - (animator.animatedValue as Float / height)
                        binding.fadeView.alpha = alpha
                    } else {
                        // A height of zero or less means the container has no laid-out height, so
                        // the view is kept fully transparent instead of dividing by it.
                        binding.fadeView.alpha = 0f
                    }
                }
            }
            1 -> {
                target as DialogTodaytaskBinding
                target.apply {
                    // Frames whose value is not an Int are skipped, so an animator built with
                    // another value type changes nothing.
                    if (animator.animatedValue is Int) {
                        todayTaskView.setBubblesCoin(
                            animator.animatedValue as Int
                        )
                    }
                }
            }
            2 -> {
                target as HotVideoListFragment
                target.apply {
                    val height = binding.expandContainer.height.toFloat()
                    if (height > 0) {
                        val alpha = 1 - (animator.animatedValue as Float / height)
                        binding.fadeView.alpha = alpha
                    } else {
                        binding.fadeView.alpha = 0f
                    }
                }
            }
            else -> {
                // Catches every mode other than 0, 1 and 2.
                PiggyBankProgressBar.applyAnimationUpdate(
                    target as PiggyBankProgressBar,
                    animator
                )
            }
        }
    }

}
