/*
 * Centred confirmation dialog that shows the Alipay account before a withdrawal goes on. An
 * account containing "@" is shown as typed; any other account goes through
 * ScreenUtils.formatAccount, and an empty string is shown when that returns null. The caller sets
 * account and listener before show(). The three action views each log a click event, call the
 * listener, then dismiss, while the close icon only dismisses.
 */
package com.jz.jzdj.ui.dialog

import com.blankj.utilcode.util.ClickUtils

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.jz.jzdj.databinding.DialogZfbSureBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.ActionLogger
import com.jz.xydj.R
import app.log.PageSourceManager
import com.jz.jzdj.app.util.ScreenUtils

/**
 * 绑定支付宝帐户 -- 确认phone
 */
class ZfbSureDialog(context: Context) : Dialog(context, R.style.dialog) {

    interface OnSureDialogListener {
        fun onOtherAccount() // 换其他账号
        fun onWithdraw() // 提现
    }

    var listener: OnSureDialogListener? = null
    /**
     * Read in onCreate and again in every show(). Null leaves the text view unchanged.
     */
    var account: String? = null // 支付宝手机号或邮箱号
    
    private lateinit var binding: DialogZfbSureBinding
    fun getBinding() = binding

    init {
        binding = DataBindingUtil.inflate<DialogZfbSureBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_zfb_sure,
            null,
            false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getBinding().root)
        window?.setGravity(Gravity.CENTER)
        // Stretches the window to full screen width. The attributes are written back so the change
        // takes effect.
        window!!.attributes.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            window?.attributes = this
        }
        // Back presses and outside taps cannot dismiss it; only the close icon or an action does.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        account?.apply {
            if (contains("@")) {
                getBinding().tvPhone.text = this
            } else {
                getBinding().tvPhone.text = ScreenUtils.formatAccount(this) ?: ""
            }
        }
        ClickUtils.applySingleDebouncing(getBinding().ivClose) { dismiss() }
        // tvReset and ivArrow log the same event name and call the same callback, so both work as
        // one "other account" control.
        ClickUtils.applySingleDebouncing(getBinding().tvReset) {
            val page = PageSourceManager.getPageSourceOrDefault("")
            ActionLogger.reportAction("pop_confirm_phone_click_other_account", page, ActionType.EVENT_TYPE_CLICK, null)
            listener?.onOtherAccount()
            dismiss()
        }
        ClickUtils.applySingleDebouncing(getBinding().ivArrow) {
            val page = PageSourceManager.getPageSourceOrDefault("")
            ActionLogger.reportAction("pop_confirm_phone_click_other_account", page, ActionType.EVENT_TYPE_CLICK, null)
            listener?.onOtherAccount()
            dismiss()
        }
        ClickUtils.applySingleDebouncing(getBinding().tvCommit) {
            val page = PageSourceManager.getPageSourceOrDefault("")
            ActionLogger.reportAction("pop_confirm_phone_click_withdraw", page, ActionType.EVENT_TYPE_CLICK, null)
            listener?.onWithdraw()
            dismiss()
        }
    }

    /**
     * onCreate runs only on the first show, so the text is refreshed here for later shows with a
     * new account. The view event is logged after super.show().
     */
    override fun show() {
        account?.apply {
            if (contains("@")) {
                getBinding().tvPhone.text = this
            } else {
                getBinding().tvPhone.text = ScreenUtils.formatAccount(this) ?: ""
            }
        }
        super.show()
        val page = PageSourceManager.getPageSourceOrDefault("")
        ActionLogger.reportAction("pop_confirm_phone_view", page, ActionType.EVENT_TYPE_SHOW, null)
    }
}
