/*
 * A full-width sign-in dialog that the user cannot cancel and that switches from a sign-in prompt
 * to a reward state. onCreate fills the title and tip from contentData and pulses the sign-in
 * button. Tapping that button disables it and passes the dialog to signInListener. The caller then
 * calls updateSignState with the result. That hides the sign-in controls, stops the stored pulse
 * and plays the entrance animation. It also offers a reward-ad button, whose outcome goes back
 * through rewardListener.
 */
package com.jz.jzdj.ui.dialog

import android.animation.Animator
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import androidx.databinding.DataBindingUtil
import app.reward.RewardAdManager
import app.rewardad.RewardAdParams
import com.jz.jzdj.data.response.AdInfo
import com.jz.jzdj.data.response.NewSignContentData
import com.jz.jzdj.data.response.SignInData
import com.jz.jzdj.databinding.DialogSignInBinding
import com.jz.xydj.R
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.appContext
import com.lib.common.ext.onDebouncedClick
import com.lib.common.ext.setGone
import com.lib.common.ext.setImageRes
import com.lib.common.ext.setVisible
import app.common.highlightKeywords
import ui.anim.startPulseAnimation

class SignInDialog(
    val act: Context,
    val contentData: NewSignContentData?
) : Dialog(act, R.style.MyDialog) {

    /**
     * The sign-in tap only disables the button and calls this listener, so the listener owner must
     * call updateSignState to move the dialog forward.
     */
    var signInListener: SignInListener? = null
    var rewardListener: RewardAdListener? = null
    /**
     * Holds only the sign-in button's pulse so that updateSignState and the close button can
     * cancel it. The reward button's pulse stays a local in updateSignState.
     */
    private var animator: Animator? = null

    private var binding: DialogSignInBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_sign_in,
            null,
            false
        )

    /**
     * Example: coinVal 10 with type 1 and fixVal 5 gives 15 coins, and type 2 with max 30 gives
     * 40. Any other type falls back to the type 2 wording.
     */
    private fun buildRewardText(adInfo: AdInfo, coinVal: Int): String {
        if (!adInfo.isShowAd) {
            return appContext.getString(R.string.sign_success_no_ad_btn)
        }
        return when (adInfo.type) {
            1 -> "看广告必赚${coinVal + adInfo.fixVal}金币"
            2 -> "看广告最高赚${coinVal + adInfo.max}金币"
            3 -> {
                // When multiVal is 1 or less, the multiplier is left out of the text. Example:
                // coinVal 10 with multiVal 3 shows "3" and 40, while multiVal 1 shows no number
                // and 20.
                val adVal2 = if(adInfo.multiVal>1) adInfo.multiVal else ""
                val coinVal2 = if(adInfo.multiVal>1) coinVal*(adInfo.multiVal+1) else coinVal*2
                "看广告翻${adVal2}倍+${coinVal2}金币"
            }
            else -> "看广告最高赚${coinVal + adInfo.max}金币"
        }
    }

    /**
     * Each call makes a new RewardAdManager. A reward reports type 4 for a new-user sign-in and
     * type 5 otherwise, always with signInData.coinVal. The addiction callback only forwards to
     * report().
     */
    private fun goRewardAd(signInData: SignInData) {
        val agger = RewardAdManager()
        agger.loadAdConfig(23)
        agger.showAd(act, RewardAdParams(14, 21), null)
        agger.rewardedCallback = {
            if (signInData.isNewUserSign) {
                rewardListener?.onRewardAd(4, signInData.coinVal)
            } else {
                rewardListener?.onRewardAd(5, signInData.coinVal)
            }
        }
        agger.addictionCallback = {
            rewardListener?.report()
        }
    }

    /**
     * Rebinds the views into the success state. The click handlers set here replace nothing from
     * onCreate, because they belong to different buttons.
     */
    fun updateSignState(signInData: SignInData) {
        binding.tvTopTag.text = appContext.getString(R.string.sign_success_top_text)
        binding.tvTip.setGone()

        binding.tvDouble.text = buildRewardText(signInData.coinAdConfigInfo, signInData.coinVal)

        // 入场动画：光芒缓缓旋转 + 对勾弹入
        playEntranceAnimation()

        // 停掉签到按钮的呼吸动画
        animator?.cancel()
        animator = null

        // 隐藏签到相关按钮，显示看广告区域
        binding.tvSignIn.setGone()
        binding.tvSignInSummary.setGone()
        binding.successGroup.setVisible()

        // 看广告按钮呼吸动画
        val pulse = binding.tvDouble.startPulseAnimation()

        // Every click dismisses the dialog. The ad is started only when isShowAd is true, so
        // otherwise this button only closes the dialog, with the no-ad text.
        binding.tvDouble.onDebouncedClick {
            if(signInData.coinAdConfigInfo.isShowAd){
                goRewardAd(signInData)
            }
            pulse.cancel()
            dismiss()
        }

        // Cancels the pulse before dismissing, then opens the welfare page with page_source 10.
        binding.tvWithdraw.onDebouncedClick {
            pulse.cancel()
            dismiss()
            RouterJump.getRouteURL(
                "/app/welfare",
                mapOf("page_source" to "10")
            ).routerBy()
        }
    }

    /** 播放入场动画：光芒缓旋 + 对勾弹入 */
    private fun playEntranceAnimation() {
        // 光芒：缓缓旋转
        binding.ivSunshine.setVisible()
        // 50 turns over 50000 ms with a linear interpolator gives a steady one turn per second.
        binding.ivSunshine.animate()
            .rotation(360f * 50)   // 旋转50圈，足够转很久
            .setDuration(50_000)   // 50秒内持续缓转
            .setInterpolator(LinearInterpolator())
            .start()

        // 对勾：弹入动画
        binding.ivLogo.setImageRes(R.mipmap.ic_sign_in_ok)
        // Starting the scale at 0 makes the check mark grow to full size over 250 ms.
        binding.ivLogo.scaleX = 0f
        binding.ivLogo.scaleY = 0f
        binding.ivLogo.animate()
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(250)
            .start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Touching outside and pressing back are both disabled, so the dialog closes only through
        // dismiss() in the close, reward or withdraw handlers.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        setContentView(binding.root)

        window?.setGravity(Gravity.CENTER)
        val params = window!!.attributes
        // -1 is MATCH_PARENT, so the window spans the screen width.
        params.width = -1 //项布满屏幕

        window?.setAttributes(params)

        // If contentData is null, the title and tip keep whatever the layout sets.
        contentData?.apply {
            binding.tvTopTag.highlightKeywords(
                title,
                arrayListOf(titleHighlight),
                Color.parseColor("#FFE040")
            )
            binding.tvTip.text = desc
        }

        animator = binding.tvSignIn.startPulseAnimation()
        binding.tvSignIn.onDebouncedClick {
            // Disabled before the listener call to block repeat taps while sign-in is pending.
            // Nothing here enables it again.
            binding.tvSignIn.isEnabled = false
            signInListener?.onSignIn(this)
        }

        binding.ivClose.onDebouncedClick {
            animator?.cancel()
            dismiss()
        }
    }

    interface SignInListener {
        fun onSignIn(signInDialog: SignInDialog)
    }

    interface RewardAdListener {
        fun onRewardAd(adType: Int, coinVal: Int)

        //每天领取金币超出限制
        fun report()
    }
}
