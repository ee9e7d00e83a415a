/*
 * Shows a password dialog that cannot be closed by touching outside it. On confirm it compares the
 * typed text with a code built from today's date: a match dismisses the dialog and runs
 * confirmCallback, and anything else shows an error toast. Cancelling the dialog runs
 * cancelCallback instead.
 */
package com.jz.jzdj.ui.activity

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jz.jzdj.databinding.DialogDebugPwdInputBinding
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.lib.common.ext.showToast
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.JvmStatic

class PwdDialog : BaseDialogFragment() {

    var confirmCallback: (() -> Unit)? = null

    var cancelCallback: (() -> Unit)? = null

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Runs only when the dialog is cancelled, such as by a back press, and not after a correct
        // confirm, because that path closes with dismiss.
        cancelCallback?.invoke()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        val binding = DialogDebugPwdInputBinding.inflate(inflater, container, false)

        binding.confirmView.setOnClickListener {
            val number = binding.passwordInput.text.toString().trim()
            val instance = Calendar.getInstance(Locale.CHINA)
            // Calendar.MONTH is zero-based, so one is added. For example, March 5 gives month 3
            // and day 5, so the expected input is "06" plus "15", which is "0615".
            val month = instance.get(Calendar.MONTH) + 1
            val day_of_month = instance.get(Calendar.DAY_OF_MONTH)

            // 密码为 (月份*2) 与 (日期*3) 各取两位拼接
            val currentData = DecimalFormat("00").format((month * 2)) +
                    DecimalFormat("00").format((day_of_month * 3))

            if (currentData == number) {
                dismiss()
                confirmCallback?.invoke()
            } else {
                "密码错误".showToast()
            }
        }


        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance(): PwdDialog {
            return PwdDialog()
        }
    }
}
