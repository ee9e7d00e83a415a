/*
 * Shows a non-cancelable membership-offer dialog with a price from its arguments and, optionally,
 * a countdown row updated by the timer class below, which writes into the dialog's binding.
 * newInstance packs the arguments. After the view is inflated, initView wires the buttons and
 * bindArguments reads the arguments back. Showing the dialog, closing it and buying each report a
 * logging event; buying also opens a recharge route unless the dialog came from VIP. The dismiss
 * hook hands the result field to the callback registered through getData, and the timer is
 * cancelled in onDestroy.
 */
package com.jz.jzdj.ui.dialog.member.activities

import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.jz.jzdj.databinding.DialogMemberExperienceBinding
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.jz.xydj.R
import com.lib.base_module.User
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.jz.jzdj.ui.dialog.base.setWidthMatchParent
import app.ui.setThrottledClickListener

class MemberExperienceDialog : BaseDialogFragment() {

    /**
     * Set in onCreateView; the countdown timer also writes through it, so it must not be read
     * before the view is inflated.
     */
    lateinit var binding: DialogMemberExperienceBinding
    private var countDownTimer: CountDownTimer? = null
    private var callback: ((Boolean?) -> Unit)? = null
    /**
     * Value passed to the callback on dismissal; it starts as null.
     */
    private var result: Boolean? = null


    companion object {

        /**
         * The bundle keys written here must match the ones read in bindArguments, show and the
         * click handlers; a userGroup of -1 or an empty darpuRange is left out of the logged
         * events.
         */
        fun newInstance(
            hasCountDown: Boolean,
            countDown: Long,
            price: String,
            userGroup: Int,
            darpuRange: String,
            fromVip: Boolean = false
        ): MemberExperienceDialog {
            val args = Bundle().apply {
                putBoolean("key_has_count_down", hasCountDown)
                putLong("key_count_down", countDown)
                putString("key_vip_price", price)
                putInt("key_user_group", userGroup)
                putString("key_darpu_range", darpuRange)
                putBoolean("key_from_vip", fromVip)
            }
            return MemberExperienceDialog().apply {
                arguments = args
            }
        }

    }


    /**
     * 设置弹窗关闭时的回调
     */
    fun getData(callback: (Boolean?) -> Unit) {
        this.callback = callback
    }

    private fun invokeCallback() {
        callback?.invoke(result)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Turning off both outside-touch and back cancellation means the dialog only closes
            // through explicit dismiss calls, so every close passes through the dismiss hook.
            setCanceledOnTouchOutside(false)
            isCancelable = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogMemberExperienceBinding.inflate(inflater, container, false)
        // The first rights icon and label depend on User.isVipChannel: the watch-all icon in that
        // channel, the no-ads icon otherwise.
        if (User.isVipChannel()) {
            binding.ivLeft.setImageResource(R.mipmap.icon_vip_rights_watch_all)
            binding.tvLeft.text = "畅享全剧"
        } else {
            binding.ivLeft.setImageResource(R.mipmap.icon_vip_rights_no_ad)
            binding.tvLeft.text = "全剧无广"
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        bindArguments()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        // Logged after super.show. Bundle.getInt returns 0 for a missing key, so only an explicit
        // -1 suppresses user_group.
        ActionLogger.reportShow("pop_vip_discount_view", PageSourceManager.getPageSourceOrDefault("")) {
            putAny("action", "show")
            arguments?.getInt("key_user_group")?.let {
                if (it != -1) {
                    putAny("user_group", it)
                }
            }
            arguments?.getString("key_darpu_range")?.let {
                if (it.isNotEmpty()) {
                    putAny("darpu_range", it)
                }
            }
        }
    }

    private fun bindArguments() {

        val vipPrice = arguments?.getString("key_vip_price")
        val countDown = arguments?.getLong("key_count_down")
        val hasCountDown = arguments?.getBoolean("key_has_count_down")

        // dismiss does not return from this method, so the remaining bindings still run after a
        // missing or empty price.
        if (vipPrice.isNullOrEmpty()) {
            dismiss()
        }

        vipPrice?.let {
            binding.lowValuePrice.text = it
        }



        if (hasCountDown == true) {
            // A zero countdown dismisses but still reaches the timer, which finishes at once and
            // hides the row; negative or missing values also dismiss.
            if (countDown == null || countDown <= 0) {
                dismiss()
            }
            binding.lowValueCountdownLayout.visibility = View.VISIBLE
            countDown?.let {
                countDownTimer = MemberExperienceCountDownTimer(it, this).start()
            }
        } else {
            binding.lowValueCountdownLayout.visibility = View.GONE
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops pending ticks from writing to the binding of a destroyed dialog.
        countDownTimer?.cancel()
    }

    override fun onStart() {
        super.onStart()

        // Width is applied in onStart because the dialog window exists by then.
        setWidthMatchParent()
    }

    private fun initView() {

        binding.closeBtn.setThrottledClickListener {
            ActionLogger.reportClick(
                "pop_vip_discount_close_click", PageSourceManager.getPageSourceOrDefault("")
            ) {
                putAny("action", "click")
                arguments?.getInt("key_user_group")?.let {
                    if (it != -1) {
                        putAny("user_group", it)
                    }
                }
                arguments?.getString("key_darpu_range")?.let {
                    if (it.isNotEmpty()) {
                        putAny("darpu_range", it)
                    }

                }
            }
            dismiss()
        }

        // Registered on the base class hook so the getData callback receives result when the
        // dialog goes away.
        dismissListener = {
            invokeCallback()
        }

        binding.openBtn.setThrottledClickListener {
            // Route extras carry the user group, darpu range and fromPage 3; the group is copied
            // even when it is -1.
            val bundle = Bundle()
            arguments?.getInt("key_user_group")?.let {
                bundle.putInt("key_user_group", it)
            }

            arguments?.getString("key_darpu_range")?.let {
                bundle.putString("key_darpu_range", it)
            }
            bundle.putInt("fromPage", 3)
            // With key_from_vip false the recharge page opens; otherwise no navigation happens,
            // but the buy click is still logged and the dialog dismissed.
            arguments?.getBoolean("key_from_vip")?.let {
                if (!it) {
                    RouterJump.getRouteURL("/app/newVipRecharge").routerBy(
                        requireContext(), bundle
                    )
                }
            }
            ActionLogger.reportClick(
                "pop_vip_discount_buy_click", PageSourceManager.getPageSourceOrDefault("")
            ) {
                putAny("action", "click")
                arguments?.getInt("key_user_group")?.let {
                    if (it != -1) {
                        putAny("user_group", it)
                    }
                }
                arguments?.getString("key_darpu_range")?.let {
                    if (it.isNotEmpty()) {
                        putAny("darpu_range", it)
                    }
                }
            }
            dismiss()
        }
    }

}

/**
 * Counts the member offer's price-off time down once a second into the dialog's countdown text
 * (hh:mm:ss); when it runs out the countdown row is hidden.
 */
class MemberExperienceCountDownTimer(
    millisInFuture: Long,
    private val dialog: MemberExperienceDialog
) : CountDownTimer(millisInFuture, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        // For example, 3,725,400 ms becomes 3725 s, formatted as 01:02:05 (3725/3600=1,
        // 3725/60%60=2, 3725%60=5).
        val seconds = millisUntilFinished / 1000
        dialog.binding.lowValueCountdown.text =
            String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }

    override fun onFinish() {
        // Only the countdown row is hidden; the dialog itself stays open.
        dialog.binding.lowValueCountdownLayout.visibility = View.GONE
    }
}
