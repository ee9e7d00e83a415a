/*
 * Bottom-sheet dialog that collects a real name before withdrawal. Typing restyles the withdraw
 * button, which looks active once the name has two or more characters. Tapping withdraw logs a
 * click event, then either passes the name to the listener and hides the keyboard, or shows a
 * toast when the field is empty. The name field takes focus when the dialog is created, and the
 * dialog is not dismissed here after binding.
 */
package com.jz.jzdj.ui.dialog

import com.blankj.utilcode.util.ClickUtils

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.KeyboardUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jz.jzdj.databinding.DialogWxBindDialogBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.ActionLogger
import com.jz.xydj.R
import com.lib.common.ext.showToast
import app.log.PageSourceManager

class WxBindDialog constructor(context: Context) :
    BottomSheetDialog(context, R.style.BottomSheetStyle) {

    private var binding: DialogWxBindDialogBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.dialog_wx_bind_dialog, null, false
    )
    var listener: BindListener? = null

    /**
     * Set on every text change to whether the name has more than one character; it only chooses
     * the button style.
     */
    private var nameValid: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(binding.root)
        ClickUtils.applySingleDebouncing(binding.tvWithDrawal) {
            ActionLogger.reportAction(
                "pop_verify_name_click_withdraw",
                PageSourceManager.getPageSourceOrDefault(""),
                ActionType.EVENT_TYPE_CLICK,
                null
            )
            // Only emptiness is checked here, so any non-empty name, a single character included,
            // reaches the listener untrimmed.
            if (binding.etName.text.toString().isNotEmpty()) {
                listener?.onBind(binding.etName.text.toString())
                // hide the soft keyboard; when nothing has focus, a hidden placeholder view takes it first
                window?.let { currentWindow ->
                    var focusView: View? = currentWindow.currentFocus
                    if (focusView == null) {
                        val decorView = currentWindow.decorView
                        // Looking the placeholder up by its tag means repeated taps reuse the one
                        // view instead of adding another.
                        focusView = decorView.findViewWithTag("keyboardTagView")
                        if (focusView == null) {
                            focusView = EditText(currentWindow.context)
                            focusView.tag = "keyboardTagView"
                            (decorView as ViewGroup).addView(focusView, 0, 0)
                        }
                        focusView.requestFocus()
                    }
                    KeyboardUtils.hideSoftInput(focusView)
                }
            } else {
                "请输入真实姓名".showToast()
            }
        }
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null sequence leaves nameValid and the button style unchanged.
                s?.let {
                    nameValid = it.length > 1
                    if (nameValid) {
                        binding.tvWithDrawal.setTextColor(Color.parseColor("#ffffff"))
                        binding.tvWithDrawal.setBackgroundResource(R.drawable.shape_gradient_ff0055_ff5533)
                    } else {
                        binding.tvWithDrawal.setBackgroundResource(R.drawable.shape_f4f4f4_100)
                        binding.tvWithDrawal.setTextColor(Color.parseColor("#999999"))
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // Making the field focusable in touch mode lets requestFocus succeed, so the cursor starts
        // in the name field.
        binding.etName.isFocusable = true
        binding.etName.isFocusableInTouchMode = true
        binding.etName.requestFocus()
        // Clearing the bottom-sheet container's background lets the layout's own shape show;
        // window is non-null once content has been set.
        val bottomSheet =
            window!!.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet.setBackgroundResource(android.R.color.transparent)
        super.onCreate(savedInstanceState)
    }

    interface BindListener {
        fun onBind(name: String)
    }
}
