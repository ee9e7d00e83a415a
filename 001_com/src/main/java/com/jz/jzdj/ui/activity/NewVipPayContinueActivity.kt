/*
 * Screen for resuming payment on an existing VIP order. It reads the order id from the intent and
 * has the view model load the order, then shows its price, tag and pay method. The bottom button
 * asks the view model for prepay data, which payByWay sends to WeChat or Alipay. WeChat results
 * arrive as EventBus events and Alipay results through callbacks; both can start a status-polling
 * task whose LiveData opens the result page or shows an error. The waitingWxPay flag is shared by
 * payWithWx, the event handler and onResume to notice a return from WeChat with no result event.
 */
package com.jz.jzdj.ui.activity

import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.data.response.Resource
import com.jz.jzdj.data.response.member.VipOrderStatus
import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.data.response.member.WxVipPayBean
import com.jz.jzdj.databinding.ActivityNewVipPayContinueBinding
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.pay.PaymentBean
import com.jz.jzdj.pay.alipay.AlipayUtil
import com.jz.jzdj.ui.dialog.WxNotPayDialog
import com.jz.jzdj.ui.viewmodel.NewVipPayContinueViewModel
import app.ellatia.VipOrderPayVO
import com.jz.xydj.R
import com.lib.base_module.User
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import app.common.dismissLoading
import com.lib.common.ext.getStatusBarHeight
import com.lib.common.ext.loadImage
import app.common.setNumberSpans
import com.lib.common.ext.setSafeClickListener
import app.common.showLoading
import com.lib.common.util.Toaster
import app.data.ValueHolder
import pay.PayHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/app/newVipPayContinue")
class NewVipPayContinueActivity :
    BaseActivity<NewVipPayContinueViewModel, ActivityNewVipPayContinueBinding>(R.layout.activity_new_vip_pay_continue) {

    /**
     * Set by payWithWx and cleared by a result event or by onResume. If it is still true on
     * resume, no result event came back, so the not-paid dialog is offered.
     */
    private var waitingWxPay = false

    /**
     * Loading is dismissed for every event, even ignored ones. An event whose PaymentBean prepayId
     * is not current in the view model is dropped, but events with no PaymentBean pass the check.
     * Level 1112 starts polling, 1107 cancels and closes, and any other level only clears the
     * flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun listenerWxPayResult(event: ValueHolder<Any?>) {
        dismissLoading()
        val paymentBean = event.value as? PaymentBean
        if (paymentBean != null && !viewModel.isPrepayIdCurrent(paymentBean.prepayId)) return
        waitingWxPay = false
        when (event.level) {
            1112 -> {
                refreshOrderStatus()
            }
            1107 -> {
                viewModel.cancel()
                finish()
            }
        }
    }

    override fun statusToNavLightMode(): Pair<Boolean?, Boolean?> {
        return false to null
    }

    override fun initData() {
        // A missing extra becomes an empty id. setOrderId must run before loadOrder, which uses
        // the stored id.
        viewModel.setOrderId(intent.getStringExtra("orderId") ?: "")
        viewModel.loadOrder()
    }

    override fun initObserver() {
        viewModel.payStatusLiveData.observe(this) { onOrderStatusChanged(it) }
        viewModel.orderDetailLiveData.observe(this) { bindOrderInfo(it) }
        viewModel.prePayLiveData.observe(this) { onPayBeanChanged(it) }
    }

    override fun initView() {
        immersionBar.transparentBar().init()
        binding.rootLayout.apply {
            setPadding(
                paddingLeft,
                paddingTop,
                paddingRight,
                paddingBottom + getStatusBarHeight(this@NewVipPayContinueActivity)
            )
        }
        // Cancels the view model's work first, so closing the page also drops the pending order.
        binding.ivClose.setSafeClickListener {
            viewModel.cancel()
            ActionLogger.reportClick("page_continue_pay_close_button_click", describe()) {
                putAny("order_id", viewModel.getOrderId())
            }
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the polling task so it does not outlive the activity.
        releaseViewModel()
    }

    override fun registerEventBus(): Boolean = true

    override fun showToolBar(): Boolean = false

    override fun onResume() {
        super.onResume()
        ActionLogger.reportShow("page_continue_pay_show", describe()) {
            putAny("order_id", viewModel.getOrderId())
        }
        // Reached when the user comes back from WeChat before any result event. The dialog reuses
        // the last prepay data, and nothing is shown if that data is null.
        if (waitingWxPay) {
            waitingWxPay = false
            dismissLoading()
            viewModel.prePayLiveData.value?.data?.let { showWxNotPayDialog(it) }
        }
    }

    private fun releaseViewModel() {
        viewModel.cancelQueryTask()
    }

    /**
     * Pending and success both poll the server for the real status. Failure only shows the message
     * and keeps the page open for a retry, while cancel also cancels the order and closes.
     */
    private fun payWithAlipay(aliPayParam: String?) {
        showLoading("支付中...")
        AlipayUtil.pay(this, aliPayParam.orEmpty(), object : AlipayUtil.PayCallback {
            override fun onPending() {
                dismissLoading()
                Toaster.show("支付结果确认中")
                refreshOrderStatus()
            }

            override fun onSuccess() {
                dismissLoading()
                refreshOrderStatus()
            }

            override fun onFailure(code: String, msg: String) {
                dismissLoading()
                Toaster.show(msg)
            }

            override fun onCancel() {
                dismissLoading()
                Toaster.show("您已取消支付")
                viewModel.cancel()
                finish()
            }

        })
    }

    /**
     * pay_way 1 is WeChat and runs only when wx_pay_param is present; 2 is Alipay. Any other value
     * does nothing.
     */
    private fun payByWay(vipPayBean: VipPayBean) {
        when (vipPayBean.pay_way) {
            1 -> vipPayBean.wx_pay_param?.let { payWithWx(it) }
            2 -> payWithAlipay(vipPayBean.ali_pay_param)
        }
    }

    private fun payWithWx(wxPayParam: WxVipPayBean) {
        showLoading("支付中...")
        waitingWxPay = true
        PayHelper.WxPayHelper.pay(wxPayParam)
    }

    /**
     * Non-successful resources are ignored, and success is assumed to carry data. Pay rows are
     * only made visible, never hidden. The button text depends on vip_status 2 or 3, and a null
     * user falls to the else branch. The click listener is set again on each successful bind.
     */
    private fun bindOrderInfo(resource: Resource<VipOrderPayVO>) {
        if (!resource.isSuccessful) return
        val orderPayVo = resource.data!!
        binding.ivTag.loadImage(
            orderPayVo.goodTag,
            R.mipmap.ic_vip_tag_selected_default
        )
        binding.setViewModel(orderPayVo)
        binding.tvOriginal.apply {
            // Plain assignment, so strike-through replaces every other paint flag instead of being
            // added to them.
            paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            invalidate()
        }
        binding.tvSavePrice.apply {
            setNumberSpans(
                orderPayVo.discountsPrice,
                Color.parseColor("#FFD914"),
                R.font.number_bold,
                18
            )
        }
        if (orderPayVo.payType == 1) {
            binding.llWx.isVisible = true
        } else if (orderPayVo.payType == 2) {
            binding.llAlipay.isVisible = true
        }
        val userStatus = User.get()?.vip_status
        if (userStatus == 3 || userStatus == 2) {
            binding.llBottom.text = "立即续费"
        } else {
            binding.llBottom.text = "立即开通"
        }

        binding.clBottom.apply {
            setSafeClickListener {
                ActionLogger.reportClick("page_continue_pay_button_click", describe()) {
                    putAny("order_id", viewModel.getOrderId())
                }
                viewModel.loadPrePay()
            }
        }
    }

    /**
     * Success passes the status as a parcel to the result route and finishes. Failure only shows
     * the message and leaves the page open.
     */
    private fun onOrderStatusChanged(resource: Resource<VipOrderStatus>) {
        when {
            resource.isLoading -> {
                showLoading("开通中...")
            }

            resource.isSuccessful -> {
                val b = Bundle()
                b.putParcelable("orderStatus", resource.data)
                RouterJump.getRouteURL("/app/vipRechargeResult")
                    .routerBy(this@NewVipPayContinueActivity, b)
                dismissLoading()
                finish()
            }

            resource.isFail -> {
                Toaster.show(resource.msg)
                dismissLoading()
            }
        }
    }

    /**
     * Success hands the bean to payByWay and then dismisses loading; null data only dismisses.
     */
    private fun onPayBeanChanged(resource: Resource<VipPayBean>) {
        when {
            resource.isLoading -> {
                showLoading("支付中...")
            }

            resource.isSuccessful -> {
                resource.data?.let { payByWay(it) }
                dismissLoading()
            }

            resource.isFail -> {
                Toaster.show(resource.msg)
                dismissLoading()
            }
        }
    }

    private fun refreshOrderStatus() {
        // Keeps late payment callbacks from starting a poll after the page is closing.
        if (isFinishing || isDestroyed) return
        viewModel.startQueryPayResultTask()
    }

    /**
     * Paying again removes the tagged dialog with commitAllowingStateLoss, which still works after
     * state is saved, then relaunches WeChat with b's parameters. Close does nothing. Price and
     * name are joined into the info text only when order detail is loaded.
     */
    private fun showWxNotPayDialog(b: VipPayBean) {
        val dialog = WxNotPayDialog(b, object : WxNotPayDialog.PayListener {
            override fun onPay(payBean: VipPayBean) {
                val dialogByTag =
                    supportFragmentManager.findFragmentByTag("WxNotPayDialog")
                if (dialogByTag != null) {
                    supportFragmentManager.beginTransaction().remove(dialogByTag)
                        .commitAllowingStateLoss()
                }
                b.wx_pay_param?.let {
                    payWithWx(it)
                }
            }

            override fun onClose(payBean: VipPayBean) {

            }
        })
        viewModel.orderDetailLiveData.value?.data?.let {
            dialog.setPayInfo(it.goodPrice + it.goodName, b.order_id)
        }
        dialog.show(supportFragmentManager, "WxNotPayDialog")
    }

    companion object {}

    /**
     * Page name passed to every ActionLogger report on this screen.
     */
    override fun describe(): String {
        return "page_continue_pay"
    }
}
