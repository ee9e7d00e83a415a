/*
 * Runs the withdrawal screen: it loads the user's balance, the withdrawal amount options, the
 * rules and the bound account, and lets the user bind or change an account through Alipay
 * authorisation and then request a withdrawal. Balance data from the view model triggers a fetch
 * of the amount options, which fill the grid and rule lists; the checked option then drives the
 * state of the withdraw button. A withdraw tap checks the binding first, may open a
 * staged-withdrawal dialog or a rewarded ad, and ends in withdrawByZfb. A successful order closes
 * any stage dialog, shows a success dialog and reloads everything. Binding results reload the bind
 * info, which resets the flags that gate later withdraw and change-bind taps.
 */
package com.jz.jzdj.ui.activity

import app.reward.RewardAdManager
import app.rewardad.RewardAdParams
import android.annotation.SuppressLint
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.presenter.AppMarketPresenter
import com.jz.jzdj.app.util.ScreenUtils
import com.jz.jzdj.app.util.SelectedType
import com.jz.jzdj.app.widgetprovider.WithdrawStageDialog
import com.jz.jzdj.data.response.WithDrawalBindInfo
import com.jz.jzdj.data.response.WithDrawalMoneyInfo
import com.jz.jzdj.databinding.ActivityWithDrawalBinding
import com.jz.jzdj.databinding.LayoutWithDrawalItemBinding
import com.jz.jzdj.databinding.LayoutWithDrawalRuleItemBinding
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.pay.alipay.AlipayUtil
import com.jz.jzdj.ui.dialog.ChangeBindTipDialog
import com.jz.jzdj.ui.dialog.UnBindTipDialog
import com.jz.jzdj.ui.dialog.UnWithDrawalDialog
import com.jz.jzdj.ui.dialog.WithDrawalSuccessedDialog
import com.jz.jzdj.ui.view.statusview.StatusView
import com.jz.jzdj.ui.viewmodel.WithDrawalViewModel
import com.jz.xydj.R
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ForegroundMonitor
import com.lib.common.ext.dp
import com.lib.common.ext.formatPercentDouble
import com.lib.common.ext.loadImage
import com.lib.common.ext.parseCents
import com.lib.common.ext.setVisibleOrGone
import com.lib.common.ext.setVisibleOrInvisible
import com.lib.common.ext.showToast
import com.lib.common.ext.throttleClick
import com.lib.common.util.Toaster
import kotlinx.coroutines.launch
import app.statusview.setRetryListener
import app.statusview.useLottieLoading

/**
 * 提现界面
 */
