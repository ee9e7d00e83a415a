/*
 * Shows a full-width reward dialog from a JSRewardDialogBean that cannot be cancelled. The header
 * highlights the coin amount, two labels show the coin and the remark, and a pulsing button calls
 * onClickBtn. onCreate plays the ivLottie animation, whose end reveals binding.group. It also
 * starts a flash on ivFlash that grows in and spins without end, and the first spin repeat shows
 * the close icon. flashAnimator is shared by onCreate, onStart and onStop: onStop cancels it and
 * onStart restarts it.
 */
package com.jz.jzdj.ui.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import app.view.anim.pulse
import com.lib.common.ext.appContext
import com.lib.common.ext.click
import app.common.show
import com.jz.jzdj.data.response.JSRewardDialogBean
import com.jz.jzdj.databinding.DialogCoinWidgetBinding
import com.jz.xydj.R

class CoinRewardDialog(
    context: Context,
    private val contentBean: JSRewardDialogBean,
    val onClickBtn: (Dialog) -> Unit,
    val onCancel: (Dialog) -> Unit,
) : Dialog(context, R.style.MyDialog) {

    /**
     * Null until animateFlash runs from onCreate. It is kept so the endless spin can be cancelled
     * when the dialog stops.
     */
    private var flashAnimator: AnimatorSet? = null

    override fun onStart() {
        super.onStart()
        // onCreate runs before the first onStart, so on first show the set is already started and
        // this is skipped. After an onStop cancel, isStarted is false and the set replays from the
        // start.
        flashAnimator?.let { if (!it.isStarted) it.start() }
    }

    override fun onStop() {
        flashAnimator?.cancel()
        super.onStop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setGravity(Gravity.CENTER)
        val params = window!!.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = params
        setCanceledOnTouchOutside(false)
        setCancelable(false)


        val binding = DialogCoinWidgetBinding.inflate(layoutInflater)
        val title = contentBean.title
        val coinStr = contentBean.coin.toString()
        val formattedText = SpannableStringBuilder()
        // Example: title "You got 88 coins" with coin 88 gives startIndex 8 and endIndex 10. If
        // the number is missing, startIndex is -1 and endIndex is meaningless.
        val startIndex = title.indexOf(coinStr) // Find the start index of the target string
        val endIndex = startIndex + coinStr.length // Calculate the end index of the target string
        formattedText.append(title)
        // The coin is only highlighted when the title contains it
        if (startIndex >= 0) {
            // Only the first occurrence gets the color and the 30 size. The true flag makes that
            // size dip, not pixels.
            formattedText.setSpan(
                ForegroundColorSpan(Color.parseColor("#FFE040")),
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            formattedText.setSpan(
                AbsoluteSizeSpan(30, true),
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Copied into an immutable SpannedString, so later edits to the builder would not reach
        // the view.
        binding.tvHeadTip.setText(SpannedString(formattedText))
        // Both labels share one format string, the left filled with the coin number and the right
        // with the remark text.
        binding.tvLeftPack.text = appContext.getString(R.string.coin_reward_format, contentBean.coin.toString())
        binding.tvRightPack.text = appContext.getString(R.string.coin_reward_format, contentBean.remark)

        binding.btnDouble.text = contentBean.buttonTitle
        binding.ivClose.click {
            onCancel?.invoke(this@CoinRewardDialog)
        }
        binding.btnDouble.click {
            onClickBtn?.invoke(this@CoinRewardDialog)
        }
        // The listener is attached before playAnimation, so the animation's end is seen and the
        // group is revealed.
        binding.ivLottie.addAnimatorListener(AnimationEndListener(binding))
        setContentView(binding.root)
        animateFlash(binding)
        binding.ivLottie.playAnimation()
        binding.btnDouble.pulse()
    }


    class AnimationEndListener(private val binding: DialogCoinWidgetBinding) :
        AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            binding.group.show()
        }
    }

    /**
     * Only repeat events matter here. The spin has repeatCount -1 and never ends, so its first
     * repeat (2000 ms in) is when ivClose appears. Later repeats just call show again.
     */
    class RepeatListener(private val binding: DialogCoinWidgetBinding) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {
            binding.ivClose.show()
        }

        override fun onAnimationCancel(animation: Animator) {}
    }

    private fun animateFlash(binding: DialogCoinWidgetBinding) {
        val flash = binding.ivFlash
        val animatorGroup = AnimatorSet()
        val animatorRotate = ObjectAnimator.ofFloat(flash, View.ROTATION, 0f, 360f)
        animatorRotate.duration = 2000
        animatorRotate.interpolator = LinearInterpolator()
        // -1 repeats forever, which is why onStop must cancel the set.
        animatorRotate.repeatCount = -1
        animatorRotate.addListener(RepeatListener(binding))
        val animatorScaleX = ObjectAnimator.ofFloat(flash, View.SCALE_X, 0f, 1f)
        animatorScaleX.duration = 400
        val animatorScaleY = ObjectAnimator.ofFloat(flash, View.SCALE_Y, 0f, 1f)
        animatorScaleY.duration = 400
        // The scale ends after 400 ms while the rotation goes on. The set runs as long as the
        // rotation does.
        animatorGroup.playTogether(animatorRotate, animatorScaleX, animatorScaleY)
        flashAnimator = animatorGroup
        animatorGroup.start()
    }


}
