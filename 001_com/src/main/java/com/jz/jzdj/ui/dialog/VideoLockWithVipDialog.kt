/*
 * Shows a centred, full-width lock prompt offering a VIP purchase or an ad-based unlock, which the
 * user may dismiss by back press or outside touch. Both buttons report a click tagged with the
 * current ChargeScene's page name, then call the optional listener. The unlock hint is built from
 * theaterDetail, and updateAdUnlockText refreshes it once the layout exists.
 */
package com.jz.jzdj.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import charge.ChargeScene
import com.jz.jzdj.app.presenter.StatPresent
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.databinding.DialogVideoLockWithVipBinding
import com.jz.xydj.R
import com.lib.common.ext.click as setOnSafeClickListener

class VideoLockWithVipDialog(
    context: Context,
) : Dialog(context, R.style.MyDialog) {

    interface VipLockActionListener {
        fun onOpenVipClick(view: View)

        fun onLookAdClick(view: View)

    }

    var listener: VipLockActionListener? = null

    lateinit var binding: DialogVideoLockWithVipBinding
    var theaterDetail: TheaterDetailBean? = null
    /**
     * This becomes true only at the end of onCreate. It stops updateAdUnlockText from touching
     * binding before the lateinit is assigned.
     */
    private var isInitialized = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.dialog_video_lock_with_vip, null, false
        )
        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)
        val params = window!!.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.setAttributes(params)
        setCanceledOnTouchOutside(true)
        setCancelable(true)

        binding.llOpenVipPay.setOnSafeClickListener {
            StatPresent.reportClick(
                "pop_ad_charge_gude_click_charge", ChargeScene.getPageName(ChargeScene.scene),
                null
            )
            listener?.onOpenVipClick(it)
        }
        binding.llLookAd.setOnSafeClickListener {
            StatPresent.reportClick(
                "pop_ad_charge_gude_click_ad", ChargeScene.getPageName(ChargeScene.scene),
                null
            )
            listener?.onLookAdClick(it)
        }
        isInitialized = true
        updateAdUnlockText()
    }

    fun updateAdUnlockText() {
        if (!isInitialized) return
        // The first episode offered is one past the unlocked count, and a missing adUnlockNum
        // counts as 1. For example, unlock 3 with adUnlockNum 2 gives episodes 4-5, while
        // adUnlockNum 1 gives only episode 4.
        val currentPos = (theaterDetail?.unlock ?: 0) + 1
        val adUnlockNum = theaterDetail?.adUnlockNum ?: 1
        val tipText = if (adUnlockNum <= 1) {
            "看广告解锁第${currentPos}集"
        } else {
            val endPos = currentPos + adUnlockNum - 1
            "看广告解锁第${currentPos}-${endPos}集"
        }
        binding.tvUnlockTip.text = tipText
        binding.llOpenVipPay.visibility = View.VISIBLE
    }
    override fun show() {
        super.show()
        // Dialog.show() runs onCreate on the first display, so binding exists here and the hint
        // picks up any theaterDetail set before showing.
        updateAdUnlockText()
        StatPresent.reportView("pop_ad_charge_gude_view", ChargeScene.getPageName(ChargeScene.scene),
            null
        )
    }
}
