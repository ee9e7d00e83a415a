/*
 * Shows a pending VIP order in a centered dialog that the back key cannot dismiss, and reports the
 * show and button clicks as analytics events. Call setOrderData and setActionListener before the
 * first show, because onCreate runs initView and bindOrderData only once and both read orderInfo
 * then. Data changed after that first show does not reach the views. Each closing action calls the
 * listener first and then dismiss, which drops the listener, so a reused instance needs
 * setActionListener again.
 */
package com.jz.jzdj.ui.dialog

import app.log.PageSourceManager
import com.jz.jzdj.log.ActionLogger
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.lib.common.ext.clickNoRepeat
import com.jz.jzdj.data.response.member.VipOrderPayInfoBean
import com.jz.jzdj.data.response.member.buildAutoTipAtDialog
import com.jz.jzdj.databinding.DialogNewVipOrderBinding
import com.jz.xydj.R

class NewVipOrderDialog(context: Context) : Dialog (context, R.style.dialog){

    /**
     * Built in the constructor rather than in onCreate, so the views exist before the dialog is
     * shown; onCreate attaches binding.root.
     */
    private var binding: DialogNewVipOrderBinding
    private var orderInfo: VipOrderPayInfoBean? = null
    private var listener: OrderActionListener? = null
    init {
        val inflater = LayoutInflater.from(context)
        // A null parent means the root is laid out by the dialog window, not by a container.
        binding= DataBindingUtil.inflate(inflater, R.layout.dialog_new_vip_order, null, false)
    }
    fun initView(){
        binding.ivClose.clickNoRepeat {
            ActionLogger.reportClick("page_vip_wait_pay_pop_close_button_click", PageSourceManager.getPageSourceOrDefault("")) {
                this.put("action", "click")
                this.put("page", PageSourceManager.getPageSourceOrDefault(""))
                this.put("page_args-order_id", orderInfo?.orderDetail?.orderId ?: "")
                this.put("element_type", "wait_pay_pop_close_button")
                this.put("order_id", orderInfo?.orderDetail?.orderId ?: "")
            }
            listener?.onCancel()
            dismiss()
        }
        // Acts like the close button and reports onCancel, but sends no click event.
        binding.agreementText.clickNoRepeat {
            listener?.onCancel()
            dismiss()
        }
        binding.payButton.clickNoRepeat {
            ActionLogger.reportClick("page_vip_wait_pay_pop_pay_button_click", PageSourceManager.getPageSourceOrDefault("")) {
                this.put("action", "click")
                this.put("page", PageSourceManager.getPageSourceOrDefault(""))
                this.put("page_args-order_id", orderInfo?.orderDetail?.orderId ?: "")
                this.put("element_type", "wait_pay_pop_pay_button")
                this.put("order_id", orderInfo?.orderDetail?.orderId ?: "")
            }
            listener?.onConfirm()
            dismiss()
        }

        // The show event is sent from initView, so it fires once per instance during onCreate, not
        // on every later show.
        val info = orderInfo?.orderDetail
        ActionLogger.reportShow("page_vip_wait_pay_pop_show", PageSourceManager.getPageSourceOrDefault("")) {
            this.put("action", "show")
            this.put("page", PageSourceManager.getPageSourceOrDefault(""))
            this.put("page_args-order_id", info?.orderId ?: "")
            this.put("element_type", "wait_pay_pop")
            this.put("order_id", info?.orderId ?: "")
        }
    }
    @SuppressLint("SetTextI18n")
    fun bindOrderData(){
        orderInfo?.let { orderInfo->
            orderInfo.orderDetail?.let { orderDetail->

                binding.descText.text = orderDetail.productName

                // Amount is taken as cents, so 1990 renders as "¥ 19.9".
                binding.hintText.text = "¥ ${orderDetail.amount / 100f}"

                // Only payType 1 or 2 sets a channel label; any other value keeps the layout's
                // text.
                if (orderDetail.payType == 1) {
                    binding.priceText.text = context.getString(R.string.wechat)
                } else if (orderDetail.payType == 2) {
                    binding.priceText.text = context.getString(R.string.alipay)

                }

                // A null goodsItem leaves titleText at its layout visibility.
                orderDetail.goodsItem?.let { goodsItem->

                    if (goodsItem.autoRene){
                        binding.titleText.visibility = View.VISIBLE
                        binding.titleText.text = goodsItem.buildAutoTipAtDialog(binding.titleText)
                    }else{
                        binding.titleText.visibility = View.GONE
                    }
                }

            }

        }
    }
    /**
     * The listener is cleared after dismissing, so clicks or dismisses after the first one notify
     * nobody.
     */
    override fun dismiss() {
        super.dismiss()
        listener = null
    }

    fun setActionListener(listener: OrderActionListener) {
        this.listener = listener
    }

    fun setOrderData(orderInfoVO: VipOrderPayInfoBean) {
        orderInfo = orderInfoVO
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)
        val layoutParams = window!!.attributes
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = layoutParams
        // With cancel disabled, the dialog closes only through the close icon, the agreement text
        // or the pay button, and each of them notifies the listener.
        setCancelable(false)
        initView()
        bindOrderData()
    }

    interface OrderActionListener {
        fun onCancel()
        fun onConfirm()
    }
}
