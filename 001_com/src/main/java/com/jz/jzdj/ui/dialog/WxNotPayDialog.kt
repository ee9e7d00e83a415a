/*
 * Shows a full-screen fragment dialog saying that a WeChat payment was not completed. setPayInfo
 * should be called before show, because its amount, order id, page source and theater id fill the
 * three logged events: show, pay click and close. The pay button logs an event and hands payBean
 * to the listener's onPay without closing the dialog. The close icon dismisses it, and onDismiss
 * then logs the close event and calls onClose. In each event, a page source or theater id below
 * zero leaves out both of its keys.
 */
package com.jz.jzdj.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.databinding.DialogWxNoPayBinding
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.jz.jzdj.ui.dialog.base.setFullScreen
import com.lib.common.ext.onClickDebounce

/**
 * 微信支付未完成弹窗。
 *
 * The defaults give the system the no-argument constructor with which it
 * recreates a shown dialog; such a dialog has lost its order and listener, so it closes.
 */
class WxNotPayDialog(
    val payBean: VipPayBean = VipPayBean(order_id = "", ali_pay_param = ""),
    val listener: PayListener? = null
) : BaseDialogFragment() {
    /**
     * Set by setPayInfo; a null value here is logged as an empty string.
     */
    var orderId: String? = null
    var amount: String? = null

    var binding: DialogWxNoPayBinding? = null
    /**
     * -1 means no value was given; any negative value keeps page_source and page_args-page_source
     * out of the events.
     */
    var pageSource: Int = -1
    var theaterId: Int = -1
    interface PayListener {
        fun onPay(payBean: VipPayBean)

        fun onClose(payBean: VipPayBean)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A recreated dialog has no listener, so it is dismissed at once, but a Dialog is still
        // built and returned because this method must return one.
        if (listener == null) dismissAllowingStateLoss()
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(false)
            // Back and outside touches cannot close it, which leaves the close icon as the user's
            // only way out.
            this@WxNotPayDialog.isCancelable = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogWxNoPayBinding.inflate(inflater, container, false)
        val root: View = binding!!.getRoot()
        return root
    }

    override fun onDestroyView() {
        // The binding is dropped with the view; the click setup reads it through null checks.
        binding = null
        super.onDestroyView()
    }
    /**
     * 关闭时上报关闭按钮点击并通知监听者。
     */
    override fun onDismiss(dialog: DialogInterface) {
        // This runs for any dismissal, so the close event is logged and onClose is called whatever
        // closed the dialog. For example, with theaterId -1 and pageSource 3, both theater id keys
        // are skipped, while page_source and page_args-page_source both hold 3.
        ActionLogger.reportClick("page_vip_no_result_pop_close_button_click", PageSourceManager.getPageSourceOrDefault("")) {
            putAny("amount", amount ?: "")
            putAny("order_id", orderId ?: "")
            if (theaterId >= 0) {
                putAny("theater_id", theaterId)
            }
            if (pageSource >= 0) {
                putAny("page_source", pageSource)
            }
            putAny("action", "click")
            putAny("page", PageSourceManager.getPageSourceOrDefault(""))
            if (pageSource >= 0) {
                putAny("page_args-page_source", pageSource)
            }
            putAny("page_args-order_id", orderId ?: "")
            putAny("page_args-amount", amount ?: "")
            if (theaterId >= 0) {
                putAny("page_args-theater_id", theaterId)
            }
            putAny("element_type", "no_result_pop_close_button")
        }
        // onClose gets payBean before super.onDismiss completes the fragment's own dismissal.
        listener?.onClose(payBean)
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart, once the dialog and its window exist.
        setFullScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding comes from onCreateView; if it is missing, no handlers are attached.
        if (binding == null) return
        binding?.tvToPay?.onClickDebounce {
            ActionLogger.reportClick("page_vip_no_result_pop_pay_button_click", PageSourceManager.getPageSourceOrDefault("")) {
                putAny("amount", amount ?: "")
                putAny("order_id", orderId ?: "")
                if (theaterId >= 0) {
                    putAny("theater_id", theaterId)
                }
                if (pageSource >= 0) {
                    putAny("page_source", pageSource)
                }
                putAny("action", "click")
                putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                if (pageSource >= 0) {
                    putAny("page_args-page_source", pageSource)
                }
                putAny("page_args-order_id", orderId ?: "")
                putAny("page_args-amount", amount ?: "")
                if (theaterId >= 0) {
                    putAny("page_args-theater_id", theaterId)
                }
                putAny("element_type", "no_result_pop_pay_button")
            }
            // Paying does not close the dialog; the listener decides what happens next.
            listener?.onPay(payBean)
        }
        binding?.ivClose?.onClickDebounce {
            dismiss()
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // The show is logged before super.show, so it uses whatever setPayInfo has stored by this
        // point.
        ActionLogger.reportShow("page_vip_no_result_pop_show", PageSourceManager.getPageSourceOrDefault("")) {
            putAny("amount", amount ?: "")
            putAny("order_id", orderId ?: "")
            if (theaterId >= 0) {
                putAny("theater_id", theaterId)
            }
            if (pageSource >= 0) {
                putAny("page_source", pageSource)
            }
            putAny("action", "show")
            putAny("page", PageSourceManager.getPageSourceOrDefault(""))
            if (pageSource >= 0) {
                putAny("page_args-page_source", pageSource)
            }
            putAny("page_args-order_id", orderId ?: "")
            putAny("page_args-amount", amount ?: "")
            if (theaterId >= 0) {
                putAny("page_args-theater_id", theaterId)
            }
            putAny("element_type", "no_result_pop")
        }
        super.show(manager, tag)
    }

    /**
     * A null page source or theater id is stored as -1, which drops those keys from every event.
     */
    fun setPayInfo(
        amount: String,
        orderId: String,
        pageSource: Int? = -1,
        theaterId: Int? = -1,
    ) {
        this.pageSource = pageSource?:-1
        this.amount = amount
        this.orderId = orderId
        this.theaterId = theaterId?:-1
    }
}
