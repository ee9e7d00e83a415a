/*
 * Shows a dialog stating when the current user's VIP expires. It closes on an outside touch or
 * back and, once set up, through either button. The expiry timestamp is treated as seconds and
 * multiplied by 1000 before being formatted as year.month.day.
 */
package com.jz.jzdj.app.vip

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jz.jzdj.databinding.DialogVipMergedBinding
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.jz.xydj.R
import com.lib.base_module.User
import com.lib.common.util.TimeDateUtils
import com.jz.jzdj.ui.dialog.base.setWidthMatchParent

class VipMergedDialog : BaseDialogFragment() {

    private var binding: DialogVipMergedBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return DialogVipMergedBinding.inflate(inflater, container, false)
            .also {
                binding = it
            }.root
    }

    override fun onStart() {
        super.onStart()
        setWidthMatchParent()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            it.setCanceledOnTouchOutside(true)
            isCancelable = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding ?: return
        // Without a user or an expiry, setup stops here: the date text and both button listeners
        // stay unset, so only an outside touch or back closes the dialog.
        val vipExpireDate = User.get()?.vip_expired_timestamp ?: return
        binding.tvValidDate.text =
            getString(
                R.string.vip_merge_valid_date_format,
                TimeDateUtils.formatTimeWithPattern(
                    vipExpireDate * 1000, "yyyy.MM.dd"
                )
            )
        // Close and confirm both only dismiss.
        binding.btnClose.setOnClickListener(this::onCloseClick)
        binding.btnConfirm.setOnClickListener(this::onConfirmClick)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        dismiss()
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }
}
