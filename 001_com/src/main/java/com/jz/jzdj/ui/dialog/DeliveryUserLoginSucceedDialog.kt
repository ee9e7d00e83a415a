/*
 * Shows a full-width, non-cancelable dialog that plays an animation, then hides it when it ends,
 * grows the content card and fills it from DeliveryUserPresent.signInData, which is read only at
 * that moment. All three buttons dismiss the dialog, and the withdrawal one also logs a click and
 * opens the withdrawal route. show logs a show event before displaying.
 */
package com.jz.jzdj.ui.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.jz.jzdj.app.presenter.DeliveryUserPresent
import com.jz.jzdj.databinding.DialogDeliverUserLoginSuccessedBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.ActionLogger
import com.jz.xydj.R
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import app.common.hide
import ext.setStyledText
import app.common.formatPercent
import app.log.PageSourceManager
import com.lib.common.ext.click

class DeliveryUserLoginSucceedDialog(context: FragmentActivity) :
    Dialog(context, R.style.MyDialog) {

    /**
     * Inflated with no parent when the dialog is constructed, so the views exist before onCreate
     * sets the root as content.
     */
    var binding: DialogDeliverUserLoginSuccessedBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.dialog_deliver_user_login_successed, null, false
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)

        // Assumes the window exists once onCreate runs; the attributes are assigned back below so
        // the full width takes effect.
        val lp = window!!.attributes

        lp.width = ViewGroup.LayoutParams.MATCH_PARENT

        window?.attributes = lp
        // Neither outside touches nor the back key close the dialog, so only the buttons wired
        // after the animation can dismiss it.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        binding.animView.playAnimation()
        // Everything below runs only when the animation ends, including click wiring, so the
        // buttons have no handlers before then.
        binding.animView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                binding.animView.hide()

                val cardContent = binding.clContent
                // Starting at zero scale and making the card visible in the start action lets it
                // grow from nothing over 250 ms.
                cardContent.scaleX = 0f
                cardContent.scaleY = 0f
                cardContent.animate().scaleX(1f).scaleY(1f)
                    .setDuration(250)
                    .withStartAction {
                        cardContent.visibility = View.VISIBLE
                    }.start()

                val data = DeliveryUserPresent.signInData
                // A null data or coin value counts as 0; for example, coinVal 0 hides the reward
                // and 30 shows +30.
                if ((data?.coinVal ?: 0) > 0) {
                    binding.tvReward.visibility = View.VISIBLE
                    binding.tvReward.text = "+${data?.coinVal}"
                } else {
                    binding.tvReward.visibility = View.GONE
                }

                // The button keeps its layout text unless the data supplies a non-empty one.
                if (!data?.buttonText.isNullOrEmpty()) {
                    binding.tvCommit.text = data?.buttonText

                }
                // Cash rewards pass newUserCash through formatPercent into a cash phrase;
                // otherwise newUserCoin goes into a coin phrase.
                val contentS = if (data?.isCash == true) {
                    StringBuilder().apply {
                        append("恭喜领取 ")
                        append(data?.newUserCash?.formatPercent())
                        append(" 元现金")
                    }.toString()
                } else {
                    "恭喜领取 ${data?.newUserCoin} 金币"
                }

                binding.tvContent.setStyledText(
                    contentS, Color.parseColor("#FF0055"),
                    R.font.number_bold,
                    24,
                    applySp = true
                )
                binding.ivClose.click {
                    dismiss()
                }
                binding.tvCommit.click {
                    dismiss()
                }

                // Dismisses first, then logs the click with the current page source, then routes
                // to /app/withDrawal with fromPage 5.
                binding.tvWithdrawal.click {
                    dismiss()
                    //埋点
                    ActionLogger.reportAction("get_coin_pop_get_now-show", PageSourceManager.getPageSourceOrDefault(""), ActionType.EVENT_TYPE_CLICK) {
                        this["action"] = "click"
                        this["page"] = PageSourceManager.getPageSourceOrDefault("")
                        this["element_type"] = "get_coin_pop_get_now"
                    }

                    RouterJump.getRouteURL("/app/withDrawal", mapOf("fromPage" to "5")).routerBy()
                }
            }
        })
    }

    override fun show() {
        //埋点
        ActionLogger.reportAction("get_coin_pop-show", PageSourceManager.getPageSourceOrDefault(""), ActionType.EVENT_TYPE_SHOW) {
            this["action"] = "show"
            this["page"] = PageSourceManager.getPageSourceOrDefault("")
            this["element_type"] = "get_coin_pop"
            this["page"] = PageSourceManager.getPageSourceOrDefault("")
        }
        super.show()
    }
}
