/*
 * Bottom-sheet dialog for entering a verification code. The send button asks the listener to send
 * a code and starts a 60-second lockout, typing restyles the confirm button, and confirm hands the
 * trimmed code to the listener. The caller sets listener and type beforehand; type is passed
 * unchanged to both listener calls.
 */
package com.jz.jzdj.ui.dialog

import com.blankj.utilcode.util.ClickUtils

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jz.jzdj.databinding.DialogWithDrawalBindVerifyBinding
import com.jz.xydj.R

class WithDrawalBindVerifyDialog(context: Context) :
    BottomSheetDialog(context, R.style.BottomSheetStyle) {

    private var binding: DialogWithDrawalBindVerifyBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.dialog_with_drawal_bind_verify, null, false
    )

    var type = 0

    var listener: VerifyListener? = null
    /**
     * Runs for 60 seconds in one-second ticks. Each tick shows the whole seconds left, so 42500 ms
     * becomes "42s", and keeps the button disabled until onFinish restores its label and enables
     * it.
     */
    private val countDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            binding.tvGetYzm.text = "${millisUntilFinished / 1000}s"
            binding.tvGetYzm.isEnabled = false

        }

        override fun onFinish() {
            binding.tvGetYzm.text = "发送验证码"
            binding.tvGetYzm.isEnabled = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(binding.root)
        binding.etYzm.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Blank or whitespace-only input greys the confirm button; this only restyles it,
                // and taps still go through.
                if (s?.trim().isNullOrEmpty()) {
                    binding.tvSureChange.setBackgroundResource(R.drawable.shape_f4f4f4_100)
                    binding.tvSureChange.setTextColor(Color.parseColor("#999999"))
                } else {
                    binding.tvSureChange.setTextColor(Color.parseColor("#ffffff"))
                    binding.tvSureChange.setBackgroundResource(R.drawable.shape_gradient_ff0055_ff5533)

                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })


        ClickUtils.applySingleDebouncing(binding.tvGetYzm) {
            listener?.sendCode(type)
            // The button is disabled from the first tick until onFinish, so it cannot be tapped
            // again during the countdown.
            countDownTimer.start()
        }

        ClickUtils.applySingleDebouncing(binding.tvSureChange) {
            // Sends the trimmed text as it is, including an empty string.
            listener?.submit(type, binding.etYzm.text.toString().trim())
        }
        // Clearing the bottom-sheet container's default background lets the layout's own
        // background show.
        val bottomSheet =
            window!!.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet.setBackgroundResource(
            android.R.color.transparent
        )
        super.onCreate(savedInstanceState)
    }

    interface VerifyListener {
        fun sendCode(type: Int)
        fun submit(type: Int, code: String)

    }




}
