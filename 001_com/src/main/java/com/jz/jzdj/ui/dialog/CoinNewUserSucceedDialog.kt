/*
 * Shows a dialog fragment for a new-user reward, built from the CoinNewUserSucceedBean given to
 * its constructor. The dialog cannot be cancelled. The binding lives from onCreateView to
 * onDestroyView. onViewCreated fills the title, makes both the OK and close buttons dismiss, and
 * logs a show event when pageId is set. onStart stretches the dialog to full width each time the
 * fragment starts.
 */
package com.jz.jzdj.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jz.jzdj.log.ActionLogger
import com.lib.common.ext.click
import app.common.formatPercent
import app.common.setNumberSpans
import com.jz.jzdj.data.response.CoinNewUserSucceedBean
import com.jz.jzdj.databinding.DialogCoinNewUserSucceedBinding
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.jz.xydj.R
import com.jz.jzdj.ui.dialog.base.setWidthMatchParent

class CoinNewUserSucceedDialog(val data: CoinNewUserSucceedBean) : BaseDialogFragment() {

    private var binding: DialogCoinNewUserSucceedBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(false)
            // The fragment's own flag is set because DialogFragment applies it to its dialog,
            // which keeps back presses from closing it.
            this@CoinNewUserSucceedDialog.isCancelable = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        return DialogCoinNewUserSucceedBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        // Cleared so the fragment holds no destroyed views; onViewCreated returns early if the
        // binding is null.
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        setWidthMatchParent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding ?: return
        // Cash amounts go through formatPercent before display, while coin amounts are shown raw.
        // Both sentences embed the amount for setNumberSpans.
        val cashS = if (data.isCash) {
            "恭喜领取 ${data.title.formatPercent()} 元现金"
        } else {
            "恭喜领取 ${data.title} 金币"
        }
        binding.tvTitle.setNumberSpans(
            cashS,
            Color.parseColor("#FF0055"),
            R.font.number_bold,
            24,
            multiMatch = true
        )

        binding.tvOk.click {
            dismiss()
        }
        binding.ivClose.click {
            dismiss()
        }
        // With a null pageId no show event is sent.
        data.pageId?.let { pageId ->
            ActionLogger.reportShow(
                "pop_welfare_new_user_get_show", pageId
            ) {
                putAny("source", 1)
            }
        }
    }

}
