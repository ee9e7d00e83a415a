/*
 * Passes each animation frame to one of two views, chosen by the mode given at construction. The
 * target is cast without a check, so it must match the mode or the first frame throws
 * ClassCastException. Mode 0 expects Float animated values and skips any others, while the other
 * mode expects Int widths.
 */
package app.animation

import android.animation.ValueAnimator
import android.view.ViewGroup
import com.jz.jzdj.databinding.DialogTodaytaskBinding
import com.jz.jzdj.ui.view.WelfareCircleView
import com.jz.jzdj.ui.view.todaytaskview.TodayTaskView

/**
 * Animator update listener shared by two targets.
 * Mode 0 drives the today-task dialog progress, any other mode the welfare toast width.
 */
class TaskAnimUpdater(private val target: Any, private val mode: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> { // TODAY_TASK
                val binding = target as DialogTodaytaskBinding
                // Frames whose value is not a Float change nothing, so an animator built with int
                // values leaves the dialog untouched.
                if (animation.animatedValue is Float) {
                    val taskView: TodayTaskView = binding.todayTaskView
                    taskView.setAnimatedProgress(animation.animatedValue as Float)
                    // The view is redrawn by hand after the progress changes.
                    taskView.invalidate()
                    // Posting to progressLayout runs the extra work after the current frame on the
                    // UI thread, not inside the update call.
                    binding.progressLayout.post(
                        androidx.constraintlayout.motion.widget.a_2(3, animation, binding)
                    )
                }
            }

            else -> { // WELFARE_TASK
                val view = target as WelfareCircleView
                // This cast throws if the animator produces anything but Int values.
                val width = animation.animatedValue as Int
                val layoutParams: ViewGroup.LayoutParams = view.binding.toastLayout.layoutParams
                layoutParams.width = width
                // Assigning layoutParams back requests a new layout, so the changed width takes
                // effect.
                view.binding.toastLayout.layoutParams = layoutParams
            }
        }
    }
}
