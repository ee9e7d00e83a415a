/*
 * Runs the VIP purchase screen. It asks the view model for rights, goods, any unpaid order and
 * first-purchase data, then fills the header, the rights grid, the goods row and the tips list
 * from the LiveData it observes. Checking a goods item sets selectedGoods and may force the pay
 * way. The pay button goes through doOnPay, which needs the agreement box ticked, then createOrder
 * and openPay hand the order to the Alipay or WeChat helper. Pay results come back as EventBus
 * ValueHolder events, which either cancel the order or poll its status, while a one-second
 * coroutine counts down limited-time prices.
 */
package com.jz.jzdj.ui.activity

import android.view.Gravity
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ColorUtils

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.presenter.OperationPresenter
import com.jz.jzdj.app.presenter.ServerTimePresent
import com.jz.jzdj.app.vip.model.PayConfig
import com.jz.jzdj.app.vip.retrieve.VipFirstWelfareOpenDialog
import com.jz.jzdj.app.vip.retrieve.VipRetrieveData
import com.jz.jzdj.app.vip.retrieve.VipRetrieveGoodsDialog
import com.jz.jzdj.app.vip.retrieve.VipRetrieveNormalDialog
import com.jz.jzdj.data.response.FirstWelfareRetrieveGoodsBean
import com.jz.jzdj.data.response.member.AliPayDescConfig
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.VipGoodsListBean
import com.jz.jzdj.data.response.member.VipOrderPayInfoBean
import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.data.response.member.VipPayWay
import com.jz.jzdj.data.response.member.VipRightsBean
import com.jz.jzdj.data.response.member.VipStatusBean
import com.jz.jzdj.data.response.member.VipTipsBean
import com.jz.jzdj.databinding.ActivityNewVipRechargeBinding
import com.jz.jzdj.databinding.LayoutVipGoodsItemBinding
import com.jz.jzdj.pay.PaymentBean
import com.jz.jzdj.pay.alipay.AlipayUtil
import com.jz.jzdj.ui.dialog.NewVipOrderDialog
import com.jz.jzdj.ui.dialog.VipRightsDialog
import com.jz.jzdj.ui.dialog.WxNotPayDialog
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.jz.jzdj.ui.dialog.base.CommonDialog
import com.jz.jzdj.ui.view.MineViewFipper
import com.jz.jzdj.ui.dialog.member.activities.MemberExperienceDialog
import com.jz.jzdj.ui.viewmodel.NewVipRechargeViewModel
import com.jz.remote.config.RemoteConfig
import com.jz.xydj.R
import com.lib.base_module.User
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.showToast
import com.lib.common.util.SPUtils
import com.lib.common.util.TimeDateUtils
import app.data.ValueHolder
import com.lib.common.ext.clickNoRepeat
import app.common.dismissLoading
import com.lib.common.ext.dpToPx
import com.lib.common.ext.dpToPxInt
import com.lib.common.ext.gone
import com.lib.common.ext.setInvisible
import com.lib.common.ext.orDefault
import app.common.setNumberSpans
import app.common.showLoading
import com.lib.common.ext.visible
import com.lib.common.ext.visibleOrGone
import com.lib.common.ext.visibleOrInvisible
import com.lib.common.ext.loadImage
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.dialog.Dismissible
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.app.util.ScreenUtils as TextScreenUtils
import pay.PayHelper
import com.jz.jzdj.ui.activity.LoginOneKeyActivity
import kotlin.coroutines.resume

@Route(path = "/app/newVipRecharge")
class NewVipRechargeActivity : BaseActivity<NewVipRechargeViewModel, ActivityNewVipRechargeBinding>(R.layout.activity_new_vip_recharge) {
    /**
     * Injected by ARouter and used only in the page-view report sent on each resume.
     */
    @Autowired(name = "fromPage")
    @JvmField
    var fromPage: Int = 0

    /**
     * Passed to requestFirstWelfareVipData in initData and not read anywhere else.
     */
    @Autowired(name = "showVipDialog")
    @JvmField
    var showVipDialog: Int = 0


    /**
     * Set when the WeChat pay screen is launched. If no result event clears it before the page
     * resumes, onResumeSafely shows the not-paid dialog so the user can pay again.
     */
    private var wxPayPending = false

    /**
     * Latest goods response. selectWxPayGoods searches its items, and openPay reads its userGroup
     * and darpuRange for the pay report.
     */
    private var goodsList: VipGoodsListBean? = null
    private var aliPayDescConfig: AliPayDescConfig? = null
    /**
     * The goods the pay button buys. onChecked sets it to the checked model, or to the model's
     * originProduct once the discount is over, and the countdown also switches it to originProduct
     * when a checked discount reaches zero.
     */
    private var selectedGoods: VipGoodsBean? = null
    /**
     * Shared by every bind: computeGoodsItemWidth rewrites it from the item count before the size
     * helpers read it.
     */
    private var itemWidth = 0f
    private var payWayType = 2 //2：支付宝 1：微信
    /**
     * Activity-wide, so the flip animation is started only on the first countdown item bound;
     * later binds jump straight to child 1 without animation.
     */
    private var flipperStarted = false
    /**
     * Index picked by selectDefaultGoods, with -1 meaning none. It is only ever set to a value of
     * 0 or more, so once set, the pendingScrollPosition branch of the goods observer no longer
     * runs.
     */
    private var defaultPosition = -1

    /**
     * -1 means not given; the value is then left out of the page-view report, though it is still
     * passed to MemberExperienceDialog.
     */
    @Autowired(name = "key_user_group")
    @JvmField
    var userGroup = -1

    /**
     * Empty means not given, and the page-view report then leaves it out.
     */
    @Autowired(name = "key_darpu_range")
    @JvmField
    var darpuRange = ""

    //自动选中的商品productId
    @Autowired(name = "key_default_checked_productId")
    @JvmField
    var defaultProductId: String = ""

    /**
     * Set by openPay. A non-empty value on event 1112 starts status polling; it is cleared on
     * event 1107 and when a polled status succeeds.
     */
    private var orderId = ""
    /**
     * WeChat prepay id of the current order; receiveEvent uses it to drop PaymentBean events that
     * carry another prepay id.
     */
    private var prepayId: String? = null
    /**
     * Goods of the payment in flight, kept so event 1107 can offer an Alipay retrieve dialog for
     * it; otherwise cleared when the event arrives.
     */
    private var payingGoods: VipGoodsBean? = null
    /**
     * True from openPay until event 1107 or 1112. While true, onResumeSafely skips refetching and
     * the first-welfare observer shows nothing.
     */
    private var payInProgress = false
    /**
     * Status polls left. It is reset to 5 each time event 1112 starts polling.
     */
    private var retryCount = 5
    /**
     * Last WeChat order. The not-paid dialog pays it again; it is dropped on any cancel-order
     * result and on event 1112.
     */
    private var pendingPayBean: VipPayBean? = null

