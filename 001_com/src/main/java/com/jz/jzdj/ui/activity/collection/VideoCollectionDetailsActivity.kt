package com.jz.jzdj.ui.activity.collection

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import bus.BusMessage
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.NotificationUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.jz.jzdj.ad.core.AdManager
import com.jz.jzdj.app.BaseFloatViewActivity
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.ext.doDelay
import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.app.outlink.clearOutLinkInfo
import com.jz.jzdj.app.outlink.getOutLinkInfo
import com.jz.jzdj.app.presenter.AppMarketPresenter
import com.jz.jzdj.app.presenter.FloatGoldJobPresent
import com.jz.jzdj.app.presenter.NewABTestRequester
import com.jz.jzdj.app.presenter.PagePlayPresenter
import com.jz.jzdj.app.presenter.ServerTimePresent
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.jz.jzdj.app.presenter.preloadCover
import com.jz.jzdj.app.util.FollowActionUtil
import com.jz.jzdj.app.vip.retrieve.DismissibleDialog
import com.jz.jzdj.app.vip.retrieve.VipRetrieveData
import com.jz.jzdj.app.vip.retrieve.VipRetrieveGoodsDialog
import com.jz.jzdj.app.vip.retrieve.VipRetrieveNormalDialog
import com.jz.jzdj.data.response.AdConfigBean
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.VipGoodsListBean
import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.databinding.ActivityVideoCollectionDetailsBinding
import com.jz.jzdj.databinding.ItemCollectionDetailVideosV2Binding
import com.jz.jzdj.databinding.ItemVideoPlayBinding
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.jz.jzdj.log.StatEvent
import com.jz.jzdj.pay.alipay.AlipayUtil
import com.jz.jzdj.share.ShareDataBean
import com.jz.jzdj.share.ShareDialog
import com.jz.jzdj.share.SharePlatform
import com.jz.jzdj.ui.activity.collection.model.VideoCollectionDetailsItemVM
import com.jz.jzdj.ui.activity.collection.model.VideoCollectionDetailsViewModel
import com.jz.jzdj.ui.activity.shortvideo.PlayerEngine
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import app.shortvideo.VideoPlayItem
import com.jz.jzdj.ui.activity.shortvideo.VideoDetailAdHelper
import com.jz.jzdj.ui.activity.shortvideo.cancelAllPreload
import com.jz.jzdj.ui.activity.shortvideo.createDirectUrlSource
import com.jz.jzdj.ui.activity.shortvideo.getExpireTime
import com.jz.jzdj.ui.activity.shortvideo.isSourceExpired
import com.jz.jzdj.ui.activity.shortvideo.logPlayer
import com.jz.jzdj.ui.activity.shortvideo.preloadSource
import com.jz.jzdj.ui.dialog.AddFavDialog
import com.jz.jzdj.ui.dialog.NewVipRechargeDialog
import com.jz.jzdj.ui.dialog.WxNotPayDialog
import com.jz.jzdj.ui.dialog.base.CommonDialog
import com.jz.jzdj.ui.tiktok.OnViewPagerListener
import com.jz.jzdj.ui.tiktok.ViewPagerLayoutManager
import com.jz.jzdj.ui.view.HotTopSpaceItemDecoration
import com.jz.jzdj.ui.view.statusview.StatusView
import com.jz.xydj.R
import com.lib.base_module.User
import com.lib.common.ForegroundMonitor
import com.lib.common.ext.appContext
import com.lib.common.ext.clickNoRepeat
import com.lib.common.ext.currentActivity
import com.lib.common.ext.dismissLoadingExt
import com.lib.common.ext.dpToPx
import com.lib.common.ext.dpToPxF
import com.lib.common.ext.gone
import com.lib.common.ext.initScrollConfig
import com.lib.common.ext.logD
import com.lib.common.ext.logE
import com.lib.common.ext.logI
import com.lib.common.ext.onScrollUpDown
import com.ixlefen.opensdk.common.core.utils.otherwise
import com.lib.common.ext.showImageToast
import com.lib.common.ext.showLoadingExt
import com.lib.common.ext.showToast
import com.lib.common.ext.toCountText
import com.lib.common.ext.visible
import com.lib.common.ext.visibleOrGone
import com.lib.common.ext.visibleOrInvisible
import com.ixlefen.opensdk.common.core.utils.yes
import com.lib.common.util.SPUtils
import com.lib.common.util.TimeDateUtils
import com.lib.common.util.Toaster
import app.event.FollowChangeEvent
import app.event.LikeChangeEvent
import app.event.PlayerChangeEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import statusext.setDefaultStyle
import statusext.setOnRetryClick
import wxpay.WxPayManager
import kotlin.math.max

