/*
 * Runs at the start and end of the animation that switches the collection details screen between
 * its collapsed and expanded layouts. Each instance handles one direction, set by `expanded`. At
 * the start of an expand it swaps the collapsed view for the expand container and hides the
 * action, VIP entry and VIP tip views. At the end it applies the final state: autoplay, the
 * full-screen flag, the marquee and the corner radius of the current item. When collapsing, the
 * user's VIP status decides which action and VIP views come back.
 */
package app.collection

import android.animation.Animator
import android.view.View
import app.helper.CommonUtils
import app.security.AppUtils
import com.jz.jzdj.databinding.ItemCollectionDetailVideosBinding
import com.jz.jzdj.ui.activity.collection.VideoCollectionDetailsActivity
import com.lib.base_module.User

/**
 * `expanded` is true for the expand animation and false for the collapse animation, so one
 * listener is attached per direction.
 */
class CollectionAnimationListener(
    private val activity: VideoCollectionDetailsActivity,
    private val expanded: Boolean
) :
    Animator.AnimatorListener {

    /**
     * Sets the resting layout for the finished direction; the activity's visibility flags,
     * `isAutoPlay` and `isFullScreen` are only made consistent here.
     */
    override fun onAnimationEnd(animator: Animator) {
        if (expanded) {
            activity.apply {
                binding.collapsedView.visibility = View.GONE
                isAutoPlay = true
                viewModel.isFullScreen.value = true
                binding.expandedView.visibility = View.VISIBLE
                binding.marqueeTextView.apply {
                    // A marquee TextView only scrolls while it is selected, so selecting it starts
                    // the title scroll in the expanded view.
                    isSelected = true
                    setTextIsSelectable(true)
                }
                binding.actionView.visibility = View.INVISIBLE
                binding.vipEntryView.visibility = View.INVISIBLE

                CommonUtils.setViewVisibleOrInvisible(
                    binding.vipTipView,

                    false
                )
                (curItemBinding as? ItemCollectionDetailVideosBinding)?.roundView?.setRadius(
                    AppUtils.dpToPxFloat(16f),
                    AppUtils.dpToPxFloat(16f)
                )
            }

        } else {
            activity.apply {
                binding.collapsedView.visibility = View.VISIBLE
                binding.expandContainer.visibility = View.GONE
                isAutoPlay = false
                viewModel.isFullScreen.value = false
                binding.expandedView.visibility = View.GONE
                binding.marqueeTextView.apply {
                    isSelected = false
                    setTextIsSelectable(false)
                }
                // Comparing with `false` sends a null VIP value to the else branch, which is the
                // VIP layout, so only a known non-VIP sees the VIP entry.
                if (User.isVip().value == false) {
                    binding.actionView.visibility = View.VISIBLE
                    binding.vipEntryView.visibility = View.VISIBLE

                    // The VIP tip comes back only if playback is paused; otherwise it keeps the
                    // visibility it already had.
                    if (isPaused) {
                        CommonUtils.setViewVisibleOrInvisible(
                            binding.vipTipView,

                            true
                        )
                    }
                } else {
                    binding.actionView.visibility = View.VISIBLE
                    binding.vipEntryView.visibility = View.INVISIBLE

                    CommonUtils.setViewVisibleOrInvisible(
                        binding.vipTipView,

                        false
                    )
                }

                (curItemBinding as? ItemCollectionDetailVideosBinding)?.roundView?.setRadius(
                    0f,
                    0f
                )
            }
        }
    }

    /**
     * Only an expand prepares views at the start; a collapse changes nothing until onAnimationEnd.
     */
    override fun onAnimationStart(animator: Animator) {
        if (expanded) {
            activity.apply {
                binding.collapsedView.visibility = View.GONE
                binding.expandContainer.visibility = View.VISIBLE
                binding.actionView.visibility = View.INVISIBLE
                binding.vipEntryView.visibility = View.INVISIBLE

                CommonUtils.setViewVisibleOrInvisible(
                    binding.vipTipView,

                    false
                )
            }
        }
        // Runs for both directions, so the expanded view stays hidden while the animation runs and
        // is shown only by onAnimationEnd after an expand.
        activity.binding.expandedView.visibility = View.GONE
    }

    /**
     * Left empty because the framework still calls onAnimationEnd after a cancel, and that call
     * applies the final state.
     */
    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {
    }
}