    private var wxNotPayDialog: WxNotPayDialog? = null
    /**
     * Set after opening the continue-pay page. The next resume then shows the member-experience
     * and operation dialogs, and until then the first-welfare observer stays quiet.
     */
    private var showFirstWelfareOnResume = false
    /**
     * Position of the last checked goods item, used to restore the selection when the goods reload
     * and no default position exists.
     */
    private var pendingScrollPosition = 0

    /**
     * The retrieve or first-welfare dialog on screen. Event 1112 dismisses it, and the
     * unpaid-order observer checks it before showing anything.
     */
    private var currentDialog: Dismissible? = null
    private var countDownJob: Job? = null
    /**
     * Created on first use with the rights details known at that moment and then reused.
     */
    internal var rightsDialog: VipRightsDialog? = null
    internal var rightsDetails: List<VipRightsBean>? = ArrayList()

    /**
     * The four requests go out together, and each answer arrives through its observer in
     * initObserver in no fixed order.
     */
    override fun initData() {
        viewModel.requestVipRights()
        viewModel.requestVipGoods()
        viewModel.requestWaitPayOrder()
        viewModel.requestFirstWelfareVipData(showVipDialog)
    }

    override fun initObserver() {
        super.initObserver()
        // Any cancel-order result drops the kept WeChat order, so the not-paid dialog has nothing
        // left to pay again.
        viewModel.cancelOrderResult.observe(this) {
            pendingPayBean = null
        }

        viewModel.vipRights.observe(this) {
            binding.rvRights.models = it.info
            rightsDetails = it.detailInfo
        }

        // Polls until the order succeeds or the retries run out. Starting from retryCount 5,
        // failures re-query at 4, 3, 2, 1, 0 and -1, each after a one-second delay: seven queries
        // in all. The seventh failure takes the else branch, and the result page opens with that
        // failed status.
        viewModel.vipOrderStatus.observe(this) {
            if (it.isSuccess) {
                dismissLoading()
                // Cleared only on success; on the give-up branch orderId keeps its value.
                orderId = ""
                val bundle = Bundle()
                bundle.putParcelable("orderStatus", it)
                RouterJump.getRouteURL("/app/vipRechargeResult").routerBy(this, bundle)
            } else if (retryCount >= 0) {
                //未成功时每秒重新查询一次订单状态
                lifecycleScope.launch {
                    delay(1000)
                    retryCount -= 1
                    viewModel.requestVipOrderStatus(orderId)
                }
            } else {
                dismissLoading()
                val bundle = Bundle()
                bundle.putParcelable("orderStatus", it)
                RouterJump.getRouteURL("/app/vipRechargeResult").routerBy(this, bundle)
            }
        }

        // Besides redrawing the header, this writes status and timestamps into User and saves it.
        // That save is why the login flow below needs distinctUntilChanged.
        viewModel.vipStatus.observe(this) {
            bindVipStatus(it)
            User.get()?.vip_status = it.status
            User.get()?.current_timestamp = it.currentTimestamp
            User.get()?.vip_expired_timestamp = it.expiredTimestamp
            User.set(User.get())
        }

        // firstWelfareShown is reported only when the dialog was actually scheduled, so a skipped
        // emission does not mark it as shown.
        viewModel.firstWelfareVipData.observe(this) {
            if (it != null && !showFirstWelfareOnResume && !payInProgress) {
                showFirstVipWelfareVipDialog(it)
                viewModel.firstWelfareShown()
            }
        }

        // The Alipay text is redrawn only once goods exist, because refreshPayWaySelection also
        // dims WeChat based on selectedGoods.
        viewModel.aliPayDesc.observe(this) {
            aliPayDescConfig = it
            if ((goodsList?.items?.size ?: 0) > 0) {
                refreshPayWaySelection()
            }
        }

        // Choosing the position follows an order: defaultPosition from selectDefaultGoods first,
        // then the last checked position if it is still in range, then 0. For example,
        // defaultPosition 5 scrolls to 5 and checks it, while 2 only checks it. setChecked runs
        // onChecked, which sets selectedGoods.
        viewModel.vipGoods.observe(this) {
            goodsList = it
            val adapter = binding.rvVipGoods.bindingAdapter
            adapter.models = it.items
            selectDefaultGoods()
            if (defaultPosition >= 0) {
                if (defaultPosition > 3) {
                    binding.rvVipGoods.scrollToPosition(defaultPosition)
                }
                adapter.setChecked(defaultPosition, true)
            } else if (pendingScrollPosition >= 0 && pendingScrollPosition < it.items.size) {
                binding.rvVipGoods.scrollToPosition(pendingScrollPosition)
                adapter.setChecked(pendingScrollPosition, true)
            } else {
                binding.rvVipGoods.scrollToPosition(0)
                adapter.setChecked(0, true)
            }
            // The ticker is restarted on every goods load, and countDownTimerStart first cancels
            // any running one.
            if (hasCountdownGoods()) {
                countDownTimerStart()
            }
        }

        // Nothing is shown while the first-welfare dialog is on screen. Otherwise an unpaid order
        // opens its dialog. With no unpaid order, the member-experience dialog runs first and the
        // operation dialog waits, because showMemberExperienceDialog suspends until its dialog is
        // gone.
        viewModel.waitPayOrder.observe(this) {
            val dialog = currentDialog
            if (dialog != null && dialog is VipFirstWelfareOpenDialog) {
                if (dialog.dialog?.isShowing == true) {
                    return@observe
                }
            }
            if (it.isSuccessful) {
                showNewVipOrderDialog(it.data!!)
            } else {
                lifecycleScope.launch {
                    showMemberExperienceDialog()
                    showOperationPresenter()
                }
            }
        }

        // A null value is what the dismiss listeners write back to reset the result, so it is
        // ignored here. Other values are dispatched by type, and anything that is neither retrieve
        // data nor a String leaves the page.
        viewModel.retrieveResult.observe(this) {
            if (it != null) {
                when (it) {
                    is VipRetrieveData -> showRetrieveGoodsDialog(it)
                    is String -> showRetrieveNormalDialog()
                    else -> exitPage()
                }
            }
        }

        // Every login change refetches VIP status and redraws the header. User.set emits on every save, and the
        // VIP status answer saves the user, so only a changed login state refetches (else the page asks forever).
        User.getLoginStatusObserve().distinctUntilChanged().onEach {
            viewModel.requestVipStatus()
            refreshUserHeader()
        }.launchIn(lifecycleScope)

        binding.helpCenterLeftLay.clickNoRepeat {
            RouterJump.getRouteURL("/app/setting/renewal").routerBy()
            ActionLogger.reportClick("auto_renew_manage_click", describe()) {
                putAny("action", "click")
            }
        }

        binding.helpCenterRightLay.clickNoRepeat {
            lifecycleScope.launch {
                openCustomerService()
            }
        }

        // At most two questions are shown, each opening its answer as a web page; itemSpace
        // appears only when there are two or more.
        viewModel.helpCenterMsgs.observe(this) { list ->
            if (list.isNotEmpty()) {
                binding.autoMsgLay.visibility = View.VISIBLE
                if (list.size > 1) {
                    binding.itemSpace.visibility = View.VISIBLE
                } else {
                    binding.itemSpace.visibility = View.GONE
                }
                val first = list.getOrNull(0)
                if (first != null) {
                    binding.autoPrePop.visibility = View.VISIBLE
                    binding.autoPrePop.text = first.question
                    binding.autoPrePop.clickNoRepeat {
                        RouterJump.toWeb(this@NewVipRechargeActivity, first.answer)
                    }
                } else {
                    binding.autoPrePop.visibility = View.GONE
                }
                val second = list.getOrNull(1)
                if (second != null) {
                    binding.autoPop.visibility = View.VISIBLE
                    binding.autoPop.text = second.question
                    binding.autoPop.clickNoRepeat {
                        RouterJump.toWeb(this@NewVipRechargeActivity, second.answer)
                    }
                } else {
                    binding.autoPop.visibility = View.GONE
                }
            } else {
                binding.autoMsgLay.visibility = View.GONE
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        mToolbar.visibility = View.GONE
        immersionBar.titleBar(binding.clToolbar).init()
        // The left help-centre entry shows only when vipPageShowAutoRenew from the remote
        // pay_config is exactly 1.
        val isShowLike = RemoteConfig.getValue("pay_config", PayConfig(0, 1)).vipPageShowAutoRenew
        if (isShowLike != 1) {
            binding.helpCenterLeftLay.visibility = View.GONE
        } else {
            binding.helpCenterLeftLay.visibility = View.VISIBLE
        }
        //退出
        binding.toolbarBack.clickNoRepeat {
            onBackPressed()
        }
        binding.toolbarRight.clickNoRepeat {
            lifecycleScope.launch { openCustomerService() }
        }
        initRightsAdapter()
        initGoodsAdapter()
        initTipsAdapter()
        binding.agreementTxt.movementMethod = LinkMovementMethod.getInstance()
        binding.agreementTxt.highlightColor = ColorUtils.getColor(R.color.c_transparent)
        refreshPayWaySelection()
        // When the selected goods does not allow every pay way, the tap jumps to the first goods
        // that does instead of switching to WeChat.
        binding.clWechatSelect.clickNoRepeat {
            if (selectedGoods?.payWay != VipPayWay.ALL) {
                selectWxPayGoods()
                return@clickNoRepeat
            }
            setPayWayType(1)
        }
        binding.clZfbSelect.clickNoRepeat {
            setPayWayType(2)
        }
        // The agreement state lives only in isSelected; doOnPay and the retrieve-goods dialog read
        // and write it.
        binding.checkBtn.clickNoRepeat {
            it.isSelected = !it.isSelected
        }
        // Does nothing until some goods has been checked.
        binding.clPay.clickNoRepeat {
            selectedGoods?.let { doOnPay(it, 1) }
        }
        binding.tvAuto.clickNoRepeat {
            RouterJump.getRouteURL("/app/setting/renewal").routerBy()
            ActionLogger.reportClick("auto_renew_manage_click", describe()) {
                putAny("action", "click")
            }
        }
        binding.btnGoLogin.clickNoRepeat {
            LoginOneKeyActivity.openLogin(6)
        }
        refreshUserHeader()
    }

    /**
     * A null goods list or no ALL-pay-way item gives -1, which falls through to the toast.
     */
    private fun selectWxPayGoods() {
        val index =
            goodsList?.items?.indexOfFirst { it.payWay == VipPayWay.ALL }
        val targetIndex = index.orDefault(-1)
        if (targetIndex > -1) {
            binding.rvVipGoods.smoothScrollToPosition(targetIndex)
            binding.rvVipGoods.bindingAdapter.setChecked(targetIndex, true)
            setPayWayType(1)
            return
        }
        getString(R.string.vip_payment_forbid).showToast(gravity = Gravity.CENTER)
    }

    /**
     * Only types 1 and 2 are handled. The WeChat branch leaves the Alipay description text and the
     * WeChat alpha as the last Alipay pass set them.
     */
    private fun refreshPayWaySelection() {
        when (payWayType) {
            1 -> {
                binding.clWechatSelect.isSelected = true
                binding.ivWx.isSelected = true
                binding.tvWx.isSelected = true
                binding.ivWechatMark.visible()

                binding.clZfbSelect.isSelected = false
                binding.ivZfb.isSelected = false
                binding.tvZfb.isSelected = false
                binding.ivAlipayMark.setInvisible()

            }

            2 -> {
                binding.clZfbSelect.isSelected = true
                binding.ivZfb.isSelected = true
                binding.tvZfb.isSelected = true
                binding.ivAlipayMark.visible()

                binding.clWechatSelect.isSelected = false
                binding.ivWx.isSelected = false
                binding.tvWx.isSelected = false
                binding.ivWechatMark.setInvisible()

                val desc = aliPayDescConfig?.operationDesc.orEmpty()
                val tip = aliPayDescConfig?.operationTip.orEmpty()
                // Example: desc "abcXYZ" with tip "XYZ" gives tipStart 3 and tipEnd 6. An empty
                // tip, or one not found by indexOf, gives -1, and no span is set.
                val tipStart =
                    if (TextUtils.isEmpty(tip)) -1 else desc.indexOf(tip)
                val tipEnd = tipStart + tip.length
                if (TextUtils.isEmpty(desc)) {
                    binding.tvZfvDes.gone()
                    binding.tvZfvDes.text = null
                } else {
                    val spannable = SpannableStringBuilder().apply {
                        append(desc)
                        if (tipStart >= 0) {
                            setSpan(
                                ForegroundColorSpan(-1223373),
                                tipStart,
                                tipEnd,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                    binding.tvZfvDes.text = SpannedString(spannable)
                    binding.tvZfvDes.visible()
                }
                // WeChat is dimmed to 0.2 when the selected goods, or no selection, does not allow
                // every pay way.
                if (selectedGoods?.payWay != VipPayWay.ALL) {
                    binding.tvWx.alpha = 0.2f
                    binding.ivWx.alpha = 0.2f
                } else {
                    binding.tvWx.alpha = 1f
                    binding.ivWx.alpha = 1f
                }
            }
        }
    }


    /**
     * Does not redraw when the type is unchanged, so callers that need a redraw anyway, such as
     * onChecked, call refreshPayWaySelection themselves.
     */
    private fun setPayWayType(type: Int) {
        if (payWayType == type) return
        payWayType = type
        refreshPayWaySelection()
    }

    /**
     * Built once per activity; onChecked picks one of the two by the goods' autoRene flag.
     */
    private val memberAgreementText = TextScreenUtils.highlightText("同意《会员服务协议》", "#864F2D")
    private val memberAndAutoRenewAgreementText = TextScreenUtils.highlightText("同意《会员服务协议》《自动续费服务协议》", "#864F2D")

    /**
     * Cancel cancels the order and then chains the member-experience and operation dialogs.
     * Confirm opens the continue-pay page with the order id, or an empty one when it is missing,
     * and defers those dialogs to the next resume.
     */
    private fun showNewVipOrderDialog(b: VipOrderPayInfoBean) {
        NewVipOrderDialog(this).apply {
            setActionListener(object : NewVipOrderDialog.OrderActionListener {
                override fun onCancel() {
                    viewModel.cancelOrder()
                    lifecycleScope.launch {
                        showMemberExperienceDialog()
                        showOperationPresenter()
                    }
                }

                override fun onConfirm() {
                    val routerUrl = RouterJump.getRouteURL("/app/newVipPayContinue")
                    routerUrl.routerBy(
                        this@NewVipRechargeActivity,
                        Bundle().apply { putString("orderId", b.orderDetail?.orderId ?: "") },
                    )
                    showFirstWelfareOnResume = true
                }
            })

            setOrderData(b)
        }.show()
    }

    /**
     * Ignores events outside the allowed lifecycle. With WeChat selected, a PaymentBean whose
     * prepayId differs from the current order is dropped; every other value type passes through.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(event: ValueHolder<Any>) {
        if (!onEventLife()) return
        //微信支付判断相同订单号
        val data = event.value
        if (data != null && payWayType == 1 && data is PaymentBean && data.prepayId != prepayId) {
            return
        }
        when (event.level) {
            // Clears the pay-in-flight state, cancels the order and closes the loading and
            // not-paid dialogs. It may then keep payingGoods for an Alipay retrieve offer.
            1107 -> {
                payInProgress = false
                viewModel.cancelOrder()
                if (payWayType == 1) {
                    wxPayPending = false
                }
                dismissLoading()
                wxNotPayDialog?.dismissAllowingStateLoss()
                if (!TextUtils.isEmpty(orderId)) {
                    orderId = ""
                }
                //支付宝取消支付时，每天最多挽留一次
                if (payWayType == 2 && event.value is Map<*, *> && payingGoods != null &&
                    !TimeDateUtils.isSameDay(
                        (SPUtils.get("zfb_cancel_retrieve_time", 0L) as Number).toLong(),
                        System.currentTimeMillis()
                    )
                ) {
                    // Only a true status_cancel with goods of positive duration shows the offer,
                    // which keeps payingGoods until showZFBPayCancelRetrieveDialog clears it.
                    val statusCancel = (event.value as Map<*, *>)["status_cancel"] as Boolean
                    if (statusCancel) {
                        val goods = payingGoods
                        if (goods != null && goods.duration > 0) {
                            showZFBPayCancelRetrieveDialog(goods)
                            return
                        }
                    }
                    payingGoods = null
                } else {
                    payingGoods = null
                }
            }

            // Clears every piece of pay state and any open dialog, then polls the order status
            // with a fresh retry count, but only when an order id was recorded.
            1112 -> {
                dismissLoading()
                pendingPayBean = null
                payingGoods = null
                if (payWayType == 1) {
                    wxPayPending = false
                }
                payInProgress = false
                currentDialog?.dismiss()
                currentDialog = null
                wxNotPayDialog?.dismissAllowingStateLoss()
                if (!TextUtils.isEmpty(orderId)) {
                    showLoading("开通中...")
                    retryCount = 5
                    viewModel.requestVipOrderStatus(orderId)
                }
            }
        }
    }

    /**
     * A user who is not VIP gets a retrieve request instead of leaving. The retrieveResult
     * observer then shows a dialog or calls exitPage, which goes straight to the superclass.
     */
    override fun onBackPressed() {
        if (!User.isVipUser()) {
            viewModel.requireRetrieve()
            return
        }
        super.onBackPressed()
    }

    /**
     * A WeChat payment still pending here means the page resumed with no result event, so the
     * not-paid dialog offers a second try. The goods and status refetch is skipped while a payment
     * is in flight.
     */
    override fun onResumeSafely() {
        super.onResumeSafely()
        if (wxPayPending) {
            dismissLoading()
            showWxNotPayDialog(pendingPayBean)
            wxPayPending = false
        }
        if (!payInProgress) {
            viewModel.requestVipStatus()
            viewModel.requestVipGoods()
            viewModel.requestPayWayDesc()
        }
        if (showFirstWelfareOnResume) {
            lifecycleScope.launch {
                showMemberExperienceDialog()
                showOperationPresenter()
            }
            showFirstWelfareOnResume = false
        }
        // Sent on every resume, not only on first show.
        ActionLogger.reportShow("vip_page_show", describe()) {
            putAny("from_page", fromPage)
            putAny("action", "page_view")
            putAny("page", describe())
            putAny("page_args-from_page", fromPage)
            if (userGroup != -1) {
                putAny("user_group", userGroup)
            }
            if (darpuRange.isNotEmpty()) {
                putAny("darpu_range", darpuRange)
            }
        }
    }

    /**
     * Item height is the 3-column width scaled by 128/108. Example: a 1080 px screen with
     * dpToPx(48f) at 144 gives (1080 - 144) / 3.1 = 301.9, times 128/108 = 357.8. The row is 1.2
     * times that, or 429 px, leaving room for the 1.1 enlarged checked item.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun initGoodsAdapter() {
        val height = (ScreenUtils.getScreenWidth() - dpToPx(48f)) / 3.1f / 108 * 128
        binding.rvVipGoods.updateLayoutParams {
            this.height = (1.2f * height).toInt()
        }

        binding.rvVipGoods.linear(RecyclerView.HORIZONTAL).setup {
            addType<VipGoodsBean>(R.layout.layout_vip_goods_item)
            onBind {
                val itemBinding = getBinding<LayoutVipGoodsItemBinding>()
                val model = getModel<VipGoodsBean>()
                // Must run before either size helper, because both read the itemWidth it writes.
                computeGoodsItemWidth(this@setup, itemBinding, modelPosition)
                val params = itemView.layoutParams as ViewGroup.MarginLayoutParams
                // The checked item is drawn 10% larger with its top tag and a border; the others
                // use the base size and the left tag.
                if (model.checked) {
                    sizeGoodsItem(this@setup, itemBinding, height, params)
                    bindTopTag(itemBinding, model)
                } else {
                    applyGoodsItemSize(this@setup, itemBinding, height, params)
                    bindLeftTag(itemBinding, model)
                }
                itemView.layoutParams = params
                bindGoodsItem(itemBinding, model)
            }
            // Only one item can be checked, so checking a new position also reports the old one
            // through onChecked with checked false, and that one is rebound smaller.
            singleMode = true
            onChecked { position, checked, _ ->
                val model = getModel<VipGoodsBean>(position)
                model.checked = checked
                if (checked) {
                    pendingScrollPosition = position
                    // When the discount is no longer available, isGoodsAvailable is false only if
                    // originProduct exists, so this never gives null for a checked model.
                    selectedGoods = if (isGoodsAvailable(model)) model else model.originProduct
                    binding.agreementTxt.text =
                        if (model.autoRene) memberAndAutoRenewAgreementText else memberAgreementText
                    // Goods limited to some pay ways force Alipay.
                    if (model.payWay != VipPayWay.ALL) {
                        setPayWayType(2)
                    }
                    // Called even when the type did not change, because the WeChat dimming depends
                    // on the new selectedGoods.
                    refreshPayWaySelection()
                }
                // Rebinding applies the checked or unchecked size, tag and selected states.
                notifyItemChanged(position)
            }
            onClick(R.id.vip_layout) {
                this@setup.setChecked(modelPosition, true)
            }
        }
    }

    /**
     * Items with an originProduct are the countdown discounts. Plain items show the limited-time
     * price while its seconds are positive and the normal price otherwise, with the flipper held
     * on child 0.
     */
    @SuppressLint("SetTextI18n")
    private fun bindGoodsItem(binding: LayoutVipGoodsItemBinding, model: VipGoodsBean) = binding.run {
        titleText.text = model.productName
        if (model.originProduct != null) {
            bindCountdownGoodsItem(binding, model)
        } else {
            model.timeVisibility.value = model.limitedTimePriceSeconds > 0
            model.updatePrice.value = if (model.limitedTimePriceSeconds > 0) model.limitedTimePrice else model.price
            priceFlipper.inAnimation = null
            priceFlipper.outAnimation = null
            priceFlipper.displayedChild = 0
            if (model.limitedTimePriceSeconds > 0) {
                model.time.value = "限时 ${TimeDateUtils.formatDuration(model.limitedTimePriceSeconds.toLong())}"
            }
        }
        binding.setGoods(model)
        binding.lifecycleOwner = this@NewVipRechargeActivity

        // Once a discount is over, the origin product's market price is shown instead. The old
        // price is hidden, not removed, when empty or "0", so item heights stay equal.
        val marketPrice = if (isGoodsAvailable(model)) model.marketPrice else model.originProduct?.marketPrice ?: "0"
        if (!TextUtils.isEmpty(marketPrice) && marketPrice != "0") {
            oldPriceText.visibleOrInvisible(true)
            oldPriceText.text = "￥$marketPrice"
        } else {
            oldPriceText.visibleOrInvisible(false)
        }

        val dailyPrice = if (isGoodsAvailable(model)) model.dailyPrice else model.originProduct?.dailyPrice ?: "0"
        if (!TextUtils.isEmpty(dailyPrice) && dailyPrice != "0") {
            priceHintText.visibleOrInvisible(true)
            priceHintText.text = "低至${dailyPrice}/天"
        } else {
            priceHintText.visibleOrInvisible(false)
        }

        // These selected flags mirror the checked state for the state-based drawables and colours.
        vipLayout.isSelected = model.checked
        updatePriceText.isSelected = model.checked
        priceText.isSelected = model.checked
        oldPriceText.isSelected = model.checked
        priceHintText.isSelected = model.checked
        timeText.isSelected = model.checked
    }


    /**
     * Example: itemWidth 300 gives a 330 px wide checked item, and height 357.8 gives 393.
     */
    private fun sizeGoodsItem(
        adapter: BindingAdapter,
        binding: LayoutVipGoodsItemBinding,
        height: Float,
        layoutParams: ViewGroup.MarginLayoutParams,
    ) = binding.apply {
        layoutParams.width = (itemWidth * 1.1f).toInt()
        layoutParams.height = (height * 1.1f).toInt()
        leftTagIcon.visibility = View.GONE
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
    }

    /**
     * Widths by item count: 1 or 2 items use (screen - 40dp) / 2.1, 3 items use (screen - 48dp) /
     * 3.1, more use / 3.4. With 1080 px and 40dp at 120 px, that is 960 / 2.1 = 457 px. An empty
     * or null list keeps the previous width.
     */
    private fun computeGoodsItemWidth(
        adapter: BindingAdapter,
        binding: LayoutVipGoodsItemBinding,
        position: Int,
    ) = binding.apply {
        itemWidth = when {
            adapter.models?.size == 2 -> (ScreenUtils.getScreenWidth() - dpToPx(40f)) / 2.1f
            adapter.models?.size == 1 -> (ScreenUtils.getScreenWidth() - dpToPx(40f)) / 2.1f
            adapter.models?.size == 3 -> (ScreenUtils.getScreenWidth() - dpToPx(48f)) / 3.1f
            else -> {
                if ((adapter.models?.size ?: 0) > 3) {
                    (ScreenUtils.getScreenWidth() - dpToPx(48f)) / 3.4f
                } else {
                    itemWidth
                }
            }
        }
        topTagIcon.visibility = View.GONE
    }

    /**
     * Base size for unchecked items, with 14sp titles against 16sp on the checked item.
     */
    private fun applyGoodsItemSize(
        adapter: BindingAdapter,
        binding: LayoutVipGoodsItemBinding,
        height: Float,
        layoutParams: ViewGroup.MarginLayoutParams,
    ) = binding.apply {
        layoutParams.width = itemWidth.toInt()
        layoutParams.height = height.toInt()
        topTagIcon.visibility = View.GONE
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
    }

    /**
     * There are three cases. With timeoutSeconds and the countdown both positive, the origin price
     * and the discount price alternate in the flipper. With timeoutSeconds positive but the
     * countdown ended, the origin price stays still. With timeoutSeconds zero or less, the item's
     * own price stays still.
     */
    @SuppressLint("SetTextI18n")
    private fun bindCountdownGoodsItem(binding: LayoutVipGoodsItemBinding, model: VipGoodsBean) = binding.apply {
        model.timeVisibility.value = model.discountGoodsCountdown > 0
        if (model.timeoutSeconds > 0) {
            if (model.discountGoodsCountdown > 0) {
                model.time.value = "限时 ${TimeDateUtils.formatDuration(model.discountGoodsCountdown.toLong())}"
                model.updatePrice.value = model.originProduct?.price

                discountText.text = model.price
                if (!flipperStarted) {
                    priceFlipper.inAnimation = createInAnimation()
                    priceFlipper.outAnimation = createOutAnimation()
                    priceFlipper.flipInterval = 500
                    priceFlipper.startFlipping()
                    // timeText is marked selected whenever the flipper shows any child other than
                    // the first.
                    priceFlipper.itemChangeListener = MineViewFipper.OnItemChangeListener {
                        timeText.isSelected = priceFlipper.displayedChild != 0
                    }
                    flipperStarted = true
                } else {
                    priceFlipper.inAnimation = null
                    priceFlipper.outAnimation = null
                    priceFlipper.displayedChild = 1
                }
            } else {
                priceFlipper.inAnimation = null
                priceFlipper.outAnimation = null
                priceFlipper.displayedChild = 0
                model.updatePrice.value = model.originProduct?.price

            }
        } else {
            priceFlipper.inAnimation = null
            priceFlipper.outAnimation = null
            priceFlipper.displayedChild = 0
            model.updatePrice.value = model.price
        }
    }

    /**
     * Example: for [A plain, B discount, C plain with defaultSelect], A sets nothing, B sets 1 and
     * stores it as discountIndex, and C records 2 but keeps target 1, so B wins. For [A, C
     * default], C gives 1. A productId match sets the index and returns from the whole method.
     * With no match, the previous defaultPosition stays.
     */
    private fun selectDefaultGoods() {
        //优先指定的productId，其次第一个限时折扣商品，最后默认选中的商品
        var discountIndex = -1
        var defaultSelectIndex = -1
        binding.rvVipGoods.bindingAdapter.models?.forEachIndexed { index, any ->
            if (any is VipGoodsBean) {
                if (defaultProductId.isNotEmpty() && any.productId == defaultProductId) {
                    defaultPosition = index
                    return
                }
                var target = index
                if (any.originProduct == null || discountIndex != -1) {
                    if (any.defaultSelect && defaultSelectIndex == -1) {
                        defaultSelectIndex = index
                    }
                    target = discountIndex
                }
                if (target >= 0) {
                    defaultPosition = target
                } else if (defaultSelectIndex >= 0) {
                    defaultPosition = defaultSelectIndex
                }
                discountIndex = target
            }
        }
    }

    private fun initRightsAdapter() {
        // each row shows its right's icon, title and words; a tap opens the dialog of all rights
        binding.rvRights.grid(3).setup(RightsAdapterSetup(this))
    }

    /**
     * Only the last row, the customer-service tip, gets a whole-row click that opens customer
     * service.
     */
    @SuppressLint("SetTextI18n")
    private fun initTipsAdapter() {
        val tipBinder = VipTipsItemBinder(this)
        binding.rvTips.linear(RecyclerView.VERTICAL).setup {
            addType<VipTipsBean>(R.layout.layout_vip_tips_item)
            onBind {
                // each row shows its number and words, the agreements and the customer-service line as links
                tipBinder(this)
                if (modelPosition == modelCount - 1) {
                    itemView.setOnClickListener { lifecycleScope.launch { openCustomerService() } }
                }
            }
        }.models = buildVipTips()
    }

    /**
     * The customer-service tip must stay last, because initTipsAdapter attaches the click to the
     * last row.
     */
    private fun buildVipTips(): ArrayList<VipTipsBean> = arrayListOf(
        VipTipsBean("开通VIP会员或自动续费功能前，请您查阅《会员服务协议》、《自动续费服务协议》和《隐私协议》。"),
        VipTipsBean("开通自动续费服务后，您可点击“VIP-自动续费管理页面”查看并管理您的自动续费服务。"),
        VipTipsBean("如有自动续费或其他疑问，请 联系客服>")
    )

    /** ====================== 各类弹窗 ====================== **/

    private fun showRightsDialog() {
        // Later rights updates do not reach an existing dialog, since rightsDetails is read only
        // when it is created.
        if (rightsDialog == null) {
            rightsDialog = VipRightsDialog(this, rightsDetails)
        }
        rightsDialog?.show()
    }

    /**
     * A null bean shows nothing. The dialog is built once with the first bean, and its pay action
     * prefers the latest kept order. Setting wxPayPending again lets the next resume reopen it if
     * payment still does not finish.
     */
    private fun showWxNotPayDialog(bean: VipPayBean?) {
        if (bean == null) return
        if (wxNotPayDialog == null) {
            wxNotPayDialog = WxNotPayDialog(bean, object : WxNotPayDialog.PayListener {
                override fun onPay(payBean: VipPayBean) {
                    PayHelper.WxPayHelper.pay((pendingPayBean ?: bean).wx_pay_param)
                    wxPayPending = true
                }

                override fun onClose(payBean: VipPayBean) {
                }
            })
        }
        // The price and product name come from the current selection, not from the order being
        // paid.
        wxNotPayDialog?.setPayInfo("${selectedGoods?.price} + ${selectedGoods?.productName}", orderId)
        wxNotPayDialog?.show(supportFragmentManager, "no_pay_dialog")
    }

    //弹窗关闭后才恢复挂起
    private suspend fun showMemberExperienceDialog() = suspendCancellableCoroutine<Unit> { continuation ->
        lifecycleScope.launchWhenResumed {
            val resource = viewModel.shouldShowMemberExperienceDialog()
            if (resource.isSuccess) {
                val bean = resource.getOrNull()
                if (bean != null && bean.vipRecommendType == 1) {
                    if (bean.hasPop == true) {
                        // The dialog gets the discounted variant only for countdown goods with a
                        // positive off duration.
                        val checked = bean.goodsItem?.originProduct != null && bean.priceOffDurationSeconds > 0
                        //限时优惠时间
                        val offDurationSeconds =
                            bean.priceOffDurationSeconds * 1000 - ServerTimePresent.getServiceTime()
                        val fullPrice = bean.goodsItem?.price.orEmpty()
                        val dialog = MemberExperienceDialog.newInstance(
                            checked,
                            offDurationSeconds,
                            fullPrice,
                            userGroup,
                            darpuRange,
                            true
                        )
                        dialog.getData {
                            if (continuation.isActive) {
                                continuation.resume(Unit)
                            }
                        }
                        dialog.show(supportFragmentManager, "MemberExperienceDialog")
                    } else {
                        continuation.resume(Unit)
                    }
                } else {
                    continuation.resume(Unit)
                }
            } else {
                continuation.resume(Unit)
            }
        }
    }

    /**
     * Closing by cancel leaves the page. On dismiss, retrieveResult goes back to null so the
     * observer stays idle, and currentDialog is cleared.
     */
    private fun showRetrieveNormalDialog() {
        val dialog = VipRetrieveNormalDialog.newInstance(6)
        dialog.cancelListener = { exitPage() }
        dialog.dismissListener = {
            currentDialog = null
            viewModel.retrieveResult.value = null
        }
        currentDialog = Dismissible { dialog.dismiss() }
        dialog.show(supportFragmentManager, "retrieve_normal")
    }

    //首购权益商品列表
    private fun showFirstVipWelfareVipDialog(bean: FirstWelfareRetrieveGoodsBean) {
        // Waits for the resumed state. The dialog's pay choice sets the pay way before paying with
        // isCondition 2, and an error reaches the dialog's onError without its message.
        lifecycleScope.launchWhenResumed {
            val dialog = VipFirstWelfareOpenDialog.create(bean, 6) { goods, payType, _, onError ->
                setPayWayType(payType)
                doOnPay(goods, 2, errorCallback = { onError() })
            }
            dialog.dismissListener = {
                currentDialog = null
            }
            currentDialog = dialog
            dialog.show(supportFragmentManager, "first_vip_welfare")
        }
    }

    /**
     * The dialog starts from the page's agreement state and writes changes back to it. Keep buying
     * pays the offered item with isCondition 2 and closes the dialog on error; close leaves the
     * page.
     */
    private fun showRetrieveGoodsDialog(b: VipRetrieveData) {
        val c = VipRetrieveGoodsDialog.newInstance(b, binding.checkBtn.isSelected, 6)
        c.listener = object : VipRetrieveGoodsDialog.RetrieveActionListener {
            override fun onClose() {
                exitPage()
            }

            override fun onProtocolChanged(checked: Boolean) {
                binding.checkBtn.isSelected = checked
            }

            override fun onKeepBuying() {
                b.item?.let {
                    doOnPay(it, 2, errorCallback = { c.dismiss() })
                }
            }
        }
        c.dismissListener = {
            currentDialog = null
            viewModel.retrieveResult.value = null
        }
        currentDialog = Dismissible { c.dismiss() }
        c.show(supportFragmentManager, "retrieve_goods")
    }

    /**
     * Storing the current time first is what limits event 1107 to one Alipay retrieve offer per
     * day.
     */
    private fun showZFBPayCancelRetrieveDialog(bean: VipGoodsBean) {
        lifecycleScope.launchWhenResumed {
            SPUtils.put("zfb_cancel_retrieve_time", System.currentTimeMillis())
            viewModel.loadPayCancelRetrieve(bean)
            payingGoods = null
        }
    }

    /**
     * Calls the superclass directly so that leaving skips the retrieve check in the override.
     */
    private fun exitPage() {
        super.onBackPressed()
    }

    private suspend fun showOperationPresenter() {
        OperationPresenter.showOperationDialog(this@NewVipRechargeActivity, supportFragmentManager, 6)
    }

    /**
     * Returns true when order creation started at once, or false when the agreement dialog was
     * shown instead. Agreeing ticks the box and creates the order, while cancelling calls
     * doOnPayCancel. The pay button passes isCondition 1 and the dialogs pass 2, and the value
     * goes straight to the view model.
     */
    fun doOnPay(
        bean: VipGoodsBean,
        isCondition: Int,
        doOnPayCancel: (() -> Unit)? = null,
        errorCallback: ((String) -> Unit)? = null,
    ): Boolean {
        if (binding.checkBtn.isSelected) {
            createOrder(bean, isCondition, errorCallback)
            return true
        }
        val tip = if (bean.autoRene) {
            TextScreenUtils.highlightText("如需开通，请先同意《会员服务协议》和《自动续费服务协议》", "#1C77FF")
        } else {
            TextScreenUtils.highlightText("如需开通，请先同意《会员服务协议》", "#1C77FF")
        }
        val dialog: BaseDialogFragment = CommonDialog.create {
            message = tip
            highlightLinks = true
            confirmButton = "同意" to { d: CommonDialog? ->
                d?.dismiss()
                binding.checkBtn.isSelected = true
                createOrder(bean, isCondition, errorCallback)
            }
            cancelButton = "取消" to { d: CommonDialog? ->
                d?.dismiss()
                doOnPayCancel?.invoke()
            }
        }
        dialog.show(supportFragmentManager, "pay_check_dialog")
        return false
    }

    /**
     * The pay way is read when the order is created, so a change made afterwards does not affect
     * it. A null result stops here, and errorCallback goes to the view model.
     */
    private fun createOrder(
        bean: VipGoodsBean,
        isCondition: Int,
        errorCallback: ((String) -> Unit)?,
    ) {
        lifecycleScope.launch {
            val payBean = viewModel.createOrder(bean, payWayType, isCondition, errorCallback)
            if (payBean != null) {
                openPay(payBean, bean)
            }
        }
    }

    /**
     * The order id and prepay id are recorded before the payment launches, so the later events can
     * be matched to this order and polled.
     */
    private fun openPay(bean: VipPayBean, goods: VipGoodsBean) {
        orderId = bean.order_id
        prepayId = bean.wx_pay_param?.prepayid
        ActionLogger.reportClick("vip_page_confirm_pay_click", describe()) {
            putAny("action", "click")
            putAny("page", describe())
            putAny("amount", "${goods.price} + ${goods.productName}")
            putAny("element_args-amount", "${goods.price} + ${goods.productName}")
            putAny("order_id", orderId)
            putAny("element_args-order_id", orderId)
            putAny("element_type", "confirm_pay")
            goodsList?.userGroup?.let {
                if (it.toInt() != -1) {
                    putAny("user_group", it.toInt())
                }
            }
            goodsList?.darpuRange?.let {
                if (it.isNotEmpty()) {
                    putAny("darpu_range", it)
                }
            }
        }

        // The loading dialog and the in-flight flag stay until a pay result event clears them.
        payInProgress = true
        showLoading("支付中...")
        payingGoods = goods
        if (bean.pay_way == 2) {
            AlipayUtil.payAndReport(bean.ali_pay_param, this)
        } else if (bean.pay_way == 1) {
            // The order is kept so the not-paid dialog can pay it again, and wxPayPending lets
            // onResumeSafely notice a return with no result.
            pendingPayBean = bean
            PayHelper.WxPayHelper.pay(bean.wx_pay_param)
            wxPayPending = true
        }
    }

    /** ====================== 工具方法 ====================== **/

    private fun isGoodsAvailable(bean: VipGoodsBean): Boolean =
        bean.originProduct == null || bean.timeoutSeconds <= 0 || bean.discountGoodsCountdown > 0

    /**
     * Used for the checked item: larger title margin, border and the selected tag image. The tag
     * is hidden when the chosen URL is null or empty.
     */
    private fun bindTopTag(binding: LayoutVipGoodsItemBinding, bean: VipGoodsBean) {
        binding.titleText.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = dpToPxInt(24)
        }
        binding.vipLayout.setBorderColor(Color.parseColor("#864F2D"))
        val tagUrl =
            if (isGoodsAvailable(bean)) bean.tagSelectedIconUrl else bean.originProduct?.tagSelectedIconUrl ?: "0"
        if (tagUrl.isNullOrEmpty()) {
            binding.topTagIcon.visibleOrGone(false)
        } else {
            binding.topTagIcon.visibleOrGone(true)
            binding.topTagIcon.loadImage(tagUrl, R.mipmap.ic_vip_tag_selected_default)
        }
    }

    /**
     * Used for unchecked items; border colour 0 clears the border set by bindTopTag on a reused
     * view.
     */
    private fun bindLeftTag(binding: LayoutVipGoodsItemBinding, bean: VipGoodsBean) {
        binding.titleText.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = dpToPxInt(20)
        }
        binding.vipLayout.setBorderColor(0)
        val tagUrl = if (isGoodsAvailable(bean)) bean.tagIconUrl else bean.originProduct?.tagIconUrl ?: "0"
        if (tagUrl.isNullOrEmpty()) {
            binding.leftTagIcon.visibleOrGone(false)
        } else {
            binding.leftTagIcon.visibleOrGone(true)
            binding.leftTagIcon.loadImage(tagUrl, R.mipmap.icon_vip_tag_default)
        }
    }

    /**
     * The login button shows only for guests who are not status 2. Status 2 shows the expiry date
     * from seconds times 1000, status 3 shows the expired state only when logged in, and
     * everything else shows the not-VIP state. tvAuto is changed only for status 2.
     */
    @SuppressLint("SetTextI18n")
    private fun bindVipStatus(bean: VipStatusBean) {
        binding.btnGoLogin.visibleOrGone(!User.isLogin() && 2 != bean.status)
        when (bean.status) {
            2 -> {
                binding.clUser.setBackgroundResource(R.drawable.shape_user_opening_vip_bg)
                binding.tvVipTime.text =
                    "有效期至： ${TimeDateUtils.formatTimeMillis(bean.expiredTimestamp * 1000, "yyyy.MM.dd")}"
                binding.ivVipTag.visibility = View.VISIBLE
                binding.ivVipTag.setImageResource(R.mipmap.icon_vip_recharge_is_vip)
                binding.clPay.text = "立即续费"
                binding.tvAuto.visibleOrGone(bean.isShowRenew)
            }

            3 -> {
                if (!User.isLogin()) {
                    showNotVipState()
                    return
                }
                binding.clUser.setBackgroundResource(R.drawable.shape_user_open_vip_expired_bg)
                binding.tvVipTime.text = "您的 VIP 已过期"
                binding.ivVipTag.visibility = View.VISIBLE
                binding.ivVipTag.setImageResource(R.mipmap.icon_vip_recharge_vip_out_time)
                binding.clPay.text = "立即续费"
            }

            else -> {
                showNotVipState()
            }
        }
    }

    private fun showNotVipState() {
        binding.clUser.setBackgroundResource(R.drawable.shape_66ffffff_12)
        binding.tvVipTime.text = "您当前未开通 VIP"
        binding.ivVipTag.visibility = View.GONE
        binding.clPay.text = "立即开通"
    }

    /**
     * The && binds tighter than ||: an item counts if it is a discount with a positive timeout, or
     * if it has positive limited-time seconds.
     */
    private fun hasCountdownGoods(): Boolean {
        var hasCountdown = false
        binding.rvVipGoods.bindingAdapter.models?.forEach { any ->
            if (any is VipGoodsBean) {
                if (any.originProduct != null && any.timeoutSeconds > 0 || any.limitedTimePriceSeconds > 0) {
                    hasCountdown = true
                }
            }
        }
        return hasCountdown
    }

    private fun cancelCountDown() {
        countDownJob?.cancel()
    }

    /**
     * Cancels a running ticker first, so only one job counts down at a time.
     */
    private fun countDownTimerStart() {
        if (countDownJob?.isActive == true) {
            countDownJob?.cancel()
            countDownJob = null
        }
        countDownJob = lifecycleScope.launch {
            startCountDownTimer()
        }
    }

    /**
     * Every second, each item loses one second from its limited-time price, or else from its
     * discount countdown. Example: 2 limited seconds become 1, then 0, which hides the time,
     * restores the normal price and updates the save and price views when the item is checked.
     */
    private suspend fun startCountDownTimer() {
        delay(1000)
        while (true) {
            binding.rvVipGoods.bindingAdapter.models?.forEachIndexed { i, any ->
                val model = any as? VipGoodsBean
                if (model != null) {
                    when {
                        model.limitedTimePriceSeconds > 0 -> {
                            model.limitedTimePriceSeconds--
                            model.time.value = "限时 ${TimeDateUtils.formatDuration(model.limitedTimePriceSeconds.toLong())}"
                            if (model.limitedTimePriceSeconds <= 0) {
                                model.timeVisibility.value = false
                                model.updatePrice.value = model.price
                                if (model.checked) {
                                    binding.tvSavePrice.setNumberSpans(
                                        model.limitedTimeAmountSaved,
                                        Color.parseColor("#FFD914"),
                                        R.font.number_bold,
                                        18
                                    )
                                    binding.price.text = model.price
                                }
                                // cancelCountDown cancels this running job, which stops at its
                                // next delay. The rest of this pass still runs, and the check
                                // below may launch a new job.
                                cancelCountDown()
                            }
                        }

                        model.originProduct != null && model.discountGoodsCountdown > 0 -> {
                            model.discountGoodsCountdown--
                            model.time.value = "限时 ${TimeDateUtils.formatDuration(model.discountGoodsCountdown.toLong())}"
                            // When the discount reaches zero, the item falls back to its origin
                            // product for its price, and, when checked, for the selection and the
                            // save and pay amounts.
                            // The item is rebound so its tag and market price come from the origin
                            // product.
                            if (model.discountGoodsCountdown <= 0) {
                                if (model.checked) selectedGoods = model.originProduct
                                model.updatePrice.value = model.originProduct?.price
                                binding.rvVipGoods.bindingAdapter.notifyItemChanged(i)
                                if (model.checked) {
                                    binding.tvSavePrice.setNumberSpans(
                                        model.originProduct?.amountSaved,
                                        Color.parseColor("#FFD914"),
                                        R.font.number_bold,
                                        18
                                    )
                                    binding.price.text = model.originProduct?.price
                                }
                                cancelCountDown()
                            }
                        }
                    }
                }
            }
            // While any item still counts, the work passes to a fresh job that cancels this one.
            // This job ends at the delay below, and the new job ticks one second later.
            if (hasCountdownGoods()) {
                countDownTimerStart()
            }
            delay(1000)
        }
    }

    /**
     * Logged-in users see their mobile number through getMobile; guests see their user id in the
     * visitor format string. The avatar falls back to the default image.
     */
    private fun refreshUserHeader() {
        if (User.isLogin()) {
            binding.tvPhone.text = TextScreenUtils.getMobile(User.get()?.mobile)
        } else {
            binding.tvPhone.text = getString(R.string.vip_visitor_head_id_format, User.get()?.user_id)
        }
        binding.ivAvatar.loadImage(User.get()?.avatar ?: "", R.mipmap.icon_vip_user_avatar)
    }

    override fun statusToNavLightMode(): Pair<Boolean, Boolean?> = true to null

    /**
     * Used as the page name in every report sent from this screen.
     */
    override fun describe() = "vip_page"
    /**
     * Turns on EventBus registration, so receiveEvent gets the pay result events.
     */
    override fun registerEventBus() = true

    /**
     * Slides the incoming price up from one own-height below into place over 500 ms.
     */
    private fun createInAnimation(): Animation {
        return TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f).apply {
            duration = 500
        }
    }

    /**
     * Slides the outgoing price up by one own-height over 500 ms, matching the incoming slide.
     */
    private fun createOutAnimation(): Animation {
        return TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f).apply {
            duration = 500
        }
    }

    companion object
}