@Route(path = "/app/collectionDetails")
class VideoCollectionDetailsActivity :
    BaseFloatViewActivity<VideoCollectionDetailsViewModel, ActivityVideoCollectionDetailsBinding>(
        R.layout.activity_video_collection_details
    ) {

    companion object

    // 播放器视图，切换剧集时挂到当前 item 上
    private var pl: ItemVideoPlayBinding? = null

    // 当前 item 的视图绑定
    private var currentItemBinding: ViewDataBinding? = null

    // 当前选中剧集
    private var currentBean: RecommendVideoBean? = null

    private var adConfig: AdConfigBean? = null
    private var adId: String? = null

    // 记录当前视频的点击次数，实现双击点赞
    var clickCount = 0
    var clickJob: Job? = null
        private set
    private var changePageJob: Job? = null
    private var isRecommendPending: Boolean = false
    private var retrieveDialog: DismissibleDialog? = null
    private var vipRechargeDialog: NewVipRechargeDialog? = null
    private var selectedGoods: VipGoodsBean? = null
    private var vipGoodsList: VipGoodsListBean? = null
    private var openVipTimerJob: Job? = null
    private var hasShared = false

    // 正在上报观看的剧集
    private var lastBean: RecommendVideoBean? = null

    private var pendingVipPay: VipPayBean? = null
    var pendingGoods: VipGoodsBean? = null
    var needShowNoPayDialog = false
    private var noPayDialog: WxNotPayDialog? = null
    private var bottomAdJob: Job? = null
    private var closeClickJob: Job? = null

    // 是否展示开通会员提示
    var canOpenVip = false

    //列表适配器
    private var adapter: VideoCollectionListAdapter? = null
    private var layoutManager: ViewPagerLayoutManager? = null
    private var isSeeking = false
    private var currentIndex = -1

    //item与播放列表一致
    private val itemList: ArrayList<VideoPlayItem> = ArrayList()

    // 顶部剧集列表是否展开
    private var isTopListShow = true
    private var isInitComplete = true
    private var playerEngine: PlayerEngine = PlayerEngine(describe())

    // 合集ID
    @JvmField
    @Autowired(name = "collection_id")
    var collectionId: Int = -1

    // 需要定位到的剧ID
    @JvmField
    @Autowired(name = "collected_parent_id")
    var collectedParentId: Int = -1

    // 进入来源
    @JvmField
    @Autowired(name = "collection_from_type")
    var collectionFromType: Int = 1

    private val handler = Handler(Looper.getMainLooper())
    private val adHelper = VideoDetailAdHelper(true, this, "collect")

    private val pageChangeListener = object : OnViewPagerListener {
        override fun onPageRelease(isNext: Boolean, position: Int) {
            "onPageRelease isNext$isNext position$position".logD(TAG)
        }

        override fun onInitComplete() {
            "onInitComplete".logD(TAG)
            // The first page is played only once, on the first layout; later layouts do not replay
            // it.
            if (isInitComplete) {
                isInitComplete = false
                changePageAndPlay(0)
            }
        }

        override fun onPageSelected(position: Int, isBottom: Boolean) {
            // The seek bar is re-enabled here because completion disables it.
            pl?.seekBar?.isEnabled = true
            "onPageSelected position$position isBottom$isBottom".logD(TAG)
            changePageAndPlay(position)
        }
    }

    // 购买会员按钮是否可点击
    private var canClickOpenVip: Boolean = true
    private var vipCheckRetry = 5
    var orderId = ""
        private set
    var pageSource: Int = 3
        private set

    var isUpdateBottomAd: Boolean = false
        set(value) {
            // The equality guard keeps repeated load callbacks from restarting the timer while one
            // is already pending.
            if (field == value) {
                return
            }
            field = value
            if (value) {
                bottomAdJob?.cancel()
                "refreshTime = $refreshTime ".logE()
                // The backing field is cleared directly inside the job, which skips the setter, so
                // no new timer starts. Setting the property to true afterwards arms a fresh
                // refresh. For example, refreshTime 30 waits 30 000 ms before reloading the bottom
                // ad.
                bottomAdJob = lifecycleScope.launch {
                    delay(refreshTime * 1000L)
                    field = false
                    showBottomAd()
                }
            }
        }

    var isCloseClick: Boolean = false
        set(value) {
            if (field == value) {
                return
            }
            field = value
            if (value) {
                // Closing the ad cancels any pending refresh. isUpdateBottomAd is also reset so
                // that a later load can re-arm it. The ad then comes back after a fixed 10 s.
                closeClickJob?.cancel()
                bottomAdJob?.cancel()
                isUpdateBottomAd = false
                closeClickJob = lifecycleScope.launch {
                    delay(10000L)
                    showBottomAd()
                    // The field is cleared only after showBottomAd has been called. A close tap
                    // during the 10 s wait is therefore ignored by the equality guard.
                    field = false
                }
            }
        }

    var refreshTime: Int = ConfigPresenter.getTheaterDetailBottomFeedsRefreshInterval()

    override fun isFloatViewEnabled(): Boolean = true

    override fun isFloatViewDraggable(): Boolean = true

    override fun describe(): String {
        return "theater_collection_feed"
    }

    override fun registerEventBus(): Boolean = true

    override fun showToolBar(): Boolean = false

    override fun initView() {
        super.initView()
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        layoutManager = ViewPagerLayoutManager(this, RecyclerView.VERTICAL).apply {
            setOnViewPagerListener(pageChangeListener)
        }
        binding.collectionVideoRV.layoutManager = layoutManager
        binding.collectionVideoRV.initScrollConfig()

        //播放器初始化
        initTTPlayerEngine()

        adapter = VideoCollectionListAdapter(this, viewModel).apply {
            setOnLookListener { bean: RecommendVideoBean? -> onLookClick(bean) }
        }
        adapter?.setOnFollowListener { bean: RecommendVideoBean? -> onFollowClick(bean) }
        adapter?.setOnItemClickListener { bean: RecommendVideoBean?, position: Int -> onItemClick(position, bean) }
        adapter?.setOnLikeListener { bean: RecommendVideoBean? -> onTheaterLike(bean) }
        adapter?.setOnShareListener { bean: RecommendVideoBean?, position: Int -> onShareClick(bean, position) }
        adapter?.setCollectionIdGetter { collectionId }
        // With no item view cache, off-screen pages are rebound instead of kept.
        // findViewByPosition then returns only views currently laid out.
        binding.collectionVideoRV.setItemViewCacheSize(0)
        binding.collectionVideoRV.adapter = adapter

        //设置loading状态
        initStatusView(binding.statusView)

        //设置收藏按钮 和顶部按钮
        initCollectionTopView()

        binding.clCollect.clickNoRepeat {
            //是否已经收藏过了
            if (viewModel.isCollected()) {
                viewModel.cancelCollect(collectionId)
            } else {
                viewModel.collect(collectionId, false)
            }
            ActionLogger.reportClick(
                "theater_collection_feed-collect_collection-click",
                PageSourceManager.getPageSourceOrDefault("")
            ) {
                putAny("action", "click")
                putAny("collection_id", collectionId)
            }
        }
        //返回
        binding.ivBack.clickNoRepeat {
            onBackPressed()
        }
        binding.clHintOpenVip.clickNoRepeat {
            if (canClickOpenVip) {
                ActionLogger.reportClick("feed_ads_vip_click", describe()) {
                    putAny("action", "click")
                    putAny("page", describe())
                }
                openVipClick()
            }
        }
        reportScroll()

        adHelper.setReportInfoProvider {
            val reportInfo = VideoDetailAdHelper.ReportInfo()
            // A page with no current bean reports theater id 0.
            reportInfo.setTheaterId((currentBean?.parent_id ?: 0).toString())
            reportInfo.setCollectionId(collectionId.toString())
            reportInfo
        }
        PlayerEngine.setCurrentCollectionId(collectionId.toString())
    }

    override fun onResumeSafely() {
        super.onResumeSafely()
        NewABTestRequester.refresh()
    }

    override fun initData() {
        val info = getOutLinkInfo()
        // Out-link info is cleared and config refreshed only when the link targets this
        // collection.
        if (collectionId == info.targetId) {
            clearOutLinkInfo()
            ConfigPresenter.refreshConfig()
        }
        //加载合集
        viewModel.loadCollection(collectionId, collectedParentId)
    }

    private fun loadAdConfig() {
        val adConfigBean = ConfigPresenter.getAdConfig()?.getAdConfigBeanByTrigger(13)
        adConfig = adConfigBean
        adId = adConfigBean?.ad_id
        if (AdManager.isCollectBottomAdEnabled()) {
            showBottomAd()
        }
    }

    override fun initObserver() {
        super.initObserver()
        User.isVip().observe(this) {
            binding.flAdBottom.visibleOrGone(!it && AdManager.isCollectBottomAdEnabled())
            // For VIP users with the theater-set bottom-ad privilege, pending ad timers are
            // cancelled. For everyone else the ad is reloaded if enabled.
            if (it && User.isPassTheaterSetBottomAdPrivilege()) {
                closeClickJob?.cancel()
                bottomAdJob?.cancel()
            } else if (AdManager.isCollectBottomAdEnabled()) {
                showBottomAd()
            }
        }
        viewModel.vipStatus.observe(this) { bean ->
            val user = User
            user.get()?.vip_status = bean.status
            user.get()?.current_timestamp = bean.currentTimestamp
            user.get()?.vip_expired_timestamp = bean.expiredTimestamp
            User.set(user.get())
            // Only status 2 hides the open-VIP hint and reports success. The user fields are
            // updated for every status.
            if (bean.status == 2) {
                "您已成功购买会员".showToast()
                canOpenVip = false
                binding.clHintOpenVip.visibleOrInvisible(false)
            }
            dismissLoadingExt()
        }

        viewModel.clearPayEvent.observe(this) {
            pendingVipPay = null
        }

        viewModel.orderStatus.observe(this) { status ->
            if (status.isSuccess()) {
                if (vipRechargeDialog?.isShowing == true) {
                    vipRechargeDialog?.dismiss()
                }
                orderId = ""
                viewModel.refreshVipStatus()
            } else if (vipCheckRetry != 0) {
                lifecycleScope.launch {
                    delay(1000L)
                    vipCheckRetry--
                    viewModel.queryOrderStatus(orderId)
                }
            }
        }

        viewModel.vipGoodsListData.observe(this) { bean ->
            openVipTimerJob?.cancel()
            // Receiving goods cancels the 3 s timer and re-enables the button at once.
            canClickOpenVip = true
            vipGoodsList = bean
            showVipPayDialog(bean)
        }

        viewModel.urlRefreshed.observe(this) {
            if (it == true) {
                logPlayer("检测到刷新链接，替换播放列表链接")
                // The engine list is updated only while resumed. Playback resumes without a second
                // expiry check, since the URLs were just replaced.
                if (viewModel.replaceExpiredUrls(itemList)) {
                    // 页面Resume的情况下才更新
                    if (isResume()) {
                        playerEngine.updateItems(itemList)
                    }
                    logPlayer("触发更新并且继续播放")
                    if (playerEngine.isPrepared()) {
                        resumePlayer(false)
                    }
                }
            }
        }

        viewModel.followGuide.observe(this) {
            if (it) {
                AddFavDialog(this).show()
            } else {
                FollowActionUtil.showFollowTip(true)
            }
        }

        //获取合集成功，刷新页面
        viewModel.collectionData.observe(this) { bean ->
            if (!bean.list.isNullOrEmpty()) {
                //加载成功后，隐藏loading
                binding.statusView.showContent()
                if (bean.bg_color != null) {
                    // Color.parseColor throws on a string it cannot parse. Any alpha in the value
                    // is dropped. For example, "#80FF0000" fades from 0xFFFF0000 to 0x00FF0000.
                    val parsedColor = Color.parseColor(bean.bg_color)
                    // 渐变色的起始位置颜色（不透明）
                    val startColor = Color.argb(
                        255, Color.red(parsedColor),
                        Color.green(parsedColor), Color.blue(parsedColor)
                    )
                    // 渐变色的结束位置颜色（全透明）
                    val endColor = Color.argb(
                        0, Color.red(parsedColor),
                        Color.green(parsedColor), Color.blue(parsedColor)
                    )
                    val gradientDrawable = GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        intArrayOf(startColor, endColor)
                    )
                    binding.viewTopBg.background = gradientDrawable
                }
                if (bean.is_set_collect == 1) {
                    binding.ivCollect.setImageResource(R.mipmap.icon_collect_collected)
                    binding.tvCollectHint.visibility = View.GONE
                } else {
                    binding.ivCollect.setImageResource(R.mipmap.icon_collect_default)
                    binding.tvCollectHint.visibility = View.VISIBLE
                }
                //设置标题
                binding.tvTitle.text = bean.title
                //设置列表顶部信息
                binding.collectionListTop.models = viewModel.topItems
                showTopButton(true)

                // The engine is reset before the new list is set, so no item from the previous
                // collection keeps playing.
                playerEngine.reset()
                if (itemList.size == 0) {
                    setItemList(toPlayItems(bean.list))
                } else {
                    // On reload, the old rows are removed at once and the new list is applied on a
                    // later post.
                    adapter?.models = ArrayList()
                    binding.refreshLayout.post {
                        lifecycleScope.launch {
                            setItemList(toPlayItems(bean.list))
                        }
                    }
                }
                jumpPositionByPartentId()
                loadAdConfig()
                showRecommendToast()
            }
        }

        viewModel.cancelCollectResult.observe(this) { isSuccess ->
            if (isSuccess) {
                binding.ivCollect.setImageResource(R.mipmap.icon_collect_default)
                binding.tvCollectHint.visibility = View.VISIBLE
                showImageToast(
                    "取消收藏成功",
                    R.mipmap.ic_cancel_collection_collect,
                    Gravity.TOP,
                    dpToPx(54)
                )
            } else {
                binding.ivCollect.setImageResource(R.mipmap.icon_collect_collected)
                binding.tvCollectHint.visibility = View.GONE
            }
        }

        viewModel.collectResult.observe(this) { pair ->
            if (pair.first) {
                Toaster.showCustom(gravity = Gravity.CENTER) {
                    LayoutInflater.from(this).inflate(R.layout.toast_collect_success, null)
                }
                // The second flag is true only for the collect from the retain dialog, which
                // leaves the page.
                if (pair.second) {
                    finish()
                } else {
                    binding.ivCollect.setImageResource(R.mipmap.icon_collect_collected)
                    binding.tvCollectHint.visibility = View.GONE
                }
            } else {
                binding.ivCollect.setImageResource(R.mipmap.icon_collect_default)
                binding.tvCollectHint.visibility = View.VISIBLE
            }
        }

        viewModel.parentIdResult.observe(this) {
            collectedParentId = it.second
        }

        viewModel.behaviorTaskResult.observe(this) { data ->
            lifecycleScope.launchWhenResumed {
                viewModel.showBehaviorTaskReward(data)
            }
        }
    }

    private fun jumpPositionByPartentId() {
        // This is posted so the search runs after setItemList, including the posted reload path
        // above, has filled itemList.
        binding.collectionVideoRV.post {
            lifecycleScope.launch {
                val index = itemList.indexOfFirst { it.recommendBean?.parent_id == collectedParentId }
                // Index 0 is already played by onInitComplete, and −1 means the episode is not in
                // the list, so only a positive index scrolls and plays.
                if (index > 0) {
                    binding.collectionVideoRV.scrollToPosition(index)
                    changePageAndPlay(index)
                }
            }
        }
    }

    private fun onFollowClick(recommendBean: RecommendVideoBean?) {
        if (recommendBean == null) return
        ActionLogger.reportClick("page_recommand_click_follow", describe()) {
            putAny("theater_id", recommendBean.parent_id)
        }
        if (recommendBean.is_collect == 1) {
            val requestAction = MediatorLiveData<String>()
            // requestAction re-enables the follow button once the request finishes.
            requestAction.observe(this) {
                recommendBean.followVO?.enable?.set(true)
            }
            val liveData = viewModel.cancelFollow(recommendBean.kind, recommendBean.parent_id, requestAction)
            liveData?.observe(this) {
                val event = FollowChangeEvent(recommendBean.parent_id, false)
                event.source = 5
                org.greenrobot.eventbus.EventBus.getDefault().post(event)
            }
        } else {
            val requestAction = MediatorLiveData<String>()
            requestAction.observe(this) {
                recommendBean.followVO?.enable?.set(true)
            }
            // Following uses collectTargetId, while unfollowing uses parent_id.
            val liveData = viewModel.follow(recommendBean.kind, recommendBean.collectTargetId, requestAction, false)
            liveData?.observe(this) {
                val event = FollowChangeEvent(recommendBean.parent_id, true)
                event.source = 5
                org.greenrobot.eventbus.EventBus.getDefault().post(event)
                // With notifications off, the notification guide is shown instead of the follow
                // tip.
                if (!NotificationUtils.areNotificationsEnabled()) {
                    viewModel.showNotificationGuide()
                } else {
                    FollowActionUtil.showFollowTip(true)
                }
            }
        }
    }

    private fun showRetainDialog() {
        // The key is stored as its own value to mark the dialog as shown. The retain dialog
        // appears at most once per user and collection, and after that back exits directly.
        val key = "userID:${User.get()?.user_id}_collectionID:$collectionId"
        if (ConfigPresenter.getStringOrEmpty(key) != key) {
            val fragment = CommonDialog.newInstance {
                ConfigPresenter.putString(key, key)
                // Collecting with true makes the collectResult observer finish the activity after
                // the success toast.
                onConfirm = { viewModel.collect(collectionId, true) }
                onCancel = { finish() }
            }
            fragment.show(supportFragmentManager, "collection_retain_dialog")
        } else {
            super.onBackPressed()
        }
    }

    override fun onBackPressed() {
        if (!viewModel.isCollected()) {
            showRetainDialog()
        } else {
            super.onBackPressed()
        }
    }

    private fun showRetrieveGoodsDialog(
        vipRetrieveData: VipRetrieveData,
        rechargeDialog: NewVipRechargeDialog,
    ) {
        val dialog = VipRetrieveGoodsDialog.newInstance(vipRetrieveData, rechargeDialog.isAgreementChecked(), 7)
        dialog.setOnActionListener(object : VipRetrieveGoodsDialog.OnActionListener {
            override fun onDismissRecharge() {
                vipRechargeDialog?.dismiss()
            }

            override fun onAgreementChecked(selected: Boolean) {
                //是否勾选协议
                rechargeDialog.setAgreementChecked(selected)
            }

            override fun onConfirm() {
                //提交支付
                val goods = vipRetrieveData.goods
                if (goods != null) {
                    rechargeDialog.submitPay(goods)
                }
            }
        })
        dialog.doOnDismiss { retrieveDialog = null }
        retrieveDialog = dialog
        dialog.show(supportFragmentManager, "retrieve_goods")
    }

    private fun showRetrieveNormalDialog() {
        val dialog = VipRetrieveNormalDialog.newInstance(7)
        dialog.setOnDismissRecharge { vipRechargeDialog?.dismiss() }
        dialog.doOnDismiss { retrieveDialog = null }
        retrieveDialog = dialog
        dialog.show(supportFragmentManager, "retrieve_normal")
    }

    private fun showVipPayDialog(vipGoodsListBean: VipGoodsListBean) {
        // The recharge dialog is created once and reused. Its listener captures this first
        // instance.
        if (vipRechargeDialog == null) {
            val rechargeDialog = NewVipRechargeDialog(this)
            rechargeDialog.setOnPayListener(object : NewVipRechargeDialog.OnPayListener {
                override fun onPayClick(goods: VipGoodsBean, payType: Int) {
                    selectedGoods = goods
                    if (retrieveDialog is VipRetrieveGoodsDialog) {
                        (retrieveDialog as VipRetrieveGoodsDialog).onPayStarted()
                    }
                    createVipOrder(goods, payType)
                }

                override fun onDialogPreCancel() {
                    ActionLogger.reportClick("pop_pay_page_confirm_close_click", PageSourceManager.getPageSourceOrDefault("")) {
                        putAny("page", describe())
                        putAny("page_source", pageSource)
                    }
                    if (!isFinishing && !isDestroyed) {
                        lifecycleScope.launch {
                            val retrieveData = vipGoodsList?.retrieveData
                            // Goods in the retrieve data select the goods retrieve dialog;
                            // otherwise the plain retrieve dialog is shown.
                            if (retrieveData?.goods != null) {
                                showRetrieveGoodsDialog(retrieveData, rechargeDialog)
                            } else {
                                showRetrieveNormalDialog()
                            }
                        }
                    }
                }
            })
            vipRechargeDialog = rechargeDialog
        }

        ActionLogger.reportShow("pop_pay_page_show", PageSourceManager.getPageSourceOrDefault("")) {
            putAny("action", "show")
            putAny("page", PageSourceManager.getPageSourceOrDefault(""))
            putAny("theater_id", currentBean?.parent_id ?: 0)
            putAny("page_source", pageSource)
        }
        vipRechargeDialog?.showGoods(vipGoodsListBean)
    }

    private fun createVipOrder(goods: VipGoodsBean, payType: Int, onCreated: ((String) -> Unit)? = null) {
        lifecycleScope.launch {
            val payBean = viewModel.createOrder(goods, payType) ?: return@launch
            openPay(payBean, goods)
            onCreated?.invoke(payBean.order_id)
        }
    }

    private fun openPay(payBean: VipPayBean, goods: VipGoodsBean?) {
        orderId = payBean.order_id
        ActionLogger.reportClick("pop_pay_page_confirm_click", describe()) {
            putAny("page", describe())
            putAny("order_id", payBean.order_id)
            putAny("page_source", pageSource)
        }
        showLoadingExt("支付中...")
        pendingGoods = goods
        // pay_way 2 goes to Alipay and 1 to WeChat. Only the WeChat path arms the no-pay dialog
        // for the next onResume.
        if (payBean.pay_way == 2) {
            AlipayUtil.pay(payBean.ali_pay_param, this)
        } else if (payBean.pay_way == 1) {
            pendingVipPay = payBean
            WxPayManager.getInstance().pay(payBean.wx_pay_param)
            needShowNoPayDialog = true
        }
    }

    private fun showNoPayDialog(vipPayBean: VipPayBean?) {
        if (vipPayBean != null) {
            // The dialog is built once for the first pay bean; later calls only refresh its text
            // and ids.
            if (noPayDialog == null) {
                noPayDialog = WxNotPayDialog(vipPayBean, object : WxNotPayDialog.OnPayListener {
                    override fun onContinuePay() {
                        pendingVipPay = vipPayBean
                        WxPayManager.getInstance().pay(vipPayBean.wx_pay_param)
                        needShowNoPayDialog = true
                    }
                })
            }
            noPayDialog?.setData(
                "${selectedGoods?.price} + ${selectedGoods?.productName}",
                orderId,
                pageSource,
                currentBean?.parent_id ?: 0
            )
            noPayDialog?.show(supportFragmentManager, "no_pay_dialog")
        }
    }

    private fun showZFBPayCancelRetrieveDialog(goodsBean: VipGoodsBean) {
        lifecycleScope.launchWhenResumed {
            // The time is saved so the 1107 path offers this dialog at most once per day.
            SPUtils.put("zfb_cancel_retrieve_time", System.currentTimeMillis())
            selectedGoods = goodsBean
            showRetrieveNormalDialog()
        }
    }

    private fun openVipClick() {
        startOpenVipClickTimer()
        viewModel.loadVipGoods()
    }

    private fun startOpenVipClickTimer() {
        // The button stays disabled until the goods list arrives or 3 s pass, whichever is first.
        canClickOpenVip = false
        openVipTimerJob?.cancel()
        openVipTimerJob = doDelay(3000) {
            canClickOpenVip = true
        }
    }

    private fun showBottomAd() {
        // The ad loads only while resumed. Its load callbacks arm the refresh timer, and its close
        // callback arms the 10 s reshow.
        lifecycleScope.launchWhenResumed {
            adHelper.loadBottomAd(
                binding.flAdBottom,
                { isUpdateBottomAd = true },
                { isCloseClick = true },
                { isUpdateBottomAd = true },
            )
        }
    }

    private fun preloadAround(position: Int) {
        // This preloads the current, next and previous items. getOrNull skips indexes out of
        // range, so position 0 loads only 0 and 1.
        listOf(position, position + 1, position - 1).forEach { index ->
            itemList.getOrNull(index)?.let {
                val source = it.source
                if (source != null) {
                    preloadSource(source)
                }
                preloadCover(it.coverUrl, this)
            }
        }
    }

    private fun setItemList(tempList: MutableList<VideoPlayItem>) {
        itemList.clear()
        val value = viewModel.collectionData.value
        // 有下一个合集时，末尾追加一个跳转项
        if ((value?.next_id ?: 0) > 0) {
            // When next_id is positive, a jump item is added to the end of the list passed in.
            // That list is mutated in place.
            tempList.add(VideoPlayItem(null, "", 100))
        }
        itemList.addAll(tempList)
        // The engine's list is replaced only while resumed. onResume loads itemList into the
        // engine if it still has none.
        if (isResume()) {
            playerEngine.updateItems(itemList)
        }
        adapter?.models = itemList
    }

    private fun toPlayItems(list: ArrayList<RecommendVideoBean>): MutableList<VideoPlayItem> {
        val listNew = ArrayList<VideoPlayItem>()
        for (recommendBean in list) {
            val item = VideoPlayItem(
                createDirectUrlSource(
                    recommendBean.parent_id,
                    recommendBean.theater_id,
                    recommendBean.num,
                    recommendBean.video_url,
                    recommendBean.video_expiry_time ?: 0L,
                ),
                recommendBean.vframe0_image_url,
                0
            )
            item.recommendBean = recommendBean
            listNew.add(item)
        }
        return listNew
    }

    /**
     * 展开或收起顶部剧集列表
     */
    private fun showTopButton(isShow: Boolean) {
        if (isShow) {
            val animation = AnimationUtils.loadAnimation(this, R.anim.hot_top_btn_scale_fade_out)
            binding.collectionLookTop.startAnimation(animation)
        } else {
            val animation = AnimationUtils.loadAnimation(this, R.anim.hot_top_btn_scale_fade_in)
            binding.collectionLookTop.startAnimation(animation)
        }
        binding.clCollectionList.post {
            // The list height is read after a post so that layout has happened. Expanding moves
            // the video list down by that height.
            val start = if (isShow) 0f else binding.clCollectionList.height.toFloat()
            val end = if (isShow) binding.clCollectionList.height.toFloat() else 0f
            val animator = ObjectAnimator.ofFloat(binding.collectionVideoRV, "translationY", start, end)
            animator.duration = 300L
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    if (isShow) {
                        binding.collectionLookTop.visibility = View.GONE
                        binding.clCollectionList.visibility = View.VISIBLE
                        binding.viewBottomBar.visibility = View.INVISIBLE
                        binding.flAdBottom.visibility = View.INVISIBLE
                        binding.clHintOpenVip.visibleOrGone(false)
                    }
                    binding.viewListMask.visibility = View.GONE
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (isShow) {
                        binding.collectionLookTop.visibility = View.GONE
                        isTopListShow = true
                        viewModel.isHideItemInfo.value = true
                        binding.viewListMask.visibility = View.VISIBLE
                        binding.tvTitle.isSelected = true
                        binding.tvTitle.setTextIsSelectable(true)
                        binding.viewBottomBar.visibility = View.INVISIBLE
                        binding.flAdBottom.visibility = View.INVISIBLE
                        binding.clHintOpenVip.visibleOrGone(false)
                        val itemBinding = currentItemBinding as? ItemCollectionDetailVideosV2Binding ?: return
                        itemBinding.flPlayer.setCornerRadius(dpToPxF(16f), dpToPxF(16f), 0f, 0f)
                    } else {
                        binding.collectionLookTop.visibility = View.VISIBLE
                        binding.clCollectionList.visibility = View.GONE
                        isTopListShow = false
                        viewModel.isHideItemInfo.value = false
                        binding.viewListMask.visibility = View.GONE
                        binding.tvTitle.isSelected = false
                        binding.tvTitle.setTextIsSelectable(false)
                        // After collapsing, the bottom ad is visible only when the collect bottom
                        // ad is enabled. The VIP hint also needs canOpenVip and a non-VIP channel.
                        if (AdManager.isCollectBottomAdEnabled()) {
                            binding.viewBottomBar.visibility = View.VISIBLE
                            binding.flAdBottom.visibility = View.VISIBLE
                            if (canOpenVip && !User.isVipChannel()) {
                                binding.clHintOpenVip.visibleOrGone(true)
                            }
                        } else {
                            binding.viewBottomBar.visibility = View.VISIBLE
                            binding.flAdBottom.visibility = View.INVISIBLE
                            binding.clHintOpenVip.visibleOrGone(false)
                        }
                        val itemBinding = currentItemBinding as? ItemCollectionDetailVideosV2Binding ?: return
                        itemBinding.flPlayer.setCornerRadius(0f, 0f, 0f, 0f)
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            animator.addUpdateListener {
                val height = binding.clCollectionList.height.toFloat()
                if (height > 0f) {
                    // The top bar fades with the translation. For example, height 400 and
                    // translationY 100 give alpha 0.75, and a zero height gives alpha 0.
                    val fraction = it.animatedValue as Float / height
                    binding.clTopBar.alpha = 1 - fraction
                } else {
                    binding.clTopBar.alpha = 0f
                }
            }
            animator.start()
        }
    }

    private fun initCollectionTopView() {
        //点击按钮，打开剧集列表
        binding.collectionLookTop.clickNoRepeat {
            showTopButton(true)
            ActionLogger.reportClick("theater_collection_feed-feed-view_rank", describe()) {
                putAny("action", "click")
                putAny("collection_id", collectionId)
            }
        }
        //设置剧集列表
        binding.collectionListTop.linear(RecyclerView.VERTICAL, false).setup {
            addType<VideoCollectionDetailsItemVM>(R.layout.item_collection_top_videos)
            M {
                itemView.setOnClickListener {
                    showTopButton(false)
                    this@VideoCollectionDetailsActivity.binding.collectionVideoRV.scrollToPosition(modelPosition)
                }
            }
        }
        binding.collectionListTop.addItemDecoration(HotTopSpaceItemDecoration())

        // 列表展开时，按下视频区域先收起列表
        binding.collectionVideoRV.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                // While the top list is open, a touch on the video area collapses it and consumes
                // that gesture.
                return if (e.action == MotionEvent.ACTION_DOWN && isTopListShow) {
                    showTopButton(false)
                    true
                } else {
                    false
                }
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            }
        })
    }

    private fun attachPlayerToLayout(parent: FrameLayout) {
        val playBinding = pl
        if (playBinding != null) {
            playBinding.flControl.gone()
            showFloatView()
            playBinding.ivPause.visibility = View.GONE
            playBinding.clEnterInfo.visibility = View.GONE
            playBinding.seekBar.progress = 0
            playBinding.executePendingBindings()
            // A view can have only one parent. The shared player view is detached from the
            // previous page before it is added to the new one.
            playBinding.root.parent?.let {
                (it as ViewGroup).removeView(playBinding.root)
            }
            parent.addView(playBinding.root)
        }
    }

    private fun recordCurrentBean(bean: RecommendVideoBean?) {
        lastBean = bean
        if (bean != null) {
            VideoWatchPresent.startWatch(bean.parent_id, bean.num, fromType = 3)
        }
    }

    private fun reportWatchEnd(isComplete: Boolean) {
        val bean = lastBean
        if (bean != null) {
            // The pause icon is shown only for an incomplete stop of the page still on screen.
            if (!isComplete && bean == currentBean) {
                pl?.ivPause?.visibility = View.VISIBLE
            }
            VideoWatchPresent.endWatch(bean.parent_id, bean.num, 3, isComplete)
        }
    }

    /**
     * 切换页面和播放器资源
     */
    private fun changePageAndPlay(position: Int) {
        "changePageAndPlay".logD("zdg")
        // The index used for lookups is clamped to at least 0, but the duplicate check and
        // currentIndex use the raw position.
        val index = max(position, 0)
        //同一个页面不做操作
        if (position == currentIndex) {
            return
        }
        currentIndex = position
        // Playback and preloads for the old page stop before the new page's binding is looked up,
        // which can take up to 1 s.
        playerEngine.pause()
        cancelAllPreload()
        PagePlayPresenter.reset()
        // Any earlier switch still waiting in getCurrBinding is cancelled, so an older page cannot
        // attach the player or start playback after a newer one.
        changePageJob?.cancel()
        changePageJob = lifecycleScope.launch(Dispatchers.Main) {
            val item = itemList.getOrNull(index)
            // 末尾的跳转项，加载下一个合集
            if (item != null && item.recommendBean == null) {
                loadNextCollection()
                return@launch
            }
            val itemBinding = getCurrBinding<ViewDataBinding>(index)
            currentBean = item?.recommendBean
            if (itemBinding is ItemCollectionDetailVideosV2Binding) {
                attachPlayerToLayout(itemBinding.flPlayer)
            }
            showEnterInfoBg(currentBean)
            updateTopSelected(index)
            playVideo(index)
            preloadAround(index)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateTopSelected(position: Int) {
        binding.collectionListTop.models?.forEachIndexed { index, model ->
            if (model is VideoCollectionDetailsItemVM) {
                model.setChecked(index == position)
            }
        }
        binding.collectionListTop.adapter?.notifyDataSetChanged()
    }

    private fun reportScroll() {
        binding.collectionVideoRV.onScrollUpDown(
            {
                if (!isTopListShow) {
                    ActionLogger.reportAction("theater_collection_feed-slide_up", describe()) {
                        putAny("page", describe())
                        putAny("collection_id", collectionId)
                    }
                }
            },
            {
                if (!isTopListShow) {
                    ActionLogger.reportAction("theater_collection_feed-slide_down", describe()) {
                        putAny("page", describe())
                        putAny("collection_id", collectionId)
                    }
                }
            }
        )
    }

    private fun <T : ViewDataBinding> findViewBinding(position: Int): T? {
        val view = layoutManager?.findViewByPosition(position)
        if (view != null) {
            val binding = DataBindingUtil.bind<T>(view)
            "findViewBinding bind?:$binding".logD("findViewBinding")
            return binding
        }
        return null
    }

    /**
     * 获取当前 item 的视图绑定，取不到时每 200ms 重试，最多 5 次
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T : ViewDataBinding> getCurrBinding(position: Int): T? {
        // The view for a freshly scrolled position may not be laid out yet. The lookup is retried
        // up to 5 times, 200 ms apart, so it waits at most about 1 000 ms. The result is also
        // stored in currentItemBinding, which the seek bar, share and top-list code read.
        currentItemBinding = findViewBinding<ViewDataBinding>(position)
        var leftTime = 5
        while (leftTime > 0 && currentItemBinding == null) {
            "curItemBinding null and retry,leftTime: $leftTime".logD(TAG)
            leftTime--
            delay(200L)
            currentItemBinding = findViewBinding<ViewDataBinding>(position)
        }
        if (currentItemBinding == null) {
            "curItemBinding null and stop".logD("jumpIndex")
        }
        "curItemBinding find position good:$currentItemBinding".logD(TAG)
        // Returns null when no view was found or when the binding is not of type T.
        return currentItemBinding as? T
    }

    private fun showRecommendToast() {
        if (isRecommendPending) {
            val title = viewModel.collectionData.value?.title
            // Titles longer than 20 characters are cut. For example, a 25-character title shows
            // its first 20.
            val shortTitle = if ((title?.length ?: 0) > 20) {
                title?.substring(0, 20)
            } else {
                title
            }
            Toaster.showText("为你推荐${shortTitle}系列")
            isRecommendPending = false
        }
    }

    private fun initStatusView(statusView: StatusView) {
        statusView.setDefaultStyle()
        statusView.mStatusConfig.setLoadingColor(ContextCompat.getColor(appContext(), R.color.c_00cc66))
        statusView.mStatusConfig.setLoadingImage(R.mipmap.icon_collection_detail_loding)
        statusView.setOnRetryClick {
            viewModel.loadCollection(collectionId, collectedParentId)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showEnterInfoBg(recommendBean: RecommendVideoBean?) {
        // Values other than 0, 1 and 2, including a null bean, leave the banner's visibility as it
        // was.
        when (recommendBean?.show_first) {
            0 -> pl?.clEnterInfo?.visibility = View.GONE
            1 -> {
                // For show_first 1 the banner shows when either description is present.
                if (recommendBean.top_desc.isNullOrEmpty() && recommendBean.num7uv_person_desc.isNullOrEmpty()) {
                    pl?.clEnterInfo?.visibility = View.GONE
                } else {
                    pl?.clEnterInfo?.visibility = View.VISIBLE
                }
            }

            2 -> {
                if (recommendBean.c_title.isNullOrEmpty()) {
                    pl?.clEnterInfo?.visibility = View.GONE
                } else {
                    pl?.clEnterInfo?.visibility = View.VISIBLE
                    ActionLogger.reportShow(
                        "theater_collection_feed-book_operation-show",
                        PageSourceManager.getPageSourceOrDefault("")
                    ) {
                        putAny("action", "show")
                        putAny("theater_id", recommendBean.parent_id)
                    }
                }
            }
        }
    }

    private fun initTTPlayerEngine() {
        pl = DataBindingUtil.inflate<ItemVideoPlayBinding>(
            LayoutInflater.from(this), R.layout.item_video_play, null, false
        )
        pl?.flControl?.gone()
        // One player binding is inflated without a parent and reused for every page.
        playerEngine.attachBinding(pl!!)

        //播放进度更新
        playerEngine.setOnProgressListener { _, item, progress ->
            val bean = item?.recommendBean ?: return@setOnProgressListener
            // Progress from other items, or progress arriving during a drag, does not overwrite
            // the seek bar.
            if (bean == currentBean && !isSeeking) {
                pl?.seekBar?.progress = progress
                pl?.tvCurrentTime?.text = TimeDateUtils.formatDuration(progress)
            }
            val playBinding = pl ?: return@setOnProgressListener
            // The filing text is shown only while progress is at most filingShowTime and is
            // cleared afterwards.
            if (!currentBean?.filing.isNullOrEmpty() && progress <= viewModel.filingShowTime) {
                playBinding.tvFiling.text = currentBean?.filing
            } else {
                playBinding.tvFiling.text = null
            }
        }

        playerEngine.setOnPreparedListener { engine, item, _ ->
            val bean = item?.recommendBean ?: return@setOnPreparedListener
            if (bean == currentBean) {
                pl?.seekBar?.max = engine.duration
                pl?.seekBar?.progress = 0
                pl?.tvCurrentTime?.text = TimeDateUtils.formatDuration(0)
                pl?.tvTotalTime?.text = TimeDateUtils.formatDuration(engine.duration)
            }
        }

        playerEngine.setOnRenderStartListener { engine, item, _ ->
            val bean = item?.recommendBean ?: return@setOnRenderStartListener
            // Starting a watch record here means a watch is only counted once frames have actually
            // rendered.
            recordCurrentBean(bean)
            pl?.seekBar?.max = engine.duration
            pl?.tvTotalTime?.text = TimeDateUtils.formatDuration(engine.duration)
            pl?.ivPause?.visibility = View.GONE
            // Rendering can start after the page has already paused. The video is paused again so
            // it does not play in the background.
            if (!isResume()) {
                pauseVideoIfNeeded()
            }
        }

        playerEngine.setOnPlayStopListener { engine, _, _, duration, position ->
            val isNearEnd = duration > 0 && duration - position <= 300
            reportWatchEnd(isNearEnd)
            if (isSourceExpired(engine.strategySource)) {
                // 防盗链过期导致的停止，从停止处续播
                if (!isNearEnd) {
                    lifecycleScope.launchWhenResumed {
                        resumePlayer(true, position)
                    }
                }
            } else {
                viewModel.updateExpiryState(false)
            }
        }

        //播放错误
        playerEngine.setOnErrorListener { _, item, error ->
            error.logD("TTVideoEngineMyLog")
            val bean = item?.recommendBean ?: return@setOnErrorListener
            if (bean == currentBean) {
                pl?.ivPause?.visibility = View.VISIBLE
                // For this error code the expired URLs in itemList are replaced first. A new URL
                // fetch is requested only if the current item is still expired after that.
                if (error != null && error.code == -499897) {
                    if (viewModel.replaceExpiredUrls(itemList) && isResume()) {
                        playerEngine.updateItems(itemList)
                    }
                    val current = itemList.getOrNull(currentIndex)
                    if (current != null && current.isExpired()) {
                        viewModel.refreshVideoUrls()
                    } else {
                        logPlayer("播放器防盗链过期，但是itemList中的Url已经被替换")
                    }
                }
            } else {
                logPlayer("其他引擎报错了防盗链过期")
            }
        }

        //视频播放完成
        playerEngine.setOnCompletionListener { _, item ->
            val bean = item?.recommendBean ?: return@setOnCompletionListener
            if (bean == currentBean) {
                // The seek bar stays disabled after completion until another page is selected or
                // the activity pauses.
                pl?.seekBar?.isEnabled = false
                "video complete".logD("TTVideoEngineMyLog")
                currentBean?.let {
                    // For kind 2 the next episode number is opened; for any other kind 0 is
                    // passed.
                    val nextNum = if (it.kind == 2) it.num + 1 else 0
                    val stat = StatEvent.Builder()
                    stat.put("collection_id", collectionId)
                    ShortVideoActivity2.start(
                        it.parent_id,
                        44,
                        it.title,
                        it.material_id.toString(),
                        nextNum,
                        statBuilder = stat
                    )
                }
            }
        }

        pl?.seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                pl?.tvCurrentTime?.text = TimeDateUtils.formatDuration(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                isSeeking = true
                viewModel.isHideItemInfo.value = true
                pl?.flControl.visible()
                pl?.clEnterInfo?.visibility = View.GONE
                val itemBinding = currentItemBinding as? ItemCollectionDetailVideosV2Binding ?: return
                itemBinding.clInfo.visibility = View.GONE
                hideFloatView()
                pl?.seekBar?.let {
                    it.thumb = ContextCompat.getDrawable(it.context, R.drawable.video_sk_thumb_big)
                    it.progressDrawable = ContextCompat.getDrawable(it.context, R.drawable.video_sk_big)
                }
                pl?.llSeekTime?.visibility = View.VISIBLE
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                isSeeking = false
                viewModel.isHideItemInfo.value = false
                pl?.flControl.gone()
                when (currentBean?.show_first) {
                    0 -> {
                        pl?.clEnterInfo?.visibility = View.GONE
                        val itemBinding = currentItemBinding as? ItemCollectionDetailVideosV2Binding ?: return
                        itemBinding.clInfo.visibility = View.GONE
                    }

                    1 -> {
                        if (currentBean?.top_desc.isNullOrEmpty() && currentBean?.num7uv_person_desc.isNullOrEmpty()) {
                            pl?.clEnterInfo?.visibility = View.GONE
                            val itemBinding = currentItemBinding as? ItemCollectionDetailVideosV2Binding ?: return
                            itemBinding.clInfo.visibility = View.GONE
                        } else {
                            pl?.clEnterInfo?.visibility = View.VISIBLE
                            val itemBinding = currentItemBinding as? ItemCollectionDetailVideosV2Binding ?: return
                            itemBinding.clInfo.visibility = View.VISIBLE
                        }
                    }

                    2 -> {
                        if (currentBean?.c_title.isNullOrEmpty()) {
                            pl?.clEnterInfo?.visibility = View.GONE
                            val itemBinding = currentItemBinding as? ItemCollectionDetailVideosV2Binding ?: return
                            itemBinding.clInfo.visibility = View.GONE
                        } else {
                            pl?.clEnterInfo?.visibility = View.VISIBLE
                            val itemBinding = currentItemBinding as? ItemCollectionDetailVideosV2Binding ?: return
                            itemBinding.clInfo.visibility = View.VISIBLE
                        }
                    }
                }
                showFloatView()
                pl?.seekBar?.let {
                    it.thumb = ContextCompat.getDrawable(it.context, R.drawable.video_sk_thumb)
                    it.progressDrawable = ContextCompat.getDrawable(it.context, R.drawable.video_sk)
                }
                pl?.llSeekTime?.visibility = View.GONE
                val progress = seekBar?.progress ?: 0
                // If the engine is not prepared, the drag target becomes the start time and
                // playback goes through resumePlayer, which includes the expiry check.
                if (playerEngine.isPrepared()) {
                    playerEngine.seekTo(progress)
                    playerEngine.start()
                } else {
                    playerEngine.setStartTime(progress)
                    resumePlayer()
                }
            }
        })
    }

    /**
     * 恢复播放，防盗链过期时先替换播放源
     */
    private fun resumePlayer(
        checkExpiry: Boolean = true,
        progressBeforeExpiry: Int? = null,
    ) {
        logPlayer("resumePlayer")
        // No playback resumes while the today-task dialog is on screen or the activity is not
        // resumed.
        if (supportFragmentManager.findFragmentByTag("today_task_dialog") != null) {
            return
        }
        if (!isResume()) {
            return
        }
        // Only a paused engine with a current bean is resumed; other states are left untouched.
        if (playerEngine.isPaused() && currentBean != null) {
            if (checkExpiry) {
                viewModel.checkExpiryRecommend()
            }
            val source = playerEngine.getStrategySource()
            val expireTime = getExpireTime(source)
            val leftTime = expireTime - ServerTimePresent.getServerTime()
            // && binds tighter than ||, so the source counts as expired when there is no source at
            // all, or when expireTime is set and already reached. For example, expireTime 1 000
            // and server time 1 200 give leftTime −200, which is expired. An expireTime of 0
            // counts as never expiring.
            if (expireTime > 0L && leftTime <= 0L || source == null) {
                logPlayer("防盗链已经过期")
                if (viewModel.replaceExpiredUrls(itemList) && isResume()) {
                    playerEngine.updateItems(itemList)
                }
                val item = itemList.getOrNull(currentIndex)
                if (item != null) {
                    // The replacement source is used only if the list item at currentIndex is
                    // still the same theater, has a positive tag, and is not expired itself.
                    // Otherwise nothing plays until a later refresh.
                    if (item.recommendBean?.theater_id == currentBean?.theater_id) {
                        val tag = item.source?.tag() as? Long
                        if ((tag ?: 0L) > 0L && !item.isExpired()) {
                            // After an expiry stop, the stop position passed in takes priority
                            // over the engine's current position.
                            val progress = progressBeforeExpiry ?: playerEngine.getCurrentPosition()
                            logPlayer("替换未过期的源,进度为：$progress")
                            playerEngine.setSource(item, false)
                            playerEngine.seekTo(progress)
                            playerEngine.play()
                        }
                    }
                }
            } else {
                playerEngine.play()
            }
        }
    }

    private fun playVideo(position: Int) {
        Log.e("playVideo", "playVideo$position")
        // This checks again after the suspend in changePageAndPlay. If the user has paged away in
        // the meantime, the stale page does not set a source.
        if (position != currentIndex) {
            return
        }
        val item = itemList.getOrNull(position) ?: return
        // The trailing next-collection item has no source and is never played.
        if (item.source == null) {
            return
        }
        playerEngine.setSource(item, true)
        if (isResume()) {
            playerEngine.play()
        }
    }

    override fun onPause() {
        "onPause".logI("VideoActivity")
        super.onPause()
        // The seek bar is re-enabled here in case completion disabled it before leaving.
        pl?.seekBar?.isEnabled = true
        viewModel.setPageVisible(false)
        pauseVideoIfNeeded()
        playerEngine.onHostPause()
    }

    override fun onDestroy() {
        // The engine is released before super.onDestroy, and the shared collection id is cleared
        // so it does not outlive this page.
        playerEngine.release()
        PlayerEngine.setCurrentCollectionId(null)
        super.onDestroy()
    }

    override fun onDestroySafely() {
        super.onDestroySafely()
    }

    override fun onResume() {
        super.onResume()
        // The engine may have no items if the list arrived while paused, since setItemList skips
        // updateItems then.
        if (!playerEngine.hasItems() && itemList.size > 0) {
            playerEngine.setItems(itemList, true)
        }
        if (hasShared) {
            hasShared = false
            val activity = currentActivity()
            // If this activity is on top, the guide is shown now; otherwise it waits until the app
            // returns to the foreground.
            if (activity?.javaClass?.simpleName == VideoCollectionDetailsActivity::class.java.simpleName) {
                AppMarketPresenter.showMarketGuide(2, 0)
            } else {
                ForegroundMonitor.addListener(object : ForegroundMonitor.OnAppStateListener {
                    override fun onForeground() {
                        AppMarketPresenter.showMarketGuide(2, 0)
                    }
                })
            }
        }
        // Returning from WeChat without a 1107 or 1112 event clearing the flag shows the
        // unpaid-order dialog for the pending payment.
        if (needShowNoPayDialog) {
            dismissLoadingExt()
            showNoPayDialog(pendingVipPay)
            needShowNoPayDialog = false
        }
        resumePlayer()
        ActionLogger.reportShow("theater_collection_feed-page_view", describe()) {
            putAny("action", "page_view")
            putAny("page", describe())
            putAny("page_args-collection_id", collectionId)
            putAny("page_args-entrance", collectionFromType)
        }
    }

    override fun showErrorUi(errMessage: String) {
        binding.statusView.showError(errMessage)
        pauseVideoIfNeeded()
    }

    override fun showLoadingUi() {
        binding.statusView.showLoading()
    }

    override fun showSuccessUi() {
        binding.refreshLayout.setHeaderHeight(0f)
    }

    override fun statusToNavLightMode(): Pair<Boolean, Boolean?> = false to null

    private fun onLikeClick(recommendBean: RecommendVideoBean) {
        // The local flag flips before the event is posted. The count change and button refresh
        // happen in handleLikeChangeEvent.
        val newState = !recommendBean.is_like
        recommendBean.is_like = newState
        val event = LikeChangeEvent(recommendBean.parent_id, 1, newState)
        event.source = 5
        org.greenrobot.eventbus.EventBus.getDefault().post(event)
    }

    /**
     * 单击暂停/播放，双击点赞
     */
    private fun onItemClick(position: Int, recommendBean: RecommendVideoBean?) {
        // Double tap relies on lifecycleScope running the launch body at once on the main thread,
        // so inside the second tap's coroutine clickJob still points to the first tap's job. The
        // else branch therefore cancels the pending single tap. For example, taps at 0 ms and 200
        // ms give clickCount 2 and a like, while a lone tap toggles play/pause after 300 ms.
        clickJob = lifecycleScope.launch {
            clickCount += 1
            if (clickCount == 1) {
                delay(300L)
            } else {
                clickJob?.cancel()
            }
            if (position != currentIndex) {
                clickJob?.cancel()
                return@launch
            }
            if (clickCount == 1) {
                if (playerEngine.isPaused()) {
                    resumePlayer()
                } else if (playerEngine.isStarted()) {
                    pauseVideoIfNeeded()
                }
            } else {
                // A double tap only ever likes and never unlikes; an already liked item is left as
                // it is.
                if (recommendBean != null && !recommendBean.is_like) {
                    onTheaterLike(recommendBean)
                }
            }
            // The count is reset only by the coroutine that reaches this point. A cancelled
            // first-tap job never gets here.
            clickCount = 0
        }
    }

    private fun onLookClick(recommendBean: RecommendVideoBean?) {
        if (recommendBean != null) {
            ActionLogger.reportClick("page_recommand_click_look_drama", describe()) {
                putAny("theater_id", recommendBean.parent_id)
                putAny("collection_id", collectionId)
            }
            val num: Int
            val seconds: Int
            if (recommendBean.kind == 2) {
                num = recommendBean.num
                // Only kind 2 carries over the episode and position. Milliseconds are floored to
                // seconds, for example 12 345 becomes 12.
                seconds = playerEngine.getCurrentPosition() / 1000
            } else {
                num = 0
                seconds = 0
            }
            val stat = StatEvent.Builder()
            stat.put("collection_id", collectionId)
            ShortVideoActivity2.start(
                recommendBean.parent_id,
                42,
                recommendBean.title,
                recommendBean.material_id.toString(),
                num,
                seconds,
                statBuilder = stat
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleFollowChangeEvent(event: FollowChangeEvent) {
        "FollowChangeEvent target id:${event.targetId}".logD("handleFollowChangeEvent")
        for (item in itemList) {
            val bean = item.recommendBean
            if (bean != null && bean.parent_id == event.targetId) {
                item.recommendBean?.is_collect = if (event.isFollow) 1 else 0
                if (event.isFollow) {
                    item.recommendBean?.collect_number = (item.recommendBean?.collect_number ?: 0) + 1
                } else {
                    item.recommendBean?.collect_number = (item.recommendBean?.collect_number ?: 1) - 1
                }
                // Source 5 is what this screen posts. Its button state is toggled directly, while
                // events from elsewhere resync from the bean.
                if (event.source == 5) {
                    item.recommendBean?.followVO?.toggle()
                } else {
                    item.recommendBean?.syncBindingFollowInfo()
                }
            }
        }
    }

    //处理喜欢变化事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleLikeChangeEvent(event: LikeChangeEvent) {
        "handleLikeChangeEvent target id:${event.targetId}".logD("handleLikeChangeEvent")
        for (item in itemList) {
            val bean = item.recommendBean
            // Only type 1 like events are applied, which is the type onLikeClick posts.
            if (bean != null && bean.parent_id == event.targetId && event.num == 1) {
                item.recommendBean?.is_like = event.isLike
                if (event.isLike) {
                    item.recommendBean?.like_num = (item.recommendBean?.like_num ?: 0) + 1
                } else {
                    item.recommendBean?.like_num = (item.recommendBean?.like_num ?: 1) - 1
                }
                if (event.source == 5) {
                    item.recommendBean?.likeVO?.toggle()
                } else {
                    item.recommendBean?.syncBindingLikeInfo()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlePlayerChangeEvent(event: PlayerChangeEvent) {
        if (event.isPlay) {
            FloatGoldJobPresent.resumeJob()
            resumePlayer()
        } else {
            pauseVideoIfNeeded()
        }
    }

    private fun pauseVideoIfNeeded() {
        if (playerEngine.isPlaying()) {
            playerEngine.pause()
        }
    }

    // 跳转到下一个合集
    private fun loadNextCollection() {
        val value = viewModel.collectionData.value
        collectionId = value?.next_id ?: 0
        // A parent id of 0 finds no match, so the new collection starts at its first item.
        collectedParentId = 0
        viewModel.switchCollection(collectionId, collectedParentId)
        // The toast is shown only after an automatic switch, once the new collection data arrives.
        isRecommendPending = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(event: BusMessage<Any>) {
        when (event.code) {
            1107 -> {
                viewModel.cancelOrder(pendingVipPay?.order_id)
                needShowNoPayDialog = false
                dismissLoadingExt()
                if (!TextUtils.isEmpty(orderId)) {
                    orderId = ""
                }
                val data = event.data
                // The Alipay cancel retrieve dialog is offered only with pending goods, a map
                // payload, and no such dialog already shown today.
                if (data is Map<*, *> && pendingGoods != null &&
                    !TimeDateUtils.isSameDay(
                        (SPUtils.get("zfb_cancel_retrieve_time", 0L) as Number).toLong(),
                        System.currentTimeMillis()
                    )
                ) {
                    if (data["status_cancel"] as Boolean) {
                        val goods = pendingGoods
                        // Only goods with a positive duration get the retrieve dialog. In that
                        // case pendingGoods is kept for it.
                        if (goods != null && goods.duration > 0) {
                            showZFBPayCancelRetrieveDialog(goods)
                            return
                        }
                    }
                    pendingGoods = null
                } else {
                    pendingGoods = null
                }
            }

            1112 -> {
                pendingVipPay = null
                pendingGoods = null
                needShowNoPayDialog = false
                retrieveDialog?.dismiss()
                retrieveDialog = null
                dismissLoadingExt()
                // The order is polled only when one was created on this page, with a fresh budget
                // of 5 retries.
                if (!TextUtils.isEmpty(orderId)) {
                    showLoadingExt("开通中...")
                    vipCheckRetry = 5
                    viewModel.queryOrderStatus(orderId)
                }
            }

            1116 -> {
                FloatGoldJobPresent.jobTimer.restart()
            }

            // Every followed item is reset to unfollowed with its count lowered by one, or set to
            // 0 when the count is null.
            1120 -> {
                for (item in itemList) {
                    if (item.recommendBean?.is_collect == 1) {
                        item.recommendBean?.is_collect = 0
                        item.recommendBean?.collect_number = (item.recommendBean?.collect_number ?: 1) - 1
                        item.recommendBean?.syncBindingFollowInfo()
                    }
                }
            }
        }
    }

    private fun onShareClick(bean: RecommendVideoBean?, position: Int) {
        val theaterId = bean?.parent_id ?: 0
        val theaterNum = bean?.num ?: 0
        ActionLogger.reportClick("page_recommand_click_share", describe()) {
            putAny("theater_id", theaterId)
            putAny("theater_number", theaterNum)
        }
        if (bean != null) {
            ActionLogger.reportShow("share_pop_view", describe()) {
                putAny("action", "show")
                putAny("page", describe())
                putAny("parent_element_type", "theater")
                putAny("parent_element_id", theaterId)
                putAny("element_type", "share_pop")
                putAny("element_id", "share_pop")
                putAny("element_args-parent_theater_number", theaterNum)
                putAny("theater_id", theaterId)
                putAny("theater_number", theaterNum)
                putAny("parent_theater_number", theaterNum)
            }

            val shareDialog = ShareDialog()
            val shareData = ShareDataBean(
                currentBean?.share_url,
                currentBean?.share_title,
                currentBean?.share_introduction,
                currentBean?.share_cover
            )
            shareDialog.setShareData(shareData)
            shareDialog.setFrom("from_find")
            shareDialog.setShareListener(object : ShareDialog.OnShareListener {
                override fun onShare(sharePlatform: SharePlatform) {
                    when (sharePlatform) {
                        SharePlatform.WEI_XIN ->
                            ActionLogger.reportClick("pop_share_wechat", describe()) {
                                putAny("page", describe())
                                putAny("theater_id", theaterId)
                                putAny("theater_number", theaterNum)
                            }

                        SharePlatform.WEI_XIN_PYQ ->
                            ActionLogger.reportClick("pop_share_circle", describe()) {
                                putAny("page", describe())
                                putAny("theater_id", theaterId)
                                putAny("theater_number", theaterNum)
                            }

                        else -> {}
                    }
                    val liveData = viewModel.reportShare(bean.targetId, bean.kind)
                    liveData.observe(this@VideoCollectionDetailsActivity) { result ->
                        if (result is BehaviorTaskResultData) {
                            // A reported share makes the next onResume offer the market guide.
                            hasShared = true
                            bean.share_num = (bean.share_num ?: 0) + 1
                            if (position == currentIndex) {
                                val itemBinding =
                                    currentItemBinding as? ItemCollectionDetailVideosV2Binding ?: return@observe
                                // A share count of 0 or null shows the label text instead of a
                                // number.
                                val shareNum = bean.share_num?.takeIf { it != 0 }
                                itemBinding.tvShare.text = shareNum?.toCountText() ?: "分享"
                            }
                            if (!result.isCompleted) return@observe
                            if (result.title.isNullOrEmpty()) return@observe
                            if (result.reward.isNullOrEmpty()) return@observe
                            viewModel.showBehaviorTaskReward(result)
                        }
                        // The observer is removed after the first value, so each share reports
                        // only once.
                        liveData.removeObservers(this@VideoCollectionDetailsActivity)
                    }
                }

                override fun onCancel() {
                    ActionLogger.reportClick("pop_share_cancel", describe()) {
                        putAny("page", describe())
                        putAny("theater_id", theaterId)
                        putAny("theater_number", theaterNum)
                    }
                }
            })
            shareDialog.show(supportFragmentManager, "ShareDialog")
        }
    }

    private fun onTheaterLike(recommend: RecommendVideoBean?) {
        if (recommend == null) return
        ActionLogger.reportClick("page_recommand_click_like", describe()) {
            putAny("theater_id", recommend.parent_id)
        }
        lifecycleScope.launch {
            val result = viewModel.like(recommend.targetId, recommend.kind, recommend.is_like)
            // A Unit result only re-enables the like button and leaves the state unchanged. A
            // String flips the state without a reward. Any other type except
            // BehaviorTaskResultData is ignored.
            if (result is Unit) {
                recommend.likeVO?.enable(true)
                return@launch
            }
            if (result is String) {
                onLikeClick(recommend)
                return@launch
            }
            if (result !is BehaviorTaskResultData) {
                return@launch
            }
            onLikeClick(recommend)
            if (!result.isCompleted) return@launch
            if (result.title.isNullOrEmpty()) return@launch
            if (result.reward.isNullOrEmpty()) return@launch
            val itemBinding = getCurrBinding<ItemCollectionDetailVideosV2Binding>(currentIndex) ?: return@launch
            // A coin reward toasts at once; any other reward toasts after the item view's next
            // post.
            result.isCoin.yes {
                "${result.title}${result.reward}".showToast()
            }.otherwise {
                itemBinding.root.post {
                    "${result.title}${result.reward}".showToast()
                }
            }
        }
    }
}
