/*
 * Drives a reward widget made of a progress ring, a playable animation, gold labels and an
 * expanding toast label, all reached through the inflated binding. Most methods branch on
 * isBenchMarkWithHG. In that mode gold is shown in progressLayout and a hint is built from the
 * user's daily-coin fields. Otherwise gold is shown in amountText. setProgressState switches
 * between the in-progress look and the done look with the check icon. showGoldChange plays the
 * animation and slides the gold label in. showToast widens labelLayout and sets toasting;
 * collapseToast narrows it, may restart the gold timer and clears the flag.
 * onWindowVisibilityChanged rewinds these effects when the window is hidden.
 */
package com.jz.jzdj.ui.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.app.gold.GoldTaskTracker
import com.jz.jzdj.app.presenter.FloatGoldJobPresent
import com.jz.jzdj.databinding.WelfareCircleBinding
import com.jz.xydj.R
import com.lib.base_module.User
import app.common.logWarn
import app.common.ScreenUtils
import app.common.setNumberSpans
import app.player.FloatGoldLogger

class WelfareCircleView : RelativeLayout {
    /**
     * Read once on first use, so the mode stays fixed for the life of this view.
     */
    private val isBenchMarkWithHG by lazy {
        ABTestPresenter.isHgBenchmark()
    }
    /**
     * Assigned by inflateLayout, which both constructors call before anything else touches
     * binding.
     */
    lateinit var binding: WelfareCircleBinding

    constructor(context: Context?) : super(context) {
        inflateLayout()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        inflateLayout()
    }


    /**
     * Holds the last value passed to setProgressState.
     */
    var showProgress = false


