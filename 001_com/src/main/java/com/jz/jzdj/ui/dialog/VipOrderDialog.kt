/*
 * Shows a centered, full-width, non-cancelable dialog for a pending VIP order, with its product
 * name, price and pay method, and forwards Cancel and Confirm taps to a listener. The binding is
 * inflated at construction, and onCreate attaches it, sizes the window, wires debounced clicks,
 * reports a show event and fills the text from payInfoBean. Set payInfoBean before the dialog is
 * first shown, because onCreate reads it only once.
 */
package com.jz.jzdj.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.jz.jzdj.data.response.member.VipOrderPayInfoBean
import com.jz.jzdj.databinding.DialogNewVipOrderBinding
import com.jz.jzdj.log.ActionReporter
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.ui.activity.NewVipRechargeActivity
import com.jz.xydj.R
import extensions.setOnClickDebounced
import app.log.PageSourceManager

//充值订单Dialog
class VipOrderDialog(activity: NewVipRechargeActivity) :
    Dialog(activity, R.style.dialog) {
    private lateinit var binding: DialogNewVipOrderBinding
    var payInfoBean: VipOrderPayInfoBean? = null

    init {
        // 使用 DataBindingUtil直接填充布局并创建绑定
        val rawBinding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.dialog_new_vip_order,
            null,
            false
        )
        // The cast lets the code reach the typed views of dialog_new_vip_order.
        binding = rawBinding as DialogNewVipOrderBinding
    }

    interface OrderActionListener{
        fun onConfirm()
        fun onCancel()
    }

    var listener: OrderActionListener? = null

    override fun dismiss() {
        super.dismiss()
        // Clearing the listener means a reused dialog needs a new listener set before it is shown
        // again.
        listener = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        this.window?.setGravity(Gravity.CENTER)
        val lp = this.window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT

        this.window?.setAttributes(lp)

        // The back key and taps outside the dialog do not close it, so only the three buttons can.
        setCancelable(false)

        // Close dismisses the dialog without calling either listener method.
        binding.ivClose.setOnClickDebounced({ dismiss() })
        binding.tvCancel.setOnClickDebounced({
            listener?.onCancel()
            dismiss()
        })
        // The listener runs before dismiss, which clears it.
        binding.tvConfirm.setOnClickDebounced({
            listener?.onConfirm()
            dismiss()
        })
        
        // 记录弹窗显示事件
        val payInfo = payInfoBean?.orderDetail
        // The show event is still reported when orderDetail is null, just without parameters.
        ActionReporter.reportAction(
            "page_vip_wait_pay_pop_show",
            PageSourceManager.getPageSourceOrDefault(""),
            ActionType.EVENT_TYPE_SHOW
        ) {
            if (payInfo != null) {
                putParam(payInfo.amount, "amount")
                putParam(payInfo.orderId, "order_id")
                putParam(payInfo.payPage, "page_source")
                putParam("show", "action")
            }
        }
        
        payInfoBean?.let {
            it.orderDetail?.let { payInfo ->
                // 直接使用 binding 更新 UI
                binding.goodNameText.text = payInfo.productName

                // 设置 goodPriceText 的 price
                val priceDisplay = "¥ ${payInfo.amount / 100.0f}" // 转换为元
                binding.goodPriceText.text = priceDisplay

                // 根据支付类型设置 goodPayTypeText 的金额支付方式
                when (payInfo.payType) {
                    1 -> binding.goodPayTypeText.text = context.getString(R.string.wechat)
                    2 -> binding.goodPayTypeText.text = context.getString(R.string.alipay)
                    // 可以根据需要添加更多支付方式
                }
            }
        }
    }
}
