package com.jz.jzdj.app.vip.retrieve

import app.log.PageSourceManager
import android.app.Dialog
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.databinding.DialogVipZfbPayCancelRetrieveBinding
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.jz.xydj.R

import app.dialog.Dismissible
import com.jz.jzdj.ui.dialog.base.setWidthMatchParent

import java.math.BigDecimal
import java.math.RoundingMode

import app.login2.LoginChecker

import app.util.ContextSpan

import com.jz.jzdj.log.ActionLogger
import com.lib.common.ext.click

/**
 * Retention dialog built around one VIP goods item. On show it logs a view event, and each of its
 * three buttons logs its own click event. Close and cancel then shut the dialog, while confirm
 * retries the purchase. Its fields are set only through newInstance, so an instance created any
 * other way has null goods and closes itself in onViewCreated.
 */
class VipZFBPayCancelRetrieveDialog : BaseDialogFragment(),
    Dismissible {

    /**
     * Host hook. When set, confirm hands the purchase to onRetrieve instead of
     * createOrderCallback, and dismissAndNotify calls onDismiss after closing.
     */
    interface AdShower {
        /**
         * Receives createOrderHandler, for the host to call with the new order id so the dialog
         * logs the create-order event, plus the goods' autoRene flag, which is false when goods is
         * null.
         */
        fun onRetrieve(createOrderCallback:((String)->Unit),
                       isAutoRenew:Boolean //是否自动续费
        )
        fun onDismiss()
    }

    companion object {

        /**
         * 创建挽留弹窗
         * @param vipRetrieveData 会员商品
         */
        fun newInstance(
            vipRetrieveData: VipGoodsBean,
            from_source: Int,
            userGroup: Int,
            createOrderCallback: (((String) -> Unit, VipGoodsBean, Int?, Int?, () -> Unit) -> Unit)? = null,
        ): VipZFBPayCancelRetrieveDialog = VipZFBPayCancelRetrieveDialog().apply {
            this.goods = vipRetrieveData
            this.fromSource = from_source
            this.userGroup = userGroup
            this.createOrderCallback = createOrderCallback
        }
    }

    /**
     * Read at click time, not in onViewCreated, so it only has to be assigned before the user taps
     * confirm.
     */
    var listener: AdShower? = null

    private var goods: VipGoodsBean? = null
    private var fromSource: Int? = null
    private var userGroup: Int? = null
    /**
     * Takes, in order, the order-id handler, the goods, an order type, a user group and an action
     * to run on failure.
     */
    private var createOrderCallback: (((String) -> Unit, VipGoodsBean, Int?, Int?, () -> Unit) -> Unit)? = null

    /**
     * Forwards all arguments together with createOrderHandler; does nothing when no callback was
     * given.
     */
    private fun invokeCreateOrder(goods: VipGoodsBean, order_type: Int, groupType: Int?, onFailure: () -> Unit) {
        createOrderCallback?.invoke(createOrderHandler, goods, order_type, groupType, onFailure)
    }

    /**
     * Kept as a property so the same lambda goes to both the listener and createOrderCallback. It
     * reads goods, fromSource and userGroup when it runs, not when it is created.
     */
    private val createOrderHandler: (String) -> Unit = { orderId ->
        ActionLogger.reportClick("pop_vip_pay_create_order_click", PageSourceManager.getPageSourceOrDefault(""), {
            putAny("action", "click")
            putAny("page", PageSourceManager.getPageSourceOrDefault(""))
            putAny("goods_id", goods?.productId.orEmpty())
            putAny("goods_price", goods?.price.orEmpty())
            putAny("order_id", orderId)
            fromSource?.let {
                putAny("from_source", it)
            }
            // user_group is sent only when it is positive; null, zero or negative values are left
            // out. Every event in this class follows the same rule.
            userGroup?.takeIf { it > 0 }?.let {
                putAny("user_group", it)
            }
        })
    }

    /**
     * Closes first, then notifies. The confirm path never comes through here, so onDismiss is not
     * called for a purchase retry.
     */
    private fun dismissAndNotify() {
        dismiss()
        listener?.onDismiss()
    }

    /**
     * Every dismiss, including the ones inside this class, goes through dismissAllowingStateLoss,
     * so it does not throw after the host's state has been saved.
     */
    override fun dismiss() {
        super.dismissAllowingStateLoss()
    }

    /**
     * Neither an outside touch nor the back key closes the dialog; only the buttons or code can.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(false)
        isCancelable = false
        return dialog
    }

    /**
     * Filled in onCreateView and read by onViewCreated; it is null before inflation.
     */
    private var binding: DialogVipZfbPayCancelRetrieveBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogVipZfbPayCancelRetrieveBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog to full width. This runs in onStart because the dialog's window
        // exists by then.
        setWidthMatchParent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing or empty product id means there is nothing to sell, so the dialog closes
        // before any button is wired or the view event is logged.
        if (goods?.productId.isNullOrEmpty()) {
            dismiss()
            return
        }
        val binding = binding ?: return

        binding.btnClose.click { //关闭按钮
            ActionLogger.reportClick("pop_vip_cancel_pay_close_click", PageSourceManager.getPageSourceOrDefault(""), {
                putAny("action", "click")
                putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                putAny("goods_id", goods?.productId.orEmpty())
                putAny("goods_price", goods?.price.orEmpty())
                fromSource?.let {
                    putAny("from_source", it)
                }
                userGroup?.takeIf { it > 0 }?.let {
                    putAny("user_group", it)
                }
            })
            dismissAndNotify()
        }

        binding.btnCancel.click { //取消按钮
            ActionLogger.reportClick("pop_vip_cancel_pay_cancel_click", PageSourceManager.getPageSourceOrDefault(""), {
                putAny("action", "click")
                putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                putAny("goods_id", goods?.productId.orEmpty())
                putAny("goods_price", goods?.price.orEmpty())
                fromSource?.let {
                    putAny("from_source", it)
                }
                userGroup?.takeIf { it > 0 }?.let {
                    putAny("user_group", it)
                }
            })
            dismissAndNotify()
        }

        binding.btnConfirm.click { //继续购买
            ActionLogger.reportClick("pop_vip_cancel_pay_keep_buying_click", PageSourceManager.getPageSourceOrDefault(""), {
                putAny("action", "click")
                putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                putAny("goods_id", goods?.productId.orEmpty())
                putAny("goods_price", goods?.price.orEmpty())
                fromSource?.let {
                    putAny("from_source", it)
                }
                userGroup?.takeIf { it > 0 }?.let {
                    putAny("user_group", it)
                }
            })
            // The click is logged before the login check, so it is recorded even if the user is
            // not logged in. The purchase itself runs only inside the requireLogin block.
            LoginChecker.requireLogin(43) {
                //有监听时交给监听处理,否则直接创建订单
                if (listener != null) {
                    this@VipZFBPayCancelRetrieveDialog.listener?.onRetrieve(
                        createOrderHandler,
                        goods?.autoRene == true,
                    )
                } else {
                    // Without a listener, the order is created directly with order type 2 and the
                    // current userGroup. On failure the dialog closes without calling onDismiss.
                    if (goods != null) {
                        invokeCreateOrder(
                            goods!!,
                            2,
                            userGroup,
                            onFailure = {
                                this@VipZFBPayCancelRetrieveDialog.dismiss()
                            }
                        )
                    }
                }
            }
        }


        binding.tvTip.let {
            val ssb = SpannableStringBuilder()
            val price = goods?.price
            // The tip is hidden when the price is empty or the duration is zero or less, which
            // also prevents division by zero below. INVISIBLE keeps the tip's layout space.
            if (price.isNullOrEmpty() || (goods?.duration ?: 0) <= 0) {
                binding.tvTip.visibility = View.INVISIBLE
            } else {
                binding.tvTip.visibility = View.VISIBLE
                // The price is divided by the duration and rounded down to two decimals. For
                // example, price "30" with duration 12 gives 2.5, shown as "2.50", and price "10"
                // with duration 3 gives 3.333, shown as "3.33". BigDecimal(String) throws if the
                // price is not numeric.
                val money =
                    BigDecimal(goods!!.price)
                        .divide(BigDecimal(goods!!.duration), 2, RoundingMode.FLOOR)
                        .toString()

                val text = getString(R.string.vip_cancel_retrieve_dialog_tip_format, money)
                ssb.append(text)
                if (!TextUtils.isEmpty(money)) {
                    // Finds the first occurrence of the amount in the formatted text. If the
                    // format's own words hold the same characters earlier, the styling lands
                    // there; if the amount is not found, no span is added.
                    text.indexOf(money).also {
                        if (it >= 0) {
                            val endIndex = it + money.length
                            if (endIndex < 0) {
                                return@also
                            }
                            // Applies three spans to the same range: a color, a 32dp size (true
                            // means dip units) and the number_bold font. The exclusive-exclusive
                            // flags keep text inserted at either edge unstyled.
                            if (endIndex >= it) {
                                // 设置文本颜色
                                ssb.setSpan(
                                    ForegroundColorSpan(0xFFED5533.toInt()),
                                    it, endIndex,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                // 字号 32dp
                                ssb.setSpan(
                                    AbsoluteSizeSpan(32, true),
                                    it, endIndex,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                // 字体
                                ssb.setSpan(
                                    ContextSpan(
                                        requireContext(),
                                        R.font.number_bold
                                    ),
                                    it, endIndex,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        }
                    }
                }
            }
            // Runs on both branches; when the tip is hidden, ssb is empty, so the text is cleared.
            binding.tvTip.text = SpannedString(ssb)
        }

        // Logged once per view creation, after the buttons are wired, and only for goods with a
        // product id.
        ActionLogger.reportShow("pop_vip_cancel_pay_view", PageSourceManager.getPageSourceOrDefault(""), {
            putAny("action", "page_view")
            putAny("page", PageSourceManager.getPageSourceOrDefault(""))
            putAny("goods_id", goods?.productId.orEmpty())
            putAny("goods_price", goods?.price.orEmpty())
            fromSource?.let {
                putAny("from_source", it)
            }
            userGroup?.takeIf { it > 0 }?.let {
                putAny("user_group", it)
            }
        })
    }

}