@Route(path = "/app/withDrawal")
class WithDrawalActivity :
    BaseActivity<WithDrawalViewModel, ActivityWithDrawalBinding>(R.layout.activity_with_drawal) {

    //是否绑定微信
    private var hasWxBound = false

    //是否绑定支付宝
    private var isBound = false

    //是否可以换绑
    var canChangeBind = true

    //选中的金额选项
    private var selectedInfo: WithDrawalMoneyInfo? = null

    //分段提现弹窗
    private var stageDialog: WithdrawStageDialog? = null


    //统计用的页面名
    override fun describe(): String = "page_exchange"

    //支付宝
    private var moneyInfos = arrayListOf<WithDrawalMoneyInfo>()

    /**
     * Set only by refreshWithdrawButton: ZFB while some amount option is checked, NONE otherwise.
     * onWithdrawClick does nothing while it is NONE.
     */
    private var selectedType = SelectedType.NONE

    /**
     * Filled by the ARouter injector from the "fromPage" extra and keeps 0 when the extra is
     * absent; it is reported with every page-view log.
     */
    @Autowired(name = "fromPage")
    @JvmField
    var fromPage: Int = 0

    /**
     * Read from the "from_type" intent extra in initView; when it is 1, the record button returns
     * RESULT_OK to the caller instead of opening the income page.
     */
    var fromType = 0

    override fun initData() {
        // The results arrive through the observers registered in initObserver: user data, amount
        // options and bind info.
        viewModel.loadInitialData()
        viewModel.cancelRedCircle()
    }

    override fun initObserver() {
        super.initObserver()
        observeBindInfo()

        viewModel.userLiveData.observe(this) {
            binding.tvCashRemain.text = it.cash_remain
            // Each balance update also refetches the amount options for that balance, passing the
            // parseCents value of the text, or 0 when cash_remain is null.
            viewModel.getWithDrawalInfo(it.cash_remain?.parseCents() ?: 0)
        }

        viewModel.moneyInfoLiveData.observe(this) {
            binding.stateLayout.showSuccess()
            // Each section is hidden when its list is null or empty. Its adapter then keeps its
            // previous contents, because models are only replaced for non-empty lists, while
            // moneyInfos is emptied so no hidden option stays selected.
            val hasData = it.alipay.isNullOrEmpty().not()
            binding.clZfb.setVisibleOrGone(hasData)
            if (it.alipay.isNullOrEmpty().not()) {
                // moneyInfos holds the options whose checked flags decide the current selection in
                // refreshWithdrawButton.
                moneyInfos = it.alipay as ArrayList<WithDrawalMoneyInfo>
                binding.rvZfb.models = it.alipay
            } else {
                moneyInfos = arrayListOf()
            }
            val hasWxData = it.weixin.isNullOrEmpty().not()
            binding.clWx.setVisibleOrGone(hasWxData)
            if (it.weixin.isNullOrEmpty().not()) {
                binding.rvWx.models = it.weixin
            }
            val hasRuleData = it.rules.isNullOrEmpty().not()
            binding.clRule.setVisibleOrGone(hasRuleData)
            if (it.rules.isNullOrEmpty().not()) {
                binding.rvRule.models = it.rules
            }
            // Runs after every reload so that the button text and colours match whatever option,
            // if any, is still checked in the new data.
            refreshWithdrawButton()
        }

        viewModel.orderLiveData.observe(this) {
            // A new order closes the stage dialog and shows the success dialog, and then a full
            // reload refreshes the balance and the options.
            onWithdrawSuccess()
            viewModel.loadInitialData()
        }
    }

    override fun onResumeSafely() {
        super.onResumeSafely()
        // Called on every resume, so returning from another screen also logs a view event with the
        // same fromPage.
        ActionLogger.reportShow(
            "page_exchange_view",
            describe()
        ) {
            putAny("from_page", fromPage)
            putAny("action", "page_view")
            putAny("page", describe())
            putAny("page_args-from_page", fromPage)
        }
    }

    override fun initView() {

        fromType = intent.getIntExtra("from_type", 0)


        mToolbar.setVisibility(View.GONE)

        //状态栏
        immersionBar
            .titleBar(binding.clTitle)
            .init()

        initZfbAdapter()
        initRulesAdapter()

        binding.ivBack.throttleClick {
            finish()
        }

        binding.tvRecord.throttleClick {
            // When opened with from_type 1, the caller is assumed to show the records itself, so
            // the screen returns RESULT_OK and closes; otherwise it routes to the income page with
            // index "1".
            if (fromType == 1) {
                setResult(RESULT_OK)
                finish()
            } else {
                RouterJump.getRouteURL(
                    "/app/mineIncome",
                    mapOf(
                        "index" to "1"
                    )
                ).routerBy()
            }

        }

        binding.tvWithdraw.throttleClick {
            ActionLogger.reportClick("page_exchange_click_exchange", describe())
            onWithdrawClick()
        }

        binding.tvEarnMore.throttleClick {
            ActionLogger.reportClick("page_exchange_click_earn_more", describe())
            RouterJump.getRouteURL(
                "/app/welfare",
                mapOf(
                    "page_source" to "6"
                )
            ).routerBy()
        }

        binding.tvZfbTitle.throttleClick {
            // The title and the account text forward to tvBindAction, so all three share the same
            // bind and change-bind logic.
            binding.tvBindAction.performClick()
        }

        binding.tvBindAccount.throttleClick {
            binding.tvBindAction.performClick()
        }


        binding.tvBindAction.throttleClick {
            // If an account is bound, changing it needs a confirmation dialog and is blocked with
            // a toast once canChangeBind is false; if none is bound, authorisation starts at once.
            if (isBound) {
                if (canChangeBind) {
                    ChangeBindTipDialog(this).apply {
                        listener = {
                            authZfbAndGetStatus()
                        }
                    }.show()
                } else {
                    "抱歉您在一年内已换绑2次，无法换绑".showToast()
                }
            } else {
                authZfbAndGetStatus()
            }
        }

        initStatusView4(binding.stateLayout)
    }


    override fun showErrorUi(errMessage: String) {
        binding.stateLayout.showError(errMessage)
    }

    override fun showLoadingUi() {
        binding.stateLayout.showLoading()
    }

    override fun statusToNavLightMode(): Pair<Boolean, Boolean?> {
        return true to null
    }

    override fun registerEventBus(): Boolean = false

    /**
     * Gets an auth code from Alipay, sends it to authBind with type 2, the same code that
     * onBindInfo treats as the withdrawal account, and reports the outcome by status: 1 success
     * toast, 2 account-changed dialog, 3 and 4 error toasts; any other status shows nothing.
     */
    private fun authZfbAndGetStatus() {
        lifecycleScope.launch {
            val authCode = AlipayUtil.alipayAuth(this@WithDrawalActivity)
            // An empty code is treated as a cancelled authorisation, and the server is not called.
            if (authCode.isEmpty()) {
                showBindError("绑定取消")
                return@launch
            }

            val result1 = viewModel.authBind(2, authCode)
            if (result1.isSuccessful) {
                val result2 = result1.data
                val status = result2?.status
                when (status) {
                    1 -> showBindSuccess()
                    2 -> {
                        val tip =
                            "成功更换提现账号至: ${result2?.nickname ?: ""}"
                        val spanText = SpannableString(tip).apply {
                            // The prefix "成功更换提现账号至: " is 11 characters long (nine characters, a
                            // colon and a space), so the colour span covers exactly the nickname;
                            // with an empty nickname start and end are both 11 and the span is
                            // empty.
                            val startIndex = 11
                            val endIndex = tip.length
                            val colorSpan = ForegroundColorSpan(Color.parseColor("#2E2E2E"))
                            setSpan(
                                colorSpan,
                                startIndex,
                                endIndex,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        showUnbindTip(spanText)
                    }

                    3 -> {
                        showBindError("不允许换绑至相同账号")
                    }

                    4 -> {
                        showBindError("绑定失败，请稍后重试")
                    }
                }
                // Reloads after any successful response, whatever the status, so isBound and
                // canChangeBind follow the server's current state.
                viewModel.loadBindInfo()
            } else {
                showBindError(result1.msg)
            }
        }
    }

    private fun clearSelection() {
        moneyInfos.forEach { it.checked = false }
    }

    /**
     * Takes the first checked option as the selection and restyles the button: grey "立即提现" with no
     * selection; otherwise the selected style, with the ad text when an ad is required.
     */
    private fun refreshWithdrawButton() {
        val info = moneyInfos.firstOrNull { it.checked }
        selectedInfo = info
        if (info == null) {
            selectedType = SelectedType.NONE
            binding.tvWithdraw.setTextColor(Color.parseColor("#999999"))
            binding.tvWithdraw.setBackgroundColor(Color.parseColor("#f4f4f4"))
            binding.tvWithdraw.text = "立即提现"
        } else {
            selectedType = SelectedType.ZFB
            binding.tvWithdraw.setTextColor(Color.parseColor("#ffffff"))
            binding.tvWithdraw.setBackgroundResource(R.drawable.shape_drawal_btn_bg)
            // 有进行中的分段时以该分段为准，否则以金额选项为准
            val enable =
                info.subStage?.firstOrNull { it.state == 1 }?.isShowAd ?: info.isShowAd
            binding.tvWithdraw.text = if (enable) "看广告 直接提现" else "立即提现"
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initZfbAdapter() {
        binding.rvZfb.grid(3).setup {
            addType<WithDrawalMoneyInfo>(R.layout.layout_with_drawal_item)
            onBind {
                val itemBinding = getBinding<LayoutWithDrawalItemBinding>()
                val model = _data as WithDrawalMoneyInfo
                val idx = modelPosition
                if (TextUtils.isEmpty(model.tagUrl)) {
                    itemBinding.iconImage.visibility = View.GONE
                } else {
                    itemBinding.iconImage.visibility = View.VISIBLE
                    itemBinding.iconImage.loadImage(model.tagUrl)
                }
                itemBinding.titleText.setVisibleOrGone(model.desc.isNullOrEmpty().not())
                model.desc?.let {
                    itemBinding.titleText.text = it
                }
                // Two positions show the same data; idx is not used in this bind.
                itemBinding.statusText.text = formatPercentDouble(model.cashAmount.toInt())
                itemBinding.statusText.isSelected = model.checked
                itemBinding.amountText.isSelected = model.checked
                itemBinding.rootLayout.isSelected = model.checked

            }
            singleMode = true
            // Single-choice selection is kept by hand: every flag is cleared, the tapped model is
            // marked and the whole list is redrawn so that the old selection loses its selected
            // look.
            onChecked { position, _, _ ->
                val model = getModel<WithDrawalMoneyInfo>(position)
                clearSelection()
                model.checked = true
                notifyDataSetChanged()
                refreshWithdrawButton()
            }
            onClick(R.id.ll_item) {
                val model = _data as WithDrawalMoneyInfo
                // Any selectedText is shown as a toast on each tap, even when the option cannot be
                // selected, so it can explain why the option is disabled.
                if (!model.selectedText.isNullOrEmpty()) {
                    model.selectedText.showToast()
                }
                // Options with canSelect false never become checked, so they never reach
                // refreshWithdrawButton or a withdrawal.
                if(model.canSelect){
                    setChecked(modelPosition, true)
                }
            }
        }
    }

    private fun initStatusView4(statusView : StatusView){
        statusView.useLottieLoading()
        // Retrying from the error state repeats the whole initial load.
        statusView.setRetryListener {
            viewModel.loadInitialData()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initRulesAdapter() {
        binding.rvRule.linear().setup {
            addType<String>(R.layout.layout_with_drawal_rule_item)
            onBind {
                val binding = getBinding<LayoutWithDrawalRuleItemBinding>()
                val model = _data as String
                val idx = modelPosition
                // Rules are numbered from their list position, so position 0 is shown as "1.".
                binding.tvNum.text = "${idx + 1}."
                binding.tvContent.text = model
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun observeBindInfo() {
        viewModel.bindInfoLiveData.observe(this) {
            onBindInfo(it)
        }
    }

    /**
     * Walks every entry of the bind info: type 1 only sets hasWxBound, and type 2 marks the
     * withdrawal account as bound and fills the change-bind flag and the account text.
     */
    private fun onBindInfo(initInfo: WithDrawalBindInfo) {
        binding.stateLayout.showSuccess()
        initInfo.info.forEach { info ->
            when (info.type) {
                1 -> hasWxBound = true
                2 -> {
                    isBound = true
                    binding.tvBindAction.text = "换绑"
                    canChangeBind = info.changeBind
                    binding.tvBindAccount.setVisibleOrInvisible(true)
                    // The text uses the nickname first, then a plain bound label when both payee
                    // fields are empty, and otherwise payeeName with a formatted payeeId.
                    val tip = if (info.nickname.isNullOrEmpty().not()) {
                        "已绑定：${info.nickname}"
                    } else if (info.payeeId.isNullOrEmpty() && info.payeeName.isNullOrEmpty()) {
                        "已绑定"
                    } else {
                        val payeeId = info.payeeId ?: ""
                        val payeeName = info.payeeName ?: ""
                        if (payeeId.contains("@")) {
                            "${payeeName} ${ScreenUtils.formatEmail(info.payeeId)}"
                        } else {
                            "${payeeName} ${ScreenUtils.formatAccount(info.payeeId)}"
                        }
                    }
                    binding.tvBindAccount.text = tip
                }
            }
        }
        // isBound is only ever set to true in this method, so this reset to the unbound state
        // applies only while no type-2 entry has been received since the activity was created.
        if (!isBound) {
            binding.tvBindAction.text = "绑定"
            binding.tvBindAccount.text = ""
            binding.tvBindAccount.setVisibleOrInvisible(false)
        }
    }

    private fun showBindError(msg: String) {
        // launchWhenResumed holds the toast until the activity is resumed, for example after
        // returning from the Alipay authorisation screen.
        lifecycleScope.launchWhenResumed {
            Toaster.show(
                msg,
                true,
                R.mipmap.ic_cancel_collection_collect,
                Gravity.TOP,
                44.dp()
            )
        }
    }

    private fun showBindSuccess() {
        lifecycleScope.launchWhenResumed {
            Toaster.show(
                "绑定成功",
                true,
                R.mipmap.icon_face_smile,
                Gravity.TOP,
                44.dp()
            )
        }
    }

    private fun showUnbindTip(tipStr: CharSequence) {
        UnBindTipDialog(this).apply {
            message = "换绑成功"
            type = 1
            title = tipStr
            confirmText = "知道了"
            elementId = "支付宝"
        }.show()
    }

    /**
     * The dialog reports a stage tap with its index into subStage. An index of -1 only shows the
     * selectedText of the first stage whose stage is 0, or otherwise of the last stage whose stage
     * is 2; any other index withdraws that stage, through an ad when the stage, or else the
     * option, asks for one.
     */
    private fun showSubDrawDialog() {
        WithdrawStageDialog()
            .apply {
                stateClickListener = stateClick@{ withDrawInfo: WithDrawalMoneyInfo, i: Int ->
                    if (i == -1) {
                        val info = withDrawInfo.subStage?.firstOrNull { it.stage == 0 }
                            ?: withDrawInfo.subStage?.lastOrNull { it.stage == 2 }
                        info?.selectedText?.let {
                            it.showToast()
                        }
                        return@stateClick
                    }

                    val subStage = withDrawInfo.subStage
                    val curSubStage = subStage?.getOrNull(i)
                    val enable = curSubStage?.isShowAd ?: withDrawInfo.isShowAd
                    if (enable == true) {
                        goRewardAd(withDrawInfo, i)
                    } else {
                        withdrawByZfb(withDrawInfo, i)
                    }
                }
                // The reference is kept so that onWithdrawSuccess can dismiss this dialog when the
                // order arrives.
                stageDialog = this
                show(getSupportFragmentManager(), "WithdrawStageDialog ")
            }
    }

    private fun onWithdrawSuccess() {
        // isAdded guards against dismissing a dialog that has already been closed or was never
        // attached.
        stageDialog?.let {
            if (it.isAdded) {
                it.dismiss()
            }
        }
        stageDialog = null
        WithDrawalSuccessedDialog(this).show()
        // The listener fires once on the next activity added or removed, clears itself and asks
        // AppMarketPresenter whether to show the app-market prompt.
        ForegroundMonitor.setActivityChangeListener(BindCompleteCallback())
    }

    private fun onWithdrawClick() {

        if (selectedType == SelectedType.NONE) {
            return
        }

        // selectedInfo is set together with selectedType, so this return works as a second guard.
        val info = selectedInfo ?: return

        // The chosen option is stored in the view model before any dialog or ad, so later calls in
        // the view model can read it.
        viewModel.moneyInfo = info
        if (isBound) {
            // Options with stages always go through the stage dialog, which picks the stage index;
            // other options withdraw with index -1, meaning no stage.
            if (info.subStage.isNullOrEmpty().not()) {
                showSubDrawDialog()
                return
            }
            // With the account unbound, the dialog's confirm button starts the same authorisation
            // flow as the bind button.
            if (selectedInfo?.isShowAd == true) {
                goRewardAd(info, -1)
            } else {
                withdrawByZfb(info, -1)
            }
        } else {
            UnBindTipDialog(this).apply {
                message = "暂未绑定提现账号"
                type = 2
                title = "绑定支付宝账号才可以提现"
                confirmText = "去支付宝绑定"
                elementId = "支付宝"
                onConfirm = {
                    authZfbAndGetStatus()
                }
            }.show()
        }
    }

    /**
     * The withdrawal runs only from rewardedCallback, so closing the ad without a reward makes no
     * request; addictionCallback only triggers viewModel.report().
     */
    private fun goRewardAd(withDrawInfo: WithDrawalMoneyInfo, index: Int) {
        RewardAdManager().apply {
            loadAdConfig(24)
            showAd(this@WithDrawalActivity, RewardAdParams(24, 24), null)
            rewardedCallback = {
                withdrawByZfb(withDrawInfo, index)
            }
            addictionCallback = {
                viewModel.report()
            }
        }
    }

    /**
     * Sends the withdrawal with the option amount and stage, plus the amounts of the chosen
     * sub-stage. With index -1, getOrNull returns null, so subCashAmount and subStage are both
     * sent as 0.
     */
    private fun withdrawByZfb(withDrawInfo: WithDrawalMoneyInfo, index: Int) {
        val subItem = withDrawInfo.subStage?.getOrNull(index)
        val cashAmount = withDrawInfo.cashAmount.toInt()
        val stage = withDrawInfo.stage
        val subCashAmount = subItem?.cashAmount?.toInt() ?: 0
        val subStage = subItem?.stage ?: 0
        viewModel.withDrawal(
            2,
            cashAmount,
            stage,
            subCashAmount,
            subStage,
        ) {
            // The failure message from the view model is shown in a dialog once the activity is
            // resumed, since the request may finish while an ad is still on screen.
            lifecycleScope.launchWhenResumed {
                UnWithDrawalDialog(this@WithDrawalActivity).run {
                    message = it
                    show()
                }
            }
        }
    }

    /**
     * Both callbacks do the same thing, so whichever activity change comes first after a
     * withdrawal triggers the market check, and clearing the listener keeps it from firing again.
     */
    class BindCompleteCallback : ForegroundMonitor.ActivityChangeListener {
        override fun onActivityRemoved() {
            ForegroundMonitor.clearActivityListener()
            AppMarketPresenter.shouldShowAppMarket(3, 0)
        }

        override fun onActivityAdded() {
            ForegroundMonitor.clearActivityListener()
            AppMarketPresenter.shouldShowAppMarket(3, 0)
        }
    }
}
