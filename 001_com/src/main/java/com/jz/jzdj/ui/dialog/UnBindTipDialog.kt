/*
 * Shows a centered, full-width confirmation prompt that only its button can close. Its title,
 * message, button text, type and element id are read once in onCreate, so they must be set before
 * the first show. A debounced tap on the button reports a click event chosen by type, then runs
 * onConfirm and dismisses.
 */
package com.jz.jzdj.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.jz.jzdj.databinding.DialogUnBindTipBinding
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.jz.xydj.R
import com.lib.common.ext.clickWithDebounce

class UnBindTipDialog(context: Context) : Dialog(context, R.style.MyDialog) {
    /**
     * Renames the JVM setter so this property's setter does not clash with Dialog's own
     * setTitle(CharSequence).
     */
    @set:JvmName("setTitleText")
    var title: CharSequence? = null
    var message: String? = null
    var confirmText: String? = null
    var onConfirm: (() -> Unit)? = null
    /**
     * Any other value skips click reporting, but confirm still runs.
     */
    var type = 0 // 1:for 更改账号成功； 2:for 解绑账号
    var elementId:String? = null

    /**
     * Inflated with no parent at construction, so the views exist before onCreate attaches the
     * root.
     */
    private var binding: DialogUnBindTipBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_un_bind_tip, null, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        window?.setGravity(Gravity.CENTER)
        val params = window!!.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        // Reassigning the attributes applies the width change to the window.
        window?.attributes = params
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        // Null fields show as empty text, not as leftover layout text.
        binding.tvTitle.text = title ?: ""
        binding.tvContent.text = message ?: ""
        binding.tvOk.text = confirmText ?: ""

        // Reporting happens first, then onConfirm, then dismiss.
        binding.tvOk.clickWithDebounce {
            if (type == 1) {
                ActionLogger.reportClick(
                    "page_exchange-change_account_sucess_pop_confim-click",
                    PageSourceManager.getPageSourceOrDefault("")) {
                    putAny("action", "click")
                    putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                    putAny("element_type", "change_account_sucess_pop_confim")
                }
            } else if(type==2){
                ActionLogger.reportClick(
                    "page_exchange-unblind_account_pop_confim-click",
                    PageSourceManager.getPageSourceOrDefault("")) {
                    putAny("action", "click")
                    putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                    putAny("element_type", "unblind_account_pop_confim")
                    // Only the type 2 event carries element_id; a null id is sent as an empty
                    // string.
                    putAny("element_id", elementId?:"")
                }
            }
            onConfirm?.invoke()
            dismiss()
        }
    }
}
