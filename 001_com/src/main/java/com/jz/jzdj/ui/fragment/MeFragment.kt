/*
 * Builds the "me" screen: profile header, VIP card, welfare entries, watch history, banner and
 * settings shortcuts, each wired to routing and click logging. initView attaches click handlers
 * and sets up the history list and the banner, and initObserver binds MeViewModel LiveData plus
 * the activity-wide MainViewModel red circle to the views. Every onResume redraws from the cached
 * User, asks the view model to reload its data and starts a coroutine that shows the teenager,
 * VIP-merged and operation dialogs one after another. The welfare observer stores the route pair
 * that the welfare click handlers read later, and the history observer sets the flag that gates
 * the history header click.
 */
package com.jz.jzdj.ui.fragment

import app.log.PageSourceManager
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.jz.jzdj.data.vm.MePageHistoryListItemVM
import com.blankj.utilcode.util.AppUtils
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.presenter.FloatGoldJobPresent
import com.jz.jzdj.app.presenter.OperationPresenter
import com.jz.jzdj.app.util.SaturationManager
import com.jz.jzdj.app.vip.VipMergedDialog
import com.jz.jzdj.app.vip.model.PayConfig
import com.jz.jzdj.data.vm.MeFragmentBannerVM
import com.jz.jzdj.databinding.FragmentMeBinding
import com.jz.jzdj.databinding.ItemMeBannerBinding
import com.jz.jzdj.mine.view.EditProfileActivity
import com.jz.jzdj.ui.activity.LoginOneKeyActivity
import com.jz.jzdj.ui.adapter.MainAdapter
import com.jz.jzdj.ui.dialog.TeenagerModelDialog
import com.jz.jzdj.ui.viewmodel.MainViewModel
import com.jz.jzdj.ui.viewmodel.MeViewModel
import com.jz.remote.config.RemoteConfig
import com.jz.xydj.R
import com.lib.base_module.User
import com.lib.base_module.api.ConstantChange
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.base_module.user.UserBean
import com.lib.common.util.TimeDateUtils
import com.lib.dsbridge.ui.WebActivity
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import app.common.AppContextUtils
import app.common.ScreenUtils
import app.common.hide
import com.lib.common.ext.loadUrl
import com.lib.common.ext.click as onClick
import app.common.show
import app.common.setVisibleOrGone as toggleShow
import app.util.DeviceIdentifier
import app.launch.FlagProvider
import app.feature.UiUtils
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import vip.area.VipAreaTag
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.jz.jzdj.log.ActionLogger
import app.statusview.setRetryListener
import kotlin.coroutines.resume

