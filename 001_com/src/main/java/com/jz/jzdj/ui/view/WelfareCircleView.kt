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
import com.jz.jzdj.app.presenter.FloatGoldJobPresent
import com.jz.jzdj.databinding.WelfareCircleBinding
import com.jz.xydj.R
import com.lib.base_module.User
import app.common.logWarn
import app.common.ScreenUtils
import common.setNumberSpans
import app.player.FloatGoldLogger
import app.task.TaskProgress

class WelfareCircleView : RelativeLayout {
    /**
     * Read once per view, so a view follows one branch for its whole life.
     */
    private val isBenchMarkWithHG by lazy {
        ABTestPresenter.isHgBenchmark()
    }
    lateinit var binding: WelfareCircleBinding

    constructor(context: Context?) : super(context) {
        inflateLayout()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        inflateLayout()
    }


    var showProgress = false


    private fun inflateLayout() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.welfare_circle, this, true
        )
        binding.k.rotation = 90f

        // These start hidden. showToast reveals them and the collapse animation hides them again.
        binding.m.visibility = View.INVISIBLE
        binding.n.visibility = View.INVISIBLE
        binding.o.visibility = View.INVISIBLE
    }

    fun setMaxProgress(max: Int) {
        binding.k.max = max
    }

    fun setProgress(progress: Int) {
        binding.k.progress = progress
    }
    /**
     * True from showToast until the collapse animation ends.
     */
    var toasting = false
    fun setProgressState(state: Boolean) {
        showProgress = state
        FloatGoldLogger.log("setProgressState $state")
        if (showProgress) {
            binding.k.visibility = View.VISIBLE
            binding.g.visibility = View.VISIBLE
            if (isBenchMarkWithHG) {
                binding.p.visibility = View.GONE
                // A missing user counts as not having received the daily reward.
                val daily = User.get()?.user_daily_is_receive ?: false
                if (daily) {
                    val count = User.get()?.user_daily_task_coin
                    // A zero coin count hides the label instead of showing a zero amount.
                    if (count != 0) {
                        binding.q.visibility = View.VISIBLE
                        binding.q.text = "领" + count + "金币"
                    } else {
                        binding.q.visibility = View.GONE
                    }
                } else {
                    binding.q.visibility = View.GONE
                }
            }else{
                val previousCycleReward = TaskProgress.getPreviousCycleReward()
                // With no previous reward, p and q keep whatever visibility they had before.
                if (previousCycleReward > 0) {
                    binding.p.visibility = View.VISIBLE
                    binding.q.visibility = View.GONE
                }
            }
            binding.j.visibility = View.INVISIBLE
        } else {

            if (isBenchMarkWithHG) {
                binding.p.visibility = View.GONE
                val daily = User.get()?.user_daily_is_receive ?: false
                if (daily) {
                    binding.j.visibility = View.INVISIBLE
                    binding.k.visibility = View.INVISIBLE
                    binding.g.visibility = View.VISIBLE
                    val count = User.get()?.user_daily_task_coin
                    if (count != 0) {
                        binding.q.visibility = View.VISIBLE
                        binding.q.text = "领" + count + "金币"
                    } else {
                        binding.q.visibility = View.GONE
                    }
                } else {
                    binding.q.visibility = View.GONE
                    binding.j.visibility = View.VISIBLE
                    binding.k.visibility = View.INVISIBLE
                    binding.g.visibility = View.INVISIBLE
                }
                binding.d.visibility = View.INVISIBLE
            } else {
                binding.k.visibility = View.INVISIBLE
                binding.g.visibility = View.INVISIBLE
                binding.p.visibility = View.INVISIBLE
                binding.j.visibility = View.VISIBLE
                binding.q.visibility = View.GONE
            }
        }

    }

    fun initGoldLabel() {
        logWarn("initGoldLabel", "wlx")
        // A reward of zero falls back to the gold job's coin. Negative values are kept as they
        // are.
        var gold = TaskProgress.getPreviousCycleReward()
        if (gold == 0) {
            gold = FloatGoldJobPresent.getGoldJob().getCoin()
        }
        if (!isBenchMarkWithHG) {
            if (gold > 0) {
                binding.p.text = "+$gold"
                binding.p.visibility = View.VISIBLE
            } else {
                binding.p.visibility = View.GONE
            }
            binding.q.visibility = View.GONE
        } else {
            binding.p.visibility = View.GONE
            binding.d.visibility = View.INVISIBLE
            val daily = User.get()?.user_daily_is_receive ?: false
            if (daily) {
                val count = User.get()?.user_daily_task_coin
                if (count != 0) {
                    binding.q.visibility = View.VISIBLE
                    binding.q.text = "领" + count + "金币"
                } else {
                    binding.q.visibility = View.GONE
                }
            } else {
                binding.q.visibility = View.GONE
            }
        }
    }

    fun showGoldChange(gold: Int) {
        logWarn("notifyGoldChanged","wlx")
        if (isBenchMarkWithHG) {
            binding.d.visibility = View.VISIBLE
            binding.f.setText("+$gold")
            binding.p.visibility = View.GONE
            val daily = User.get()?.user_daily_is_receive ?: false
            if (daily) {
                val count = User.get()?.user_daily_task_coin
                if (count != 0) {
                    binding.q.visibility = View.VISIBLE
                    binding.q.text = "领" + count + "金币"
                } else {
                    binding.q.visibility = View.GONE
                }
            } else {
                binding.q.visibility = View.GONE
            }
        } else {
            binding.p.visibility = View.VISIBLE
            binding.p.text = "+$gold"
            binding.q.visibility = View.GONE
        }

        // When the window is hidden, the labels are updated but the animation is skipped.
        // onWindowVisibilityChanged has already reset the views.
        if(windowVisibility==INVISIBLE||windowVisibility==GONE)
            return
        binding.g.playAnimation()
        // When playback ends, g is returned to frame 0 so it can be played again.
        binding.g.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                binding.g.removeAllAnimatorListeners()
                binding.g.setFrame(0)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        // The label starts 16 dp above its rest position and fully transparent. The animation
        // below brings it back.
        if (isBenchMarkWithHG) {
            binding.d.translationY = ScreenUtils.dpToPxInt(-16).toFloat()
            binding.d.alpha = 0f
        } else {
            binding.p.translationY = ScreenUtils.dpToPxInt(-20).toFloat()
            binding.p.alpha = 0f
        }


        if (isBenchMarkWithHG) {
            // Waits 2000 ms, then slides down and fades in over 500 ms. In this branch d is hidden
            // once the animation ends.
            binding.d.animate().setDuration(500L).setStartDelay(2000)
                .withEndAction {
                    binding.d.visibility = View.INVISIBLE
                }.translationY(0f).alpha(1f).start()
        } else {
            binding.p.animate().setDuration(500L).setStartDelay(2000).translationY(0f)
                .alpha(1f).start()
        }
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // Puts the labels back at full opacity and rest position and stops g. A hide in
        // mid-animation then leaves nothing half-moved.
        if(windowVisibility==INVISIBLE||windowVisibility==GONE){
            if (isBenchMarkWithHG) {
                binding.d.clearAnimation()
                binding.d.alpha = 1f
                binding.d.translationY = 0f
            } else {
                binding.p.clearAnimation()
                binding.p.alpha = 1f
                binding.p.translationY = 0f
            }
            binding.g.cancelAnimation()
            binding.g.setFrame(0)
        }
    }


    fun collapseToast(onEnd: () -> Unit) {

        // Shrinks m from b's current width down to 55 dp, the reverse of the expansion in
        // showToast.
        val animator = ValueAnimator.ofInt(binding.b.width, dpToPx(55))
        animator.duration = 200
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // onEnd runs before the gold job resumes. toasting is cleared last, so it stays true
            // while both run.
            override fun onAnimationEnd(animation: Animator) {
                binding.m.visibility = View.INVISIBLE
                binding.n.visibility = View.INVISIBLE
                binding.o.visibility = View.INVISIBLE
                onEnd.invoke()
                if (FloatGoldJobPresent.isJobEnabled()) {
                    FloatGoldJobPresent.getGoldJob().resume()
                }
                toasting = false
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        animator.addUpdateListener { animation: ValueAnimator ->
            val value = animation.animatedValue as Int
            val layoutParams = binding.m.layoutParams
            layoutParams.width = value
            binding.m.layoutParams = layoutParams
        }
        animator.start()

    }

    fun showToast(text: String, tag: String, onStart: () -> Unit) {
        binding.m.visibility = View.VISIBLE
        binding.n.visibility = View.VISIBLE
        binding.o.visibility = View.VISIBLE
        binding.o.text = tag
        binding.n.setNumberSpans(
            text, Color.parseColor("#FFBD13")
        )
        // Expands m from 55 dp to b's width. If b has not been laid out yet, its width is 0.
        val animator = ValueAnimator.ofInt(dpToPx(55), binding.b.width)
        animator.duration = 200
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addUpdateListener { animation: ValueAnimator ->
            val value = animation.animatedValue as Int
            val layoutParams = binding.m.layoutParams
            layoutParams.width = value
            binding.m.layoutParams = layoutParams
        }
        animator.start()
        // Set right after the expansion starts, not when it finishes.
        toasting = true
        onStart()
    }

    private fun dpToPx(dp: Int): Int {
        val density = resources.displayMetrics.density
        // Rounds half up, for example 55 dp at density 2.75 gives 151.25 + 0.5 = 151.75, which
        // becomes 151 px.
        return (dp * density + 0.5f).toInt()
    }
}
