/*
 * Shows a full-width coin reward popup that can be closed only through its own buttons. onCreate
 * fills the texts from a JSRewardDialogBean and hands the dialog itself to the caller's onCancel
 * and onClickBtn callbacks. It also starts three animations: a rotating and growing flash, a
 * Lottie animation and a pulsing button. The close view is revealed on the flash rotation's first
 * repeat, and the button group appears when the Lottie animation ends. onStop cancels the flash
 * set and onStart restarts it, while show also logs a page-view event.
 */
package com.jz.jzdj.ui.dialog.redPacketRain

import app.log.PageSourceManager
import com.jz.jzdj.log.ActionLogger
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import app.view.anim.pulse
import com.jz.jzdj.data.response.JSRewardDialogBean
import com.jz.jzdj.databinding.DialogCoinRedPacketRainBinding
import com.jz.xydj.R
import com.lib.common.ext.click
import com.lib.common.ext.getAppContext
import app.common.show

class RedPacketRainCoinRewardDialog(
    context: Context,
    val contentBean: JSRewardDialogBean,
    val onClickBtn: (Dialog) -> Unit,
    val onCancel: (Dialog) -> Unit,
) : Dialog(context, R.style.TransparentDialog) {

    /**
     * Built in playFlashAnimation and stays null until onCreate has run. The set is already
     * running when the first onStart follows onCreate, so the isStarted check skips it. After
     * onStop cancels it, the set is no longer started, so the next onStart starts it again.
     */
    private var flashAnimatorSet: AnimatorSet? = null

    override fun onStart() {
        super.onStart()
        flashAnimatorSet?.takeIf { !it.isStarted }?.start()
    }

    override fun onStop() {
        flashAnimatorSet?.cancel()
        super.onStop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.setGravity(Gravity.CENTER)
        val params = window!!.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = params
        // Outside touches and the back key are both ignored, so only the close or button callbacks
        // can end the dialog.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        val binding = DialogCoinRedPacketRainBinding.inflate(layoutInflater)
        val coinValue = contentBean.title
        // Only the first match of the coin digits in title is styled. For example, title
        // "恭喜获得100金币" with coin 100 gives span 4..7. If the digits are missing, startIndex is -1
        // and the title is shown without styling.
        val startIndex = coinValue.indexOf(contentBean.coin.toString())
        val endIndex = startIndex + contentBean.coin.toString().length
        val spannableString = SpannableStringBuilder().apply {
            append(coinValue)
            if (startIndex >= 0) {
            setSpan(
                ForegroundColorSpan(Color.parseColor("#FFE040")),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The second argument true makes the size 30 in dp rather than pixels.
            setSpan(
                AbsoluteSizeSpan(30, true),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            }
        }
        val finalSpannableString = SpannedString(spannableString)

        binding.tvHeadTip.text = finalSpannableString
        // Both packs use the same format string: the left one shows the coin count and the right
        // one shows remark.
        binding.tvLeftPack.text =
            getAppContext().getString(R.string.coin_reward_format, contentBean.coin.toString())
        binding.tvRightPack.text =
            getAppContext().getString(R.string.coin_reward_format, contentBean.remark)
        binding.btnDouble.text = contentBean.buttonTitle
        binding.ivClose.text = contentBean.closeTilte

        binding.ivClose.click {
            onCancel.invoke(this)
        }

        binding.btnDouble.click {
            onClickBtn.invoke(this)
        }

        // The button group stays hidden until the Lottie animation finishes.
        binding.ivLottie.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                binding.group.show()
            }
        })
        // The content is set before the animations start, so the animated views are already in the
        // dialog.
        setContentView(binding.root)
        playFlashAnimation(binding)
        binding.ivLottie.playAnimation()
        binding.btnDouble.pulse()

    }


    fun playFlashAnimation(binding: DialogCoinRedPacketRainBinding) {
        val view = binding.ivFlash
        // 旋转动画（循环）
        val rotateAnimator =
            ObjectAnimator.ofFloat(view, View.ROTATION, 0f, 360f).apply {
                duration = 2000L
                interpolator = LinearInterpolator()
                // Because the rotation repeats forever, the set never ends on its own.
                // onAnimationRepeat fires every 2000 ms, so the close view first appears after
                // about 2 s and is shown again on each later turn.
                repeatCount = ObjectAnimator.INFINITE
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {

                    }

                    override fun onAnimationEnd(animation: Animator) {

                    }

                    override fun onAnimationCancel(animation: Animator) {

                    }

                    override fun onAnimationRepeat(animation: Animator) {
                        binding.ivClose.show()
                    }

                })
            }

        // 缩放动画（X轴）
        val scaleXAnimator = ObjectAnimator.ofFloat(view, View.SCALE_X, 0f, 1f).apply {
            // playTogether starts this scale together with the rotation, so the flash grows from 0
            // to full size during the first 400 ms while it spins.
            duration = 400L
        }
        // 缩放动画（Y轴）
        val scaleYAnimator = ObjectAnimator.ofFloat(view, View.SCALE_Y, 0f, 1f).apply {
            duration = 400L
        }

        flashAnimatorSet = AnimatorSet().apply {
            playTogether(rotateAnimator, scaleXAnimator, scaleYAnimator)
            // 开始动画
        }
        // Starts at once from onCreate, which is why onStart checks isStarted before starting it.
        flashAnimatorSet?.start()
    }

    override fun show() {
        // The event is logged after super.show() on every call, and gold_num carries the coin
        // amount.
        super.show()
        //红包雨金币领取结算页的pv
        ActionLogger.reportAction("page_welfare_red_envelope_rain_settlement_pv", PageSourceManager.getPageSourceOrDefault("")) {
            this.put("action", "page_view")
            this.put("page", PageSourceManager.getPageSourceOrDefault(""))
            this.put("block", "daily_task")
            this.put("element_type", "red_envelope_rain")
            this.putAny("gold_num", contentBean.coin)
        }

    }


}
