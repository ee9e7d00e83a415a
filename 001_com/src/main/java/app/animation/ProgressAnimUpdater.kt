package app.animation

import android.animation.ValueAnimator
import android.widget.TextView
import com.jz.jzdj.databinding.DialogTodaytaskBinding
import com.lib.base_module.widget.QProgress
import app.util.AppUtils

/**
 * Animator update listener shared by two targets.
 * Mode 0 updates the today-task dialog progress text, any other mode a [QProgress].
 */
class ProgressAnimUpdater(private val target: Any, private val mode: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> { // TODAY_TASK
                // Throws ClassCastException if target does not match mode 0.
                val binding = target as DialogTodaytaskBinding
                // Values that are not Float are ignored in this mode.
                if (animation.animatedValue is Float) {
                    val textView: TextView = binding.tvProgress
                    textView.text = AppUtils.formatProgress(animation.animatedValue as Float)
                }
            }

            else -> { // PROGRESS
                val view = target as QProgress
                // Delegates to QProgress's static handler, passing the view explicitly.
                QProgress.onProgressAnimation(view, animation)
            }
        }
    }
}
