/*
 * Shows a bottom sheet that prompts the user to claim coins, using the title from
 * DeliveryUserPresent.dialogBean with its numbers styled. Back and taps outside cannot cancel it.
 * The close button calls closeListener and then dismisses the sheet. The commit button logs a
 * click event and calls commitListener but leaves the sheet open, so the caller has to dismiss it.
 * show() logs an exposure event before the sheet appears.
 */
package com.jz.jzdj.ui.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jz.jzdj.app.presenter.DeliveryUserPresent
import com.jz.jzdj.databinding.DialogDeliveryUserTipBinding
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.jz.xydj.R
import com.lib.common.ext.onViewClick
import app.common.setNumberSpans

/**
 * 给投放用户发币的提示弹窗
 */
class DeliveryUserTipDialog(context: Context) : BottomSheetDialog(context, R.style.BottomSheetStyle) {
    /**
     * Inflated with no parent when the dialog is constructed, so the view exists before onCreate
     * attaches it through setContentView.
     */
    private val binding: DialogDeliveryUserTipBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.dialog_delivery_user_tip,
        null,
        false
    )
    var closeListener: View.OnClickListener? = null
    var commitListener: View.OnClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // When dialogBean is null or the title is empty, tvTip keeps whatever text the layout
        // gives it.
        if (!DeliveryUserPresent.dialogBean?.coinsClaimingTitle.isNullOrEmpty()) {
            // The numbers get the colour, the number font and 24 dp, as setNumberSpans draws them.
            binding.tvTip.setNumberSpans(
                DeliveryUserPresent.dialogBean?.coinsClaimingTitle,
                Color.parseColor("#FF0055"),
                R.font.number_bold,
                spanSize = 24
            )
        }
        binding.ivClose.onViewClick {
            closeListener?.onClick(it)
            dismiss()
        }
        // Unlike the close button, this handler never calls dismiss(), so the sheet stays up until
        // commitListener or the caller closes it.
        binding.tvCommit.onViewClick {
            ActionLogger.reportClick("pop_for_pay_user_get_coin_click", PageSourceManager.getPageSourceOrDefault("")) {
                putAny("action", "click")
                putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                putAny("block", "put_user_give_coin")
                putAny("element_type", "get_coin")
            }
            commitListener?.onClick(it)
        }

        // Clears the background of the material container that wraps binding.root, so only the
        // layout's own drawing shows.
        window!!.findViewById<View>(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent)

        super.onCreate(savedInstanceState)
    }

    override fun show() {
        ActionLogger.reportShow("pop_for_pay_user_get_coin_view", PageSourceManager.getPageSourceOrDefault("")) {
            putAny("action", "show")
            putAny("page", PageSourceManager.getPageSourceOrDefault(""))
            putAny("element_type", "put_user_give_coin")
        }
        super.show()
    }
}