    /**
     * The layout is attached to this view. The toast parts start INVISIBLE rather than GONE, so
     * they keep their space until showToast reveals them.
     */
    private fun inflateLayout() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.welfare_circle, this, true
        )
        binding.progressView.rotation = 90f

        binding.labelLayout.visibility = View.INVISIBLE
        binding.titleText.visibility = View.INVISIBLE
        binding.dayText.visibility = View.INVISIBLE
    }

    fun setMaxProgress(max: Int) {
        binding.progressView.setMax(max)
    }

    fun setProgress(progress: Int) {
        binding.progressView.setProgress(progress)
    }
    /**
     * True from showToast until collapseToast's animation finishes.
     */
    var toasting = false
    /**
     * true shows the ring and animation and hides the check icon. false shows the done look, which
     * in benchmark mode depends on whether the daily reward was received.
     */
    fun setProgressState(state: Boolean) {
        showProgress = state
        FloatGoldLogger.log("setProgressState $state")
        if (showProgress) {
            binding.progressView.visibility = View.VISIBLE
            binding.animationView.visibility = View.VISIBLE
            if (isBenchMarkWithHG) {
                binding.amountText.visibility = View.GONE
                // A missing user counts as not received, which hides the hint.
                val daily = User.get()?.user_daily_is_receive ?: false
                if (daily) {
                    val count = User.get()?.user_daily_task_coin
                    // The hint shows only when the daily reward was received and the coin count is
                    // not 0.
                    if (count != 0) {
                        binding.hintText.visibility = View.VISIBLE
                        binding.hintText.text = "领" + count + "金币"
                    } else {
                        binding.hintText.visibility = View.GONE
                    }
                } else {
                    binding.hintText.visibility = View.GONE
                }
            }else{
                // The previous cycle's gold decides whether amountText replaces the hint.
                val previousCycleReward = GoldTaskTracker.getPreviousCycleGold()
                // With no previous reward, amountText and hintText keep whatever visibility they had before.
                if (previousCycleReward > 0) {
                    binding.amountText.visibility = View.VISIBLE
                    binding.hintText.visibility = View.GONE
                }
            }
            binding.checkIcon.visibility = View.INVISIBLE
        } else {

            // Benchmark done state. If the daily reward was received, the animation stays and the
            // check is hidden; if not, the check replaces ring and animation. Either way
            // progressLayout is hidden.
            if (isBenchMarkWithHG) {
                binding.amountText.visibility = View.GONE
                val daily = User.get()?.user_daily_is_receive ?: false
                if (daily) {
                    binding.checkIcon.visibility = View.INVISIBLE
                    binding.progressView.visibility = View.INVISIBLE
                    binding.animationView.visibility = View.VISIBLE
                    val count = User.get()?.user_daily_task_coin
                    if (count != 0) {
                        binding.hintText.visibility = View.VISIBLE
                        binding.hintText.text = "领" + count + "金币"
                    } else {
                        binding.hintText.visibility = View.GONE
                    }
                } else {
                    binding.hintText.visibility = View.GONE
                    binding.checkIcon.visibility = View.VISIBLE
                    binding.progressView.visibility = View.INVISIBLE
                    binding.animationView.visibility = View.INVISIBLE
                }
                binding.progressLayout.visibility = View.INVISIBLE
            } else {
                // Non-benchmark done state: only the check icon remains, and the hint is removed
                // from layout.
                binding.progressView.visibility = View.INVISIBLE
                binding.animationView.visibility = View.INVISIBLE
                binding.amountText.visibility = View.INVISIBLE
                binding.checkIcon.visibility = View.VISIBLE
                binding.hintText.visibility = View.GONE
            }
        }

    }

    /**
     * Falls back to user_next_task_specie when the previous cycle gave 0. For example, previous 0
     * and next 30 shows "+30". A result of 0 or less hides amountText.
     */
    fun initGoldLabel() {
        logWarn("initGoldLabel", "wlx")
        var gold = GoldTaskTracker.getPreviousCycleGold()
        if (gold == 0) {
            gold = User.get()?.user_next_task_specie ?: 0
        }
        if (!isBenchMarkWithHG) {
            if (gold > 0) {
                binding.amountText.text = "+$gold"
                binding.amountText.visibility = View.VISIBLE
            } else {
                binding.amountText.visibility = View.GONE
            }
            binding.hintText.visibility = View.GONE
        } else {
            binding.amountText.visibility = View.GONE
            // In benchmark mode gold is shown in progressLayout only during showGoldChange, so it
            // is hidden here.
            binding.progressLayout.visibility = View.INVISIBLE
            val daily = User.get()?.user_daily_is_receive ?: false
            if (daily) {
                val count = User.get()?.user_daily_task_coin
                if (count != 0) {
                    binding.hintText.visibility = View.VISIBLE
                    binding.hintText.text = "领" + count + "金币"
                } else {
                    binding.hintText.visibility = View.GONE
                }
            } else {
                binding.hintText.visibility = View.GONE
            }
        }
    }

    /**
     * The labels are always updated. The animation and slide-in run only while the window is
     * visible.
     */
    fun showGoldChange(gold: Int) {
        logWarn("notifyGoldChanged","wlx")
        if (isBenchMarkWithHG) {
            binding.progressLayout.visibility = View.VISIBLE
            binding.timeText.setText("+$gold")
            binding.amountText.visibility = View.GONE
            val daily = User.get()?.user_daily_is_receive ?: false
            if (daily) {
                val count = User.get()?.user_daily_task_coin
                if (count != 0) {
                    binding.hintText.visibility = View.VISIBLE
                    binding.hintText.text = "领" + count + "金币"
                } else {
                    binding.hintText.visibility = View.GONE
                }
            } else {
                binding.hintText.visibility = View.GONE
            }
        } else {
            binding.amountText.visibility = View.VISIBLE
            binding.amountText.text = "+$gold"
            binding.hintText.visibility = View.GONE
        }

        // When the window is hidden, the labels keep their new text but no animation, listener or
        // slide-in is started.
        if(windowVisibility==INVISIBLE||windowVisibility==GONE)
            return
        binding.animationView.playAnimation()
        // When playback ends, the animation is returned to frame 0 so it can be played again.
        binding.animationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Clearing all listeners when playback ends keeps listeners from piling up across
                // calls.
                binding.animationView.removeAllAnimatorListeners()
                binding.animationView.setFrame(0)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        // Start offsets for the slide-in: -16 dp for progressLayout, -20 dp for amountText, both
        // fully transparent.
        if (isBenchMarkWithHG) {
            binding.progressLayout.translationY = ScreenUtils.dpToPxInt(-16).toFloat()
            binding.progressLayout.alpha = 0f
        } else {
            binding.amountText.translationY = ScreenUtils.dpToPxInt(-20).toFloat()
            binding.amountText.alpha = 0f
        }


        if (isBenchMarkWithHG) {
            // Waits 2000 ms, then slides down and fades in over 500 ms. In this branch progressLayout is hidden
            // once the animation ends.
            binding.progressLayout.animate().setDuration(500L).setStartDelay(2000)
                .withEndAction {
                    binding.progressLayout.visibility = View.INVISIBLE
                }.translationY(0f).alpha(1f).start()
        } else {
            // Unlike the benchmark branch, amountText stays visible after it fades in.
            binding.amountText.animate().setDuration(500L).setStartDelay(2000).translationY(0f)
                .alpha(1f).start()
        }
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // Puts the labels at their final alpha and position and rewinds the animation to frame 0,
        // so the widget is back at rest when it shows again.
        if(windowVisibility==INVISIBLE||windowVisibility==GONE){
            if (isBenchMarkWithHG) {
                binding.progressLayout.clearAnimation()
                binding.progressLayout.alpha = 1f
                binding.progressLayout.translationY = 0f
            } else {
                binding.amountText.clearAnimation()
                binding.amountText.alpha = 1f
                binding.amountText.translationY = 0f
            }
            binding.animationView.cancelAnimation()
            binding.animationView.setFrame(0)
        }
    }


    /**
     * On end, the toast parts are hidden, onEnd runs, then the gold timer restarts if it reports
     * WORKING, and only then is toasting cleared.
     */
    fun collapseToast(onEnd: () -> Unit) {

        // Shrinks labelLayout from rewardLayout's current width down to 55 dp, the reverse of the expansion in
        // showToast.
        val animator = ValueAnimator.ofInt(binding.rewardLayout.width, dpToPx(55))
        animator.duration = 200
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                binding.labelLayout.visibility = View.INVISIBLE
                binding.titleText.visibility = View.INVISIBLE
                binding.dayText.visibility = View.INVISIBLE
                onEnd.invoke()
                if (FloatGoldJobPresent.goldTimer.getJobState() == FloatGoldJobPresent.JobState.WORKING) {
                    FloatGoldJobPresent.goldTimer.startJob()
                }
                toasting = false
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        // Each frame writes the animated width into labelLayout's layout params; assigning the
        // params back makes the new width take effect.
        animator.addUpdateListener { animation: ValueAnimator ->
            val value = animation.animatedValue as Int
            val layoutParams = binding.labelLayout.layoutParams
            layoutParams.width = value
            binding.labelLayout.layoutParams = layoutParams
        }
        animator.start()

    }

    /**
     * titleText gets number spans in a fixed accent colour. toasting is set and onStart runs right
     * away, without waiting for the expansion to finish.
     */
    fun showToast(text: String, tag: String, onStart: () -> Unit) {
        binding.labelLayout.visibility = View.VISIBLE
        binding.titleText.visibility = View.VISIBLE
        binding.dayText.visibility = View.VISIBLE
        binding.dayText.text = tag
        binding.titleText.setNumberSpans(
            text, Color.parseColor("#FFBD13")
        )
        // Expands labelLayout from 55 dp to rewardLayout's width. If it has not been laid out yet, its width is 0.
        val animator = ValueAnimator.ofInt(dpToPx(55), binding.rewardLayout.width)
        animator.duration = 200
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addUpdateListener { animation: ValueAnimator ->
            val value = animation.animatedValue as Int
            val layoutParams = binding.labelLayout.layoutParams
            layoutParams.width = value
            binding.labelLayout.layoutParams = layoutParams
        }
        animator.start()
        toasting = true
        onStart()
    }

    /**
     * Rounds half up. For example, 55 dp at density 2.75 gives 151.25 + 0.5 = 151.75, which
     * truncates to 151 px.
     */
    private fun dpToPx(dp: Int): Int {
        val density = resources.displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }
}