class MeFragment : BaseFragment<MeViewModel, FragmentMeBinding>(R.layout.fragment_me),
    MainAdapter.TabVisibility,
    FlagProvider {
    /**
     * Returned by isEnabled for FlagProvider.
     */
    var adHidden = false
    var isPaused = false
    override fun isEnabled(): Boolean = adHidden
    val isPageHidden: Boolean get() = isPaused

    /**
     * The cast is unchecked and repeated on every access; it holds only because the adapter set in
     * setupBanner binds MeFragmentBannerVM items.
     */
    @Suppress("UNCHECKED_CAST")
    private val bannerPager: BannerViewPager<MeFragmentBannerVM>
        get() = binding.banner as BannerViewPager<MeFragmentBannerVM>

    /**
     * Posts the work so it runs after layout, when clIsLogin has a measured width. With status 1
     * the VIP tag is hidden by showNonVipState, so only a 12dp margin is taken off. Otherwise the
     * tag width and 18dp are also taken off: at density 2, a 600px row and a 40px tag give 600 -
     * 40 - 36 = 524px.
     */
    private fun updateBannerMaxWidth() {
        binding.clIsLogin.post {
            val userBean = User.get()
            if (userBean?.vip_status == 1) {
                binding.tvName.maxWidth =
                    (binding.clIsLogin.width - ScreenUtils.dpToPxFloat(12f)).toInt()
            } else {
                binding.tvName.maxWidth =
                    (binding.clIsLogin.width -
                            binding.ivVipTag.width -
                            ScreenUtils.dpToPxFloat(18f)).toInt()
            }
        }
    }

    /**
     * Scoped to the host activity, so its redCircleLive is shared with the activity and its other
     * fragments.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()
    /**
     * Holds the top and bottom welfare route URLs from the latest welfare value. It stays null
     * until that first arrives, and the welfare routing methods fall back on null or empty
     * entries.
     */
    private var welfareRoute: Pair<String?, String?>? = null

    //标记是否有历史记录
    private var hasHistory: Boolean = false

    /**
     * Wires every entry point once per view. The history adapter is set up first so the history
     * observer has an adapter to fill.
     */
    override fun initView() {
        initHistoryAdapter()
        // 获取状态栏的高度
        val statusBarHeight = ScreenUtils.getStatusBarHeight()
        // 设置顶部布局的 paddingTop
        binding.clTitle.setPadding(
            binding.clTitle.paddingLeft,
            binding.clTitle.paddingTop + statusBarHeight,
            binding.clTitle.paddingRight,
            binding.clTitle.paddingBottom
        )

        //登录UI
        binding.clLogin.onClick {
            // A logged-in user goes to the profile editor. Otherwise the click is logged and the
            // one-key login opens with an empty callback.
            if (User.isLogin()) {
                // 已登录 跳转到编辑资料
                startActivity(Intent(requireContext(), EditProfileActivity::class.java))
            } else {
                ActionLogger.reportClick("page_me_click_login", describe())
                LoginOneKeyActivity.openLogin(7) {}
            }
        }
        binding.conHistory.onClick {
            // hasHistory is set by the history observer, so a tap on the header does nothing while
            // the list is empty.
            if (hasHistory) {
                ActionLogger.reportClick(
                    "page_me_history_click",
                    describe()
                ) { putAny("action", "click") }
                routerBy(RouterJump.getRouteURL("/app/mineHistory"))
            }
        }

        binding.nmiCol.onClick {
            ActionLogger.reportClick(
                "page_me_collect_click",
                describe()
            ) { putAny("action", "click") }
            routerBy(RouterJump.getRouteURL("/app/mineCollect"))
        }

        binding.nmiFav.onClick {
            ActionLogger.reportClick(
                "page_me_like_click",
                describe()
            ) { putAny("action", "click") }
            routerBy(
                RouterJump.getRouteURL(
                    "/app/me/likeit_appointment",
                    mapOf("extras_intent_type" to "0")
                )
            )
        }

        // For these two app variants the subscribe entry is hidden and gets no click handler.
        // Otherwise the clicked view is passed to LikeItAppointmentJump.
        if (ConstantChange.isDcApp() || ConstantChange.isDlApp()) {
            binding.nmiSubscribe.hide()
        } else {
            binding.nmiSubscribe.onClick {
                LikeItAppointmentJump(it)
            }
        }
        binding.ivSetting.onClick {
            ActionLogger.reportClick("page_me_click_setting", describe())
            routerBy(RouterJump.getRouteURL("/app/setting"))
        }
        binding.ivMessage.onClick {
            ActionLogger.reportClick("page_me-message_button-click", describe())
            routerBy(RouterJump.getRouteURL("/app/mine/message"))
            // 点击消息始终 都隐藏 message icon上的打点
            viewModel.redDot.value = false
        }

        binding.clVipTop.onClick {
            ActionLogger.reportClick(
                "page_me_click_vip",
                describe()
            ) { putAny("action", "click") }
            //立即开通 按钮点击 跳转至会员购买页面
            val bundle = Bundle().apply {
                // Passed to the router together with the context, so the recharge page receives
                // this extra.
                putInt("fromPage", 1)
            }
            routerBy(RouterJump.getRouteURL("/app/newVipRecharge"), requireContext(), bundle)
        }

        // welfareRight and welfareTop both lead to routeWelfareTop, while welfareLeft and
        // welfareBanner lead to routeWelfareBottom. Each handler only differs in the event it
        // logs.
        binding.welfareRight.onClick {
            ActionLogger.reportClick(
                "page_me-cash_balance-click",
                describe()
            ) { putAny("action", "click") }
            routeWelfareTop()
        }

        binding.welfareLeft.onClick {
            ActionLogger.reportClick(
                "page_me-coin_balance-click",
                describe()
            ) { putAny("action", "click") }
            routeWelfareBottom()
        }
        binding.welfareBanner.onClick {
            ActionLogger.reportClick(
                "page_me-go_wearfare_banner-click",
                describe()
            ) { putAny("action", "click") }
            routeWelfareBottom()
        }
        binding.welfareTop.onClick {
            ActionLogger.reportClick("page_me_click_go_to_page_revenue", describe())
            routeWelfareTop()
        }
        binding.nmiInterest.onClick {
            routerBy(RouterJump.getRouteURL("/app/setting/interest"), requireContext())
        }
        binding.nmiSpeed.onClick {
            routerBy(RouterJump.getRouteURL("/app/setting/speed"), requireContext())
        }
        binding.nmiCustom.onClick {
            ActionLogger.reportClick(
                "page_me-customer_service-click",
                describe()
            ) {
                putAny("action", "click")
                putAny("page", describe())
            }
            // The first argument is the user id and mobile joined by "+". User 42 with no mobile
            // gives "42+". The token comes back through viewModel.bot, and the bot observer in
            // initObserver opens the web chat.
            viewModel.botTokenCallBack(
                "${User.get()?.user_id}+${User.get()?.mobile ?: ""}",
                DeviceIdentifier.getDeviceId(),
                "用户ID：${User.get()?.user_id}" + "平台名称：${AppUtils.getAppName()}v${AppUtils.getAppVersionName()}"
            )
        }
        binding.nmiFeedBack.onClick {
            startActivity(Intent(context, WebActivity::class.java).apply {
                putExtra("url", ConstantChange.URL_PRIVACY_FEEDBACK)
            })
        }
        binding.nmiMemberExchange.onClick {
            routerBy(RouterJump.getRouteURL("/app/mine/memberExchange"), requireContext())
        }

        // setupBanner configures and creates the banner before any banner data is pushed to it by
        // refreshData.
        updateBannerMaxWidth()

        setupBanner()
        binding.statusView.run {
            mStatusConfig.setLoadingLayout(R.layout.status_layout_loading_translucent)
            // Retrying from the error view reloads the user data and login text and restarts the
            // dialog chain. It does not reload history or the message dot as onResume does.
            setRetryListener {
                viewModel.refreshAll()
                viewModel.loginText()
                runSequentialDialogs()
            }
        }

        // The PayConfig passed in is the default used when the remote value is unavailable. Only
        // showAutoRenew equal to 1 shows the auto-renew entry, and any other value hides it.
        val payConfig = RemoteConfig.getValue("pay_config", PayConfig(0, 1))
        if (payConfig.showAutoRenew != 1) {
            binding.meAutoEnter.visibility = View.GONE
        } else {
            binding.meAutoEnter.visibility = View.VISIBLE
        }
        binding.meAutoEnter.onClick {
            routerBy(RouterJump.getRouteURL("/app/setting/renewal"))
            ActionLogger.reportClick(
                "auto_renew_manage_click",
                describe()
            ) { putAny("action", "click") }
        }
    }

    private fun initHistoryAdapter() {
        // A horizontal list of MePageHistoryListItemVM rows. Tapping any item opens the full
        // history page rather than that item, and row binding is delegated to HistoryItemBinder,
        // which gets the adapter and this fragment.
        binding.rvHistory.linear(RecyclerView.HORIZONTAL).setup {
            addType<MePageHistoryListItemVM>(R.layout.layout_new_me_collect_item)
            onCreate {
                itemView.onClick {
                    routerBy(RouterJump.getRouteURL("/app/mineHistory"), requireContext())
                }
            }
            onBind(HistoryItemBinder(this, this@MeFragment))
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initObserver() {
        super.initObserver()
        // A null or empty list shows the empty view and hides the right-hand tag. The same result
        // sets hasHistory, which gates the header click.
        viewModel.history.observe(viewLifecycleOwner) { histories ->
            val isEmpty = histories.isNullOrEmpty()
            binding.historyEmptvView.toggleShow(isEmpty)
            binding.rvHistory.models = histories
            binding.tvHistoryTagRight.toggleShow(!histories.isNullOrEmpty())
            hasHistory = !histories.isNullOrEmpty()
        }
        viewModel.bot.observe(viewLifecycleOwner) {
            // Opens the support chat in a web page built from the returned form id and token. The
            // application context is used, so this does not depend on the fragment being attached.
            RouterJump.toWeb(
                AppContextUtils.getAppContext(),
                "https://chatbot.aliyuncs.com/intl/index.htm?from=${it.form_id}&_user_access_token=${it.token}&app_name=${AppUtils.getAppName()}&app_id_x=7",
                false,
                "联系客服"
            )
        }
        mainViewModel.redCircleLive.observe(viewLifecycleOwner) {
            binding.groupCircle.toggleShow(it.isShow)
        }
        // Keeps both routes even when they are null. A missing bottom image hides the banner,
        // otherwise the image loads with a placeholder and the banner is shown.
        viewModel.welfare.observe(this) {
            welfareRoute = it.topRouteUrl to it.bottomRouteUrl
            if (it.bottomImgUrl.isNullOrEmpty()) {
                binding.welfareBanner.toggleShow(false)
            } else {
                binding.welfareBanner.loadUrl(
                    it.bottomImgUrl,
                    R.drawable.me_bg_welfare_place_holder
                )
                binding.welfareBanner.toggleShow(true)
            }
        }

        viewModel.user.observe(this) { user ->
            User.set(user)
            FloatGoldJobPresent.refreshSignInfo()
            if (user != null) {
                setUpViews(user)
            }
        }
        viewModel.tagInfo.observe(this) { noticeState: VipAreaTag ->
            binding.tvVipGoodTag.visibility = View.GONE
            binding.ivPayTag.visibility = View.GONE
            when {
                noticeState.isShowPayOrder -> {
                    binding.ivPayTag.visibility = View.VISIBLE
                }
                noticeState.isShowGood -> {
                    binding.tvVipGoodTag.visibility = View.VISIBLE
                    binding.tvVipGoodTag.text = noticeState.goodLabel
                    binding.tvPrice.text = noticeState.goodPrice
                    // An empty price hides both the price and its hint. An empty label hides the
                    // good tag again right after it was made visible.
                    if (noticeState.goodPrice.isEmpty()) {
                        binding.tvPriceHint.toggleShow(false)
                        binding.tvPrice.toggleShow(false)
                    } else {
                        binding.tvPriceHint.toggleShow(true)
                        binding.tvPrice.toggleShow(true)
                    }
                    if (noticeState.goodLabel.isEmpty()) {
                        binding.tvVipGoodTag.toggleShow(false)
                    }
                }
            }
        }
        viewModel.banner.observe(this) {
            val list = it?.list
            // A null response or an empty list hides the pager. Otherwise every item is mapped to
            // a MeFragmentBannerVM carrying its id, image, jump link and title.
            if (list.isNullOrEmpty()) {
                bannerPager.hide()
            } else {
                bannerPager.show()
                bannerPager.refreshData(list.map { data ->
                    MeFragmentBannerVM(
                        data.id,
                        data.image,
                        data.jump_links,
                        data.title
                    )
                })
            }
        }

        // 通过观察 messagePointOpenState 的变化，来决定 小红点是否隐藏
        viewModel.redDot.observe(viewLifecycleOwner) {
            binding.ivMessageRedDot.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    private fun setupBanner() {
        // Sets indicator look and spacing in dp converted to pixels, then the adapter. The pager
        // is tied to the view lifecycle, and create() comes last, after the adapter and settings
        // are in place.
        bannerPager.apply {
            setIndicatorVisibility(0)
            setIndicatorSlideMode(4)
            setIndicatorStyle(4)
            setIndicatorSliderGap(ScreenUtils.dpToPxInt(3))
            setIndicatorHeight(ScreenUtils.dpToPxInt(3))
            setIndicatorSliderWidth(ScreenUtils.dpToPxInt(3), ScreenUtils.dpToPxInt(8))
            setIndicatorMargin(0, 0, ScreenUtils.dpToPxInt(32), ScreenUtils.dpToPxInt(4))
            setAdapter(object : BaseBannerAdapter<MeFragmentBannerVM>() {

                override fun bindData(
                    holder: BaseViewHolder<MeFragmentBannerVM>,
                    data: MeFragmentBannerVM,
                    position: Int,
                    pageSize: Int
                ) {
                    // Binds the item layout on each bind call. If the view has no data-binding
                    // layout the result is null and the item stays unbound.
                    DataBindingUtil.bind<ItemMeBannerBinding>(holder.itemView)?.run {
                        setVm(data)
                        bannerImage.setOnClickListener { view ->
                            ActionLogger.reportClick("page_me_welfare_banner_click", describe()) {
                                putAny("action", "click")
                                putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                                putAny("element_type", "banner")
                                putAny("element_id", data.id)
                                putAny("banner_id", data.id)
                            }
                            // The click is always logged with the banner id. Routing only happens
                            // when the item has a scheme, and the router gets a login source for
                            // gated targets.
                            data.scheme?.also {
                                routerBy(it, view.context, loginFromSource = 16)
                            }
                        }
                    }
                }

                override fun getLayoutId(viewType: Int): Int {
                    return R.layout.item_me_banner
                }

            })
            setLifecycleRegistry(viewLifecycleOwner.lifecycle)
            create()
        }
    }

    /**
     * showSuccessUi, showLoadingUi and showErrorUi each map a base UI state onto the matching
     * state of statusView.
     */
    override fun showSuccessUi() {
        binding.statusView.showSuccess()
    }

    override fun showLoadingUi() {
        binding.statusView.showLoading()
    }

    override fun showErrorUi(errMessage: String) {
        binding.statusView.showError(errMessage)
    }

    /**
     * Used as the page name in almost every click and show event on this screen.
     */
    override fun describe(): String = "page_me"
    override fun shouldTrackStack() = true

    @SuppressLint("SetTextI18n")
    private fun setUpViews(userBean: UserBean) {
        updateBannerMaxWidth()
        // 符合渠道是则去掉开通会员
        if (User.get()?.is_huawei_channel_gone == true) {
            binding.clVipTop.toggleShow(false)
        } else {
            binding.clVipTop.toggleShow(true)
        }

        if (User.isLogin()) {
            binding.clIsLogin.visibility = View.VISIBLE
            binding.clUnLogin.visibility = View.GONE
            binding.ivEditor.visibility = View.VISIBLE
            binding.ivVipTag.visibility = View.VISIBLE
            // A missing or empty nickname falls back to the mobile number masked by UiUtils.
            binding.tvName.text = if (userBean.nickname.isNullOrEmpty()) {
                UiUtils.maskPhoneNumber(userBean.mobile)
            } else {
                userBean.nickname
            }

            // A null avatar URL is passed as an empty string, with the default avatar resource as
            // the fallback image.
            binding.ivAvatar.loadUrl(userBean.avatar ?: "", R.mipmap.icon_new_avatar)
        } else {
            binding.clIsLogin.visibility = View.GONE
            binding.clUnLogin.visibility = View.VISIBLE
            binding.ivEditor.visibility = View.GONE
            binding.ivVipTag.visibility = View.GONE
            binding.ivAvatar.setImageResource(R.mipmap.icon_new_avatar)
        }
        //设置金币
        binding.tvGoldNum.text = userBean.species
        //设置现金
        binding.tvMoneyNum.text = userBean.cash_remain

        //设置 vip状态
        when (userBean.vip_status) {
            1 -> {
                // 非vip
                showNonVipState()
            }

            2 -> {
                // vip状态有效期内, 无过期
                binding.tvOpenVip.visibility = View.GONE
                binding.meVipStateLay.toggleShow(true)
                binding.clVipBottom.toggleShow(false)
                binding.clVipTop.setBackgroundResource(R.mipmap.bg_mine_vip)
                binding.ivVipIcon.setImageResource(R.mipmap.icon_mine_new_vip)
                binding.clNoVipPrice.toggleShow(false)
                binding.tvVipOpen.toggleShow(false)
                binding.tvVipOpen.text = "续费"
                binding.tvVipTime.setTextColor(Color.parseColor("#F2C697"))
                // The expiry timestamp is multiplied by 1000 to turn seconds into milliseconds,
                // then formatted as year.month.day after the prefix.
                binding.tvVipTime.text =
                    "有效期至：${
                        TimeDateUtils.formatTimeWithPattern(
                            userBean.vip_expired_timestamp * 1000,
                            "yyyy.MM.dd"
                        )
                    }"
                binding.ivVipTag.toggleShow(true)
                binding.ivVipTag.setImageResource(R.mipmap.ic_mine_is_vip)
                binding.ivPayTag.setImageResource(R.mipmap.ic_order_pay_tag)
                binding.meVipOpenClickTip.toggleShow(true)
            }

            3 -> {
                //vip过期,续费状态，显示已过期
                if (User.isLogin()) {
                    binding.tvOpenVip.visibility = View.GONE
                    binding.meVipStateLay.toggleShow(true)
                    binding.clVipBottom.toggleShow(false)
                    binding.clVipTop.setBackgroundResource(R.mipmap.bg_mine_vip)
                    binding.ivVipTag.toggleShow(true)
                    binding.ivVipIcon.setImageResource(R.mipmap.icon_mine_vip_up_time)
                    binding.clNoVipPrice.toggleShow(false)
                    binding.tvVipOpen.toggleShow(true)
                    binding.tvVipOpen.text = "开通"
                    binding.tvVipTime.setTextColor(Color.parseColor("#ffffff"))
                    binding.tvVipTime.text = "您的 VIP 已过期"
                    binding.ivVipTag.setImageResource(R.mipmap.ic_mine_not_vip)
                    binding.ivPayTag.setImageResource(R.mipmap.ic_order_pay_tag_style1)
                    binding.meVipOpenClickTip.toggleShow(false)
                } else {
                    // 未登录状态则显示开通会员状态
                    showNonVipState()
                }
            }

            else -> {
                showNonVipState()
            }
        }
    }

    /**
     * Shows the open-VIP prompt, price block and lower card, and hides the state text, VIP tag and
     * click tip. It also switches the card and pay tag to their non-VIP images.
     */
    private fun showNonVipState() {
        binding.tvOpenVip.visibility = View.VISIBLE
        binding.meVipStateLay.toggleShow(false)
        binding.clNoVipPrice.toggleShow(true)
        binding.tvVipOpen.toggleShow(false)
        binding.ivPayTag.setImageResource(R.mipmap.ic_order_pay_tag_style1)
        binding.clVipBottom.toggleShow(true)
        binding.clVipTop.setBackgroundResource(R.mipmap.bg_mine_vip_more)
        binding.ivVipTag.toggleShow(false)
        binding.meVipOpenClickTip.toggleShow(false)
    }

    override fun onResume() {
        // Redraws from the cached User first so the screen is filled before the refresh calls
        // return. Those calls update the views later through the observers, and the dialog chain
        // starts afresh on each resume.
        super.onResume()
        setStatusBarNavColorMode(true)
        SaturationManager.turnOff(requireActivity())
        ActionLogger.reportShow(
            "page_me_view", describe()
        ) {
            putAny("action", "page_view")
            putAny("page", describe())
            putAny("from_page", PageSourceManager.getPreviousPageSource())
        }
        val user = User.get()
        if (user != null) {
            setUpViews(user)
        }
        // The VIP perk label and its icon depend on whether the user is on a VIP channel.
        if (User.isVipChannel()) {
            binding.tvNoAd.text = "畅享全剧"
            binding.tvNoAd.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_mine_vip_watch_all, 0, 0, 0)
        } else {
            binding.tvNoAd.text = "全剧无广"
            binding.tvNoAd.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_mine_vip_no_ad, 0, 0, 0)
        }
        viewModel.refreshAll()
        viewModel.loginText()
        viewModel.getHistoryList()
        viewModel.getMineMessageRedDot()
        runSequentialDialogs()
    }

    /**
     * Suspends until the dialog is dismissed. When the fragment is not resumed it returns at once
     * without showing anything, and the flag is cleared as soon as the dialog is shown, so a later
     * resume does not show it again.
     */
    private suspend fun openTeenagerDialog() = suspendCancellableCoroutine<Unit> { continuation ->
        if (isResumed) {
            TeenagerModelDialog().apply {
                dismissListener = {
                    if (continuation.isActive) {
                        continuation.resume(Unit)
                    }
                }
            }.show(childFragmentManager, "teenager_dialog")
            //显示过就取消显示
            ConfigPresenter.setNeedShowTeenagerDialog(false)
        } else {
            continuation.resume(Unit)
        }
    }

    private fun runSequentialDialogs() {
        // Runs on the fragment lifecycleScope. Each step suspends until its dialog closes or is
        // skipped, so at most one of these dialogs is open at a time.
        lifecycleScope.launch {
            showTeenagerDialog()
            showVipMergedDialog()
            showOperationDialog()
        }
    }


    private suspend fun showOperationDialog() {
        // Suspends inside OperationPresenter using the fixed argument 5 and this fragment's child
        // manager.
        OperationPresenter.showOperationDialog(
            requireContext(),
            childFragmentManager,
            5
        )
    }

    private suspend fun showTeenagerDialog() {
        // The dialog is opened only when the view model reports it is still needed.
        if (viewModel.shouldShowTeenagerDialog()) {
            openTeenagerDialog()
        }
    }

    /**
     * Resumes only from the dismiss callback or, when no dialog is needed or it cannot be shown,
     * immediately, so the operation dialog follows only after this one closes.
     */
    private suspend fun showVipMergedDialog() =
        suspendCancellableCoroutine<Unit> { continuation ->
            if (viewModel.shouldShowVipMergedTip()) {
                val dialog = VipMergedDialog().apply {
                    dismissListener = {
                        if (continuation.isActive) {
                            continuation.resume(Unit)
                        }
                    }
                }
                // FragmentManager rejects a commit once the state is saved. In that case the
                // dialog is not shown and the chain continues at once.
                if (!childFragmentManager.isStateSaved) {
                    dialog.show(childFragmentManager, "vip_merged_dialog")
                } else {
                    continuation.resume(Unit)
                }
            } else {
                continuation.resume(Unit)
            }
        }

    private fun routeWelfareTop() {
        // An empty or missing top route opens the one-key login. Otherwise the route is followed
        // with login source 6.
        if (welfareRoute?.first.isNullOrEmpty()) {
            LoginOneKeyActivity.openLogin(6) {}
        } else {
            routerBy(welfareRoute?.first, requireContext(), loginFromSource = 6)
        }
    }

    private fun routeWelfareBottom() {
        // An empty or missing bottom route falls back to the default welfare page with page_source
        // 12. Otherwise the stored route is followed with login source 6.
        if (welfareRoute?.second.isNullOrEmpty()) {
            routerBy(
                RouterJump.getRouteURL(
                    "/app/welfare",
                    mapOf("page_source" to "12")
                )
            )
        } else {
            routerBy(welfareRoute?.second, requireContext(), loginFromSource = 6)
        }
    }
}
