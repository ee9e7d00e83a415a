/*
 * Shows a centred, full-width panel after login that back press and outside touches cannot cancel.
 * Its three actions each forward to the MainActivity.LoginSuccessListener given at construction.
 * The binding is inflated during construction, so the public binding can be reached before the
 * first show(). onCreate then attaches that view and wires the clicks, and the two action buttons
 * report a click statistic before calling the listener.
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
import com.jz.jzdj.app.presenter.StatPresent
import com.jz.jzdj.databinding.DialogLoginSuccessedBinding
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.xydj.R
import com.lib.common.ext.click as setOnSafeClickListener

class LoginSuccessedDialog(context: Context,
                           successListener: MainActivity.LoginSuccessListener
) : Dialog(context, R.style.MyDialog) {

    interface SuccessActionListener {
        fun onConfirmClick(view: View)
        fun onLookDramaClick(view: View)
        fun onEarnMoneyClick(view: View)
    }

    private var listener: SuccessActionListener? = successListener

    lateinit var binding: DialogLoginSuccessedBinding

    companion object {
        const val DEFAULT_TYPE = 0
    }

    init {
        // Inflating here instead of in onCreate means binding is set as soon as the object exists.
        // onCreate only attaches this single inflated view.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.dialog_login_successed, null, false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)
        val params = window!!.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.setAttributes(params)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        // The close icon is routed to onConfirmClick and records no statistic, unlike the two
        // action buttons below.
        binding.ivClose.setOnClickListener {
            listener?.onConfirmClick(it)
        }
        binding.tvGo.setOnSafeClickListener {
            StatPresent.reportClick(
                "pop_guide_task_click_look_drama", "pop_guide_task", null
            )
            listener?.onLookDramaClick(it)
        }
        binding.tvToGold.setOnSafeClickListener {
            StatPresent.reportClick(
                "pop_guide_task_click_earn_money", "pop_guide_task", null
            )
            // 点击去赚钱
            listener?.onEarnMoneyClick(it)
        }
    }
}
