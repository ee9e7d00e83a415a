/*
 * Shows one collection of dramas as a vertical, page-by-page video feed. A single player view is
 * moved into whichever page is selected. Above the feed sits an expandable episode list, and the
 * page also carries a bottom feed ad and a VIP purchase flow. The view model's collection LiveData
 * fills itemList, which feeds both the page adapter and the player engine's sources. The pager
 * listener then calls changePageAndPlay, which finds the page's binding, attaches the player,
 * plays the page and preloads its neighbours. Player callbacks drive the seek bar and watch
 * reports and recover from expired sources, while EventBus events carry pay results and follow or
 * like changes back into itemList.
 */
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
import app.data.ValueHolder
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.NotificationUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.jz.jzdj.ad.core.AdManager
import com.jz.jzdj.app.BaseFloatViewActivity
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.app.outlink.clearLinkOpenInfo
import com.jz.jzdj.app.outlink.loadLinkInfo
import com.jz.jzdj.app.presenter.AppMarketPresenter
import com.jz.jzdj.app.presenter.FloatGoldJobPresent
import com.jz.jzdj.app.presenter.NewABTestRequester
import com.jz.jzdj.app.presenter.ServerTimePresent
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.jz.jzdj.app.presenter.preloadCover
import com.jz.jzdj.app.util.FollowActionUtil
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.jz.jzdj.app.config.RemoteConfigModule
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
import com.jz.jzdj.databinding.ItemCollectionTopVideosBinding
import com.jz.jzdj.databinding.ItemVideoPlayBinding
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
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
import player.cancelAllPreloads
import player.createDirectSource
import player.getSourceTag
import player.isSourceExpired
import player.logMessage
import player.preloadVideo
import com.jz.jzdj.ui.dialog.AddFavDialog
import com.jz.jzdj.ui.dialog.NewVipRechargeDialog
import com.jz.jzdj.ui.dialog.WxNotPayDialog
import com.jz.jzdj.ui.dialog.base.CommonDialog
import pager.OnViewPagerListener
import com.jz.jzdj.ui.tiktok.StopDownAbleViewPagerLayoutManager
import com.jz.jzdj.ui.binding.setClipRoundRectRadius
import app.common.dismissLoading
import app.common.showLoading
import app.statusview.applyDarkTheme
import app.statusview.setExtraIcon
import app.statusview.setRetryListener
import com.jz.jzdj.app.gold.view.TaskCompleteHelper
import com.jz.jzdj.ui.view.HotTopSpaceItemDecoration
import com.jz.jzdj.ui.view.statusview.StatusView
import com.jz.xydj.R
import com.lib.base_module.User
import com.lib.common.ForegroundMonitor
import com.lib.common.ext.appContext
import com.lib.common.ext.clickNoRepeat
import com.lib.common.ext.currentActivity
import com.lib.common.ext.dpToPx
import com.lib.common.ext.gone
import com.lib.common.ext.attachAutoSnap
import com.lib.common.ext.logD
import com.lib.common.ext.logE
import com.lib.common.ext.logI
import com.lib.common.ext.OnScrollReport
import com.ixlefen.opensdk.common.core.utils.otherwise
import com.lib.common.ext.toastWithIcon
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
import pay.PayHelper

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
    internal var currentBean: RecommendVideoBean? = null

    /**
     * Ad settings looked up by trigger 13 in loadAdConfig after each collection load; adId is that
     * config's ad_id, or null when no config matches.
     */
    private var adConfig: AdConfigBean? = null
    private var adId: String? = null

    // 记录当前视频的点击次数，实现双击点赞
    var clickCount = 0
    /**
     * Job of the latest tap handled by onItemClick; code outside can read it, but only this class
     * replaces it.
     */
    var clickJob: Job? = null
        private set
    /**
     * Coroutine of the latest changePageAndPlay. Each page change cancels the previous one, so a
     * fast swipe does not go on wiring up a page that is no longer selected.
     */
    private var changePageJob: Job? = null
    /**
     * Raised by loadNextCollection and lowered by showRecommendToast, so the "recommended for you"
     * toast only follows a collection reached by paging past the end.
     */
    private var isRecommendPending: Boolean = false
    /**
     * Whichever retrieve dialog is open. Each dialog's dismiss listener sets this back to null,
     * and the recharge dialog's onPay uses it to tick the protocol box on the goods variant.
     */
    internal var retrieveDialog: BaseDialogFragment? = null
    /**
     * Built on the first showVipPayDialog call and reused afterwards, so its pay listener is bound
     * only once.
     */
    private var vipRechargeDialog: NewVipRechargeDialog? = null
    /**
     * Goods chosen in the recharge dialog, or passed to the retrieve dialog that follows a
     * cancelled payment; its price and name make up the no-pay dialog's text.
     */
    private var selectedGoods: VipGoodsBean? = null
    /**
     * Last goods list delivered by vipGoodsData, stored before the pay dialog opens.
     */
    private var vipGoodsList: VipGoodsListBean? = null
    /**
     * Click guard timer. It re-enables the open-VIP hint after 3 s, unless the goods arrive first
     * and their observer cancels it.
     */
    private var openVipTimerJob: Job? = null
    /**
     * Raised when the server confirms a share. onResume lowers it and runs the app-market check,
     * at once if this page is on top, otherwise on the next foreground.
     */
    private var hasShared = false

    // 正在上报观看的剧集
    private var lastBean: RecommendVideoBean? = null

    /**
     * WeChat order in progress. The no-pay dialog relaunches it, level-1107 events cancel it by
     * its order_id, and an order-cancel result clears it.
     */
    private var pendingVipPay: VipPayBean? = null
    /**
     * Goods of the payment just launched. After a level-1107 event it is kept only when the cancel
     * retrieve dialog is shown; the other paths of that event and 1112 clear it.
     */
    var pendingGoods: VipGoodsBean? = null
    /**
     * Raised each time WeChat pay is launched. The next onResume shows the no-pay dialog for
     * pendingVipPay, unless a 1107 or 1112 event has lowered the flag first.
     */
    var needShowNoPayDialog = false
    /**
     * Built once, with the first order passed in; later showings only refresh its pay info.
     */
    private var noPayDialog: WxNotPayDialog? = null
    /**
     * Pending bottom-ad refresh, scheduled by the isUpdateBottomAd setter.
     */
    private var bottomAdJob: Job? = null
    /**
     * Pending re-show of the bottom ad, scheduled 10 s after the user closes it.
     */
    private var closeClickJob: Job? = null

    // 是否展示开通会员提示
    var canOpenVip = false

    //列表适配器
    private var adapter: VideoCollectionListAdapter? = null
    /**
     * Pager layout manager. It reports page attach and select to pageChangeListener and finds page
     * views for findViewBinding.
     */
    private var layoutManager: StopDownAbleViewPagerLayoutManager? = null
    /**
     * True while the seek bar is being dragged, so progress callbacks do not move the thumb under
     * the finger.
     */
    private var isSeeking = false
    /**
     * Page whose item is current. It starts at -1, so the first changePageAndPlay(0) is not
     * mistaken for a repeat of the same page.
     */
    private var currentIndex = -1

    //item与播放列表一致
    private val itemList: ArrayList<VideoPlayItem> = ArrayList()

    // 顶部剧集列表是否展开
    internal var isTopListShow = true
    /**
     * True until the first onPageAttached. That first attach plays page 0; later attaches only
     * log.
     */
    private var isInitComplete = true
    /**
     * The one engine shared by all pages. Its output view is the pl binding, which
     * attachPlayerToLayout moves into each selected page's container.
     */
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
    /**
     * Ad helper for the collect page. It loads the bottom feed ad and takes its report ids from
     * the provider set in initView.
     */
    private val adHelper = VideoDetailAdHelper(true, this, "collect")

    /**
     * Connects the pager to playback. The first attach plays page 0, and each selected page
     * re-enables the seek bar (which completion disables) and switches playback to that page.
     */
    private val pageChangeListener = object : OnViewPagerListener {
        override fun onPageReleased(isNext: Boolean, position: Int) {
            logD("onPageRelease isNext$isNext position$position", TAG)
        }

        override fun onPageAttached() {
            logD("onInitComplete", TAG)
            if (isInitComplete) {
                isInitComplete = false
                changePageAndPlay(0)
            }
        }

        override fun onPageSelected(position: Int, isBottom: Boolean) {
            pl?.seekBar?.isEnabled = true
            logD("onPageSelected position$position isBottom$isBottom", TAG)
            changePageAndPlay(position)
        }
    }

    // 购买会员按钮是否可点击
    private var canClickOpenVip: Boolean = true
    /**
     * Order-status polls left. Level 1112 resets it to 5, and each failed status waits 1 s and
     * uses one. So one order gets at most six checks: the first plus five retries.
     */
    internal var vipCheckRetry = 5
    /**
     * Order of the payment under way, empty when none. openPay sets it, success and level 1107
     * clear it, and level 1112 polls only when it is set.
     */
    var orderId = ""
        private set
    /**
     * Page source sent with the pay-dialog and no-pay logs; no code in this class changes it from
     * 3.
     */
    var pageSource: Int = 3
        private set

    /**
     * The ad helper's load and refresh callbacks set this true, which schedules one bottom-ad
     * reload after refreshTime seconds (30 gives delay(30000)). Setting it true again before the
     * job lowers it does nothing, so callbacks cannot stack reloads.
     */
    var isUpdateBottomAd: Boolean = false
        set(value) {
            if (field == value) {
                return
            }
            field = value
            if (value) {
                bottomAdJob?.cancel()
                "refreshTime = $refreshTime ".logE()
                bottomAdJob = lifecycleScope.launch {
                    delay(refreshTime * 1000L)
                    // The flag drops before the reload, so the reloaded ad's own callback can
                    // schedule the next cycle.
                    field = false
                    showBottomAd()
                }
            }
        }

    /**
     * Set true by the ad's close callback. It drops any pending refresh and re-shows the ad after
     * 10 s; the flag falls back only after that re-show has been requested.
     */
    var isCloseClick: Boolean = false
        set(value) {
            if (field == value) {
                return
            }
            field = value
            if (value) {
                closeClickJob?.cancel()
                bottomAdJob?.cancel()
                // Going through the setter lowers the refresh flag, so a later ad callback can
                // start a fresh refresh cycle.
                isUpdateBottomAd = false
                closeClickJob = lifecycleScope.launch {
                    delay(10000L)
                    showBottomAd()
                    field = false
                }
            }
        }

    /**
     * Seconds between bottom-ad refreshes, read from config once when the activity is constructed.
     */
    var refreshTime: Int = ConfigPresenter.getBottomFeedsRefreshInterval()

    override fun isFloatAllowed(): Boolean = true

    override fun isDragToRight(): Boolean = true

    override fun describe(): String {
        return "theater_collection_feed"
    }

    override fun registerEventBus(): Boolean = true

    override fun showToolBar(): Boolean = false

    /**
     * Builds the pager, the player, the adapter and the episode list. initTTPlayerEngine runs
     * before the adapter is set, so pl exists by the time the first page attaches.
     */
    override fun initView() {
        super.initView()
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        layoutManager = StopDownAbleViewPagerLayoutManager(this, RecyclerView.VERTICAL).apply {
            setOnViewPagerListener(pageChangeListener)
        }
        binding.collectionVideoList.layoutManager = layoutManager
        binding.collectionVideoList.attachAutoSnap()

        //播放器初始化
        initTTPlayerEngine()

        // The adapter's callbacks send look, follow, tap, like and cover taps back to this
        // activity. The cover tap opens sharing; the tap handler pauses or resumes on a single tap
        // and likes on a double tap.
        adapter = VideoCollectionListAdapter(this, viewModel).apply {
            lookAllListener = { bean: RecommendVideoBean? -> onLookClick(bean) }
        }
        adapter?.collectListener = { bean: RecommendVideoBean? -> onFollowClick(bean) }
        adapter?.itemClickListener = { bean: RecommendVideoBean?, position: Int -> onItemClick(position, bean) }
        adapter?.likeListener = { bean: RecommendVideoBean? -> onTheaterLike(bean) }
        adapter?.coverClickListener = { bean: RecommendVideoBean?, position: Int -> onShareClick(bean, position) }
        adapter?.collectionIdProvider = { collectionId }
        // An item view cache of zero keeps no off-screen pages in that cache; returning to a page
        // rebinds it through the adapter.
        binding.collectionVideoList.setItemViewCacheSize(0)
        binding.collectionVideoList.adapter = adapter

        //设置loading状态
        initStatusView(binding.statusView)

        //设置收藏按钮 和顶部按钮
        initCollectionTopView()

        // Saves or unsaves the whole collection based on viewModel.collected. The outcome comes
        // back through the collect observers in initObserver.
        binding.collectLayout.clickNoRepeat {
            //是否已经收藏过了
            if (viewModel.collected) {
                viewModel.cancelCollection(collectionId)
            } else {
                viewModel.doCollection(collectionId, false)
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
        binding.backIcon.clickNoRepeat {
            onBackPressed()
        }
        // canClickOpenVip drops for up to 3 s after a tap, so repeat taps during the goods request
        // are ignored.
        binding.hintOpenVipLayout.clickNoRepeat {
            if (canClickOpenVip) {
                ActionLogger.reportClick("feed_ads_vip_click", describe()) {
                    putAny("action", "click")
                    putAny("page", describe())
                }
                openVipClick()
            }
        }
        reportScroll()

        // The report info is built on demand, so each ad report carries the drama that is current
        // at that moment, or 0 before any page has played.
        adHelper.setReportInfoProvider {
            val reportInfo = VideoDetailAdHelper.ReportInfo()
            reportInfo.theaterId = (currentBean?.parent_id ?: 0).toString()
            reportInfo.collectionId = collectionId.toString()
            reportInfo
        }
    }

    /**
     * The A/B config is refreshed on every resume.
     */
    override fun onResumeSafely() {
        super.onResumeSafely()
        NewABTestRequester.updateNewABConfig()
    }

    /**
     * If an outside link opened this same collection, its saved link info is cleared and remote
     * config is fetched before the details request.
     */
    override fun initData() {
        val info = loadLinkInfo()
        if (collectionId == info.setId) {
            clearLinkOpenInfo()
            RemoteConfigModule.fetchConfig(RemoteConfigModule.LogCallback())
        }
        //加载合集
        viewModel.getVideoCollectionDetails(collectionId, collectedParentId)
    }

    /**
     * Reads the ad config for trigger 13 and shows the bottom ad only when the collect bottom ad
     * is switched on. It runs after every successful collection load.
     */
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
        // VIP state drives the bottom ad. The layout shows only for non-VIP users with the ad
        // enabled. A VIP holding the bottom-ad privilege has both ad timers cancelled; anyone else
        // gets the ad shown again when it is enabled.
        User.isVip().observe(this) {
            binding.adBottomLayout.visibleOrGone(!it && AdManager.isCollectBottomAdEnabled())
            if (it && User.isPassTheaterSetBottomAdPrivilege()) {
                closeClickJob?.cancel()
                bottomAdJob?.cancel()
            } else if (AdManager.isCollectBottomAdEnabled()) {
                showBottomAd()
            }
        }
        // Copies the fetched VIP fields onto the cached user and saves it. On status 2 it toasts
        // the purchase message and hides the open-VIP hint. The loading shown while polling is
        // dismissed in every case.
        viewModel.vipStatusData.observe(this) { bean ->
            val user = User
            user.get()?.vip_status = bean.status
            user.get()?.current_timestamp = bean.currentTimestamp
            user.get()?.vip_expired_timestamp = bean.expiredTimestamp
            User.set(user.get())
            if (bean.status == 2) {
                "您已成功购买会员".showToast()
                canOpenVip = false
                binding.hintOpenVipLayout.visibleOrInvisible(false)
            }
            dismissLoading()
        }

        // A cancelled order clears the pending WeChat order, so the next onResume has no order to
        // offer in the no-pay dialog.
        viewModel.getOrderCancelData().observe(this) {
            pendingVipPay = null
        }

        // Order polling. Success closes the recharge dialog, clears orderId and reloads VIP
        // status. A failure re-polls after 1 s while vipCheckRetry is above zero.
        viewModel.vipOrderStatusData.observe(this) { status ->
            if (status.isSuccess) {
                if (vipRechargeDialog?.isShowing == true) {
                    vipRechargeDialog?.dismiss()
                }
                orderId = ""
                viewModel.loadVipStatus()
            } else if (vipCheckRetry != 0) {
                lifecycleScope.launch {
                    delay(1000L)
                    vipCheckRetry--
                    viewModel.loadVipOrderStatus(orderId)
                }
            }
        }

        // Goods arrived: cancel the click guard early, re-enable the hint and open the pay dialog.
        viewModel.vipGoodsData.observe(this) { bean ->
            openVipTimerJob?.cancel()
            canClickOpenVip = true
            vipGoodsList = bean
            showVipPayDialog(bean)
        }

        // Refreshed play URLs are swapped into itemList. Engine sources are refreshed only while
        // the page is resumed. An existing engine resumes with checkExpiry false, so resumePlayer
        // does not ask checkPlayUrlTime for another refresh.
        viewModel.playListReady.observe(this) {
            if (it == true) {
                logMessage("检测到刷新链接，替换播放列表链接")
                if (viewModel.replacePlayList(itemList)) {
                    // 页面Resume的情况下才更新
                    if (isResume) {
                        updateEngineItems()
                    }
                    logMessage("触发更新并且继续播放")
                    if (playerEngine.videoEngine != null) {
                        resumePlayer(false)
                    }
                }
            }
        }

        // True opens the add-to-favourites dialog; false shows the plain follow tip.
        viewModel.noticeLiveData.observe(this) {
            if (it) {
                AddFavDialog(this).show()
            } else {
                FollowActionUtil.showFollowTip(true)
            }
        }

        //获取合集成功，刷新页面
        viewModel.recommendBigBeanLiveData.observe(this) { bean ->
            if (!bean.list.isNullOrEmpty()) {
                //加载成功后，隐藏loading
                binding.statusView.showSuccess()
                // The background fades from opaque at the top to transparent at the bottom in the
                // same hue. For example, #336699 runs from ARGB(255,51,102,153) to
                // ARGB(0,51,102,153).
                if (bean.bg_color != null) {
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
                    binding.collectionTopRootBg.background = gradientDrawable
                }
                // is_set_collect 1 shows the saved icon and hides its label; any other value shows
                // the default icon with its label.
                if (bean.is_set_collect == 1) {
                    binding.collectIcon.setImageResource(R.mipmap.icon_collect_collected)
                    binding.collectText.visibility = View.GONE
                } else {
                    binding.collectIcon.setImageResource(R.mipmap.icon_collect_default)
                    binding.collectText.visibility = View.VISIBLE
                }
                //设置标题
                binding.titleText.text = bean.title
                //设置列表顶部信息
                binding.collectionListTop.models = viewModel.getRecommendItems()
                // Each successful load opens the episode list expanded.
                showTopButton(true)

                // Old engine state is released before the list is replaced. A first load sets the
                // list at once. A reload, for example the next collection, first empties the
                // adapter and sets the new list inside a refreshLayout post.
                playerEngine.release()
                if (itemList.size == 0) {
                    setItemList(toPlayItems(bean.list))
                } else {
                    adapter?.models = ArrayList()
                    binding.refreshLayout.post {
                        lifecycleScope.launch {
                            setItemList(toPlayItems(bean.list))
                        }
                    }
                }
                // Jumps to the requested drama, then loads the ad config and shows the recommend
                // toast if one is pending.
                jumpPositionByPartentId()
                loadAdConfig()
                showRecommendToast()
            }
        }

        // True means the collection was unsaved: show the default icon, its label and a toast.
        // False puts the saved icon back.
        viewModel.getCollectLiveData().observe(this) { isSuccess ->
            if (isSuccess) {
                binding.collectIcon.setImageResource(R.mipmap.icon_collect_default)
                binding.collectText.visibility = View.VISIBLE
                toastWithIcon(
                    "取消收藏成功",
                    R.mipmap.ic_cancel_collection_collect,
                    Gravity.TOP,
                    dpToPx(54)
                )
            } else {
                binding.collectIcon.setImageResource(R.mipmap.icon_collect_collected)
                binding.collectText.visibility = View.GONE
            }
        }

        // pair.first marks success and shows the saved toast. When pair.second is also set, the
        // page finishes; otherwise only the icon switches to saved.
        viewModel.getCollectResult().observe(this) { pair ->
            if (pair.first) {
                Toaster.showCustomView(gravity = Gravity.CENTER) {
                    LayoutInflater.from(this).inflate(R.layout.toast_collect_success, null)
                }
                if (pair.second) {
                    finish()
                } else {
                    binding.collectIcon.setImageResource(R.mipmap.icon_collect_collected)
                    binding.collectText.visibility = View.GONE
                }
            } else {
                binding.collectIcon.setImageResource(R.mipmap.icon_collect_default)
                binding.collectText.visibility = View.VISIBLE
            }
        }

        // Keeps collectedParentId in step with the view model's position, so a retry reloads the
        // same drama.
        viewModel.getPositionLiveData().observe(this) {
            collectedParentId = it.second
        }

        // Task-complete toasts wait until the page is resumed; a null result is ignored.
        viewModel.taskResultLiveData.observe(this) { data ->
            lifecycleScope.launchWhenResumed {
                data ?: return@launchWhenResumed
                if (data.isCompleted) {
                    TaskCompleteHelper.showCompleteToast(data.text ?: "", data.highlight ?: "")
                }
            }
        }
    }

    /**
     * Posted so that itemList and the pages exist before the search. Index 0 is left to the first
     * onPageAttached, and -1 (not found) does nothing. For example, a parent id found at index 3
     * scrolls there and plays page 3.
     */
    private fun jumpPositionByPartentId() {
        binding.collectionVideoList.post {
            lifecycleScope.launch {
                val index = itemList.indexOfFirst { it.recommendVideo?.parent_id == collectedParentId }
                if (index > 0) {
                    binding.collectionVideoList.scrollToPosition(index)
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
        // Both branches re-enable the follow button when requestAction emits. On success they post
        // a FollowChangeEvent with source 5, which handleFollowChangeEvent applies to every item
        // of that drama.
        if (recommendBean.is_collect == 1) {
            val requestAction = MediatorLiveData<String>()
            requestAction.observe(this) {
                recommendBean.followVO?.enable?.set(true)
            }
            val liveData = viewModel.unfollowTheater(recommendBean.getKind(), recommendBean.parent_id, requestAction)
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
            val liveData = viewModel.followTheater(recommendBean.getKind(), recommendBean.getCollectTargetId(), requestAction, false)
            liveData?.observe(this) {
                val event = FollowChangeEvent(recommendBean.parent_id, true)
                event.source = 5
                org.greenrobot.eventbus.EventBus.getDefault().post(event)
                // After a follow, users with notifications turned off go through
                // viewModel.showNotice instead of the plain follow tip.
                if (!NotificationUtils.areNotificationsEnabled()) {
                    viewModel.showNotice()

                } else {
                    FollowActionUtil.showFollowTip(true)
                }
            }
        }
    }

    /**
     * Asks at most once per user and collection whether to save before leaving. The builder stores
     * the key as its own value, so a later back press finds it and leaves directly. Confirm saves
     * with the second flag set; cancel just finishes.
     */
    private fun showRetainDialog() {
        val key = "userID:${User.get()?.user_id}_collectionID:$collectionId"
        if (ConfigPresenter.getUmInitValue(key) != key) {
            val fragment = CommonDialog.create {
                ConfigPresenter.saveValue(key, key)
                confirmButton = "确定" to { it?.dismiss(); viewModel.doCollection(collectionId, true) }
                cancelButton = "取消" to { it?.dismiss(); finish() }
            }
            fragment.show(supportFragmentManager, "collection_retain_dialog")
        } else {
            super.onBackPressed()
        }
    }

    /**
     * A collection that is not saved sends the back press through the retain dialog.
     */
    override fun onBackPressed() {
        if (!viewModel.collected) {
            showRetainDialog()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Retrieve offer with a goods item. Its agreement box starts from the recharge dialog's and
     * writes back to it. Closing it also closes the recharge dialog, and keep-buying pays for the
     * offered goods through the recharge dialog.
     */
    private fun showRetrieveGoodsDialog(
        vipRetrieveData: VipRetrieveData,
        rechargeDialog: NewVipRechargeDialog,
    ) {
        val dialog = VipRetrieveGoodsDialog.newInstance(vipRetrieveData, rechargeDialog.isAgreed(), 7)
        dialog.listener = object : VipRetrieveGoodsDialog.RetrieveActionListener {
            override fun onClose() {
                vipRechargeDialog?.dismiss()
            }

            override fun onProtocolChanged(isChecked: Boolean) {
                //是否勾选协议
                rechargeDialog.setAgreed(isChecked)
            }

            override fun onKeepBuying() {
                //提交支付
                val goods = vipRetrieveData.item
                if (goods != null) {
                    rechargeDialog.pay(goods)
                }
            }
        }
        dialog.dismissListener = { retrieveDialog = null }
        retrieveDialog = dialog
        dialog.show(supportFragmentManager, "retrieve_goods")
    }

    /**
     * Plain retrieve dialog; cancelling it also dismisses the recharge dialog.
     */
    private fun showRetrieveNormalDialog() {
        val dialog = VipRetrieveNormalDialog.newInstance(7)
        dialog.cancelListener = { vipRechargeDialog?.dismiss() }
        dialog.dismissListener = { retrieveDialog = null }
        retrieveDialog = dialog
        dialog.show(supportFragmentManager, "retrieve_normal")
    }

    /**
     * Shows the recharge dialog, creating it and its listener only on the first call. onPay
     * creates the order. onCancel logs and, while the activity is alive, asks for a retrieve
     * offer: goods data opens the goods variant, any other answer except Unit opens the normal
     * one, and Unit opens nothing.
     */
    private fun showVipPayDialog(vipGoodsListBean: VipGoodsListBean) {
        if (vipRechargeDialog == null) {
            val rechargeDialog = NewVipRechargeDialog(this)
            rechargeDialog.listener = object : NewVipRechargeDialog.OnPayListener {
                override fun onPay(goods: VipGoodsBean, payType: Int) {
                    selectedGoods = goods
                    // Choosing goods counts as agreeing, so an open goods retrieve dialog gets its
                    // protocol box ticked.
                    if (retrieveDialog is VipRetrieveGoodsDialog) {
                        (retrieveDialog as VipRetrieveGoodsDialog).setProtocolChecked()
                    }
                    createVipOrder(goods, payType)
                }

                override fun onCancel() {
                    ActionLogger.reportClick("pop_pay_page_confirm_close_click", PageSourceManager.getPageSourceOrDefault("")) {
                        putAny("page", describe())
                        putAny("page_source", pageSource)
                    }
                    if (!isFinishing && !isDestroyed) {
                        lifecycleScope.launch {
                            val retrieveData = viewModel.loadRetrieveGoods()
                            if (retrieveData is VipRetrieveData && retrieveData.item != null) {
                                showRetrieveGoodsDialog(retrieveData, rechargeDialog)
                            } else if (retrieveData != Unit) {
                                showRetrieveNormalDialog()
                            }
                        }
                    }
                }
            }
            vipRechargeDialog = rechargeDialog
        }

        ActionLogger.reportShow("pop_pay_page_show", PageSourceManager.getPageSourceOrDefault("")) {
            putAny("action", "show")
            putAny("page", PageSourceManager.getPageSourceOrDefault(""))
            putAny("theater_id", currentBean?.parent_id ?: 0)
            putAny("page_source", pageSource)
        }
        vipRechargeDialog?.show2(vipGoodsListBean)
    }

    /**
     * onCreated receives the new order id only after openPay has launched the payment.
     */
    private fun createVipOrder(goods: VipGoodsBean, payType: Int, onCreated: ((String) -> Unit)? = null) {
        lifecycleScope.launch {
            // Auto-renew goods make a sign order; the view model answers Unit on failure.
            val payBean = (if (goods.autoRene) viewModel.createVipSignOrder(payType, goods.productId)
                else viewModel.createVipOrder(payType, goods.productId)) as? VipPayBean ?: return@launch
            openPay(payBean, goods)
            onCreated?.invoke(payBean.order_id)
        }
    }

    /**
     * Stores orderId for later polling, logs, and shows a loading dialog that a pay-result event
     * or onResume dismisses. pay_way 2 hands the Alipay params to AlipayUtil. pay_way 1 keeps the
     * order and launches WeChat, which arms the no-pay dialog for the next onResume.
     */
    private fun openPay(payBean: VipPayBean, goods: VipGoodsBean?) {
        orderId = payBean.order_id
        ActionLogger.reportClick("pop_pay_page_confirm_click", describe()) {
            putAny("page", describe())
            putAny("order_id", payBean.order_id)
            putAny("page_source", pageSource)
        }
        showLoading("支付中...")
        pendingGoods = goods
        if (payBean.pay_way == 2) {
            AlipayUtil.payAndReport(payBean.ali_pay_param, this)
        } else if (payBean.pay_way == 1) {
            pendingVipPay = payBean
            PayHelper.WxPayHelper.pay(payBean.wx_pay_param)
            needShowNoPayDialog = true
        }
    }

    /**
     * Nothing is shown when no WeChat order is pending.
     */
    private fun showNoPayDialog(vipPayBean: VipPayBean?) {
        if (vipPayBean != null) {
            if (noPayDialog == null) {
                noPayDialog = WxNotPayDialog(vipPayBean, object : WxNotPayDialog.PayListener {
                    override fun onPay(payBean: VipPayBean) {
                        pendingVipPay = vipPayBean
                        PayHelper.WxPayHelper.pay(vipPayBean.wx_pay_param)
                        needShowNoPayDialog = true
                    }

                    override fun onClose(payBean: VipPayBean) {
                    }
                })
            }
            // The pay info is refreshed before each showing: text in the form "<price> + <name>"
            // from selectedGoods, the current order id, the page source and the current drama id.
            noPayDialog?.setPayInfo(

                "${selectedGoods?.price} + ${selectedGoods?.productName}",
                orderId,
                pageSource,
                currentBean?.parent_id ?: 0
            )
            noPayDialog?.show(supportFragmentManager, "no_pay_dialog")
        }
    }

    /**
     * Stores the current time, which the level-1107 check compares by calendar day, so this offer
     * appears at most once a day. The dialog itself waits until the page is resumed.
     */
    private fun showZFBPayCancelRetrieveDialog(goodsBean: VipGoodsBean) {
        lifecycleScope.launchWhenResumed {
            SPUtils.put("zfb_cancel_retrieve_time", System.currentTimeMillis())
            selectedGoods = goodsBean
            showRetrieveNormalDialog()
        }
    }

    /**
     * Blocks repeat taps before requesting the goods; the goods observer lifts the block.
     */
    private fun openVipClick() {
        startOpenVipClickTimer()
        viewModel.loadVipGoods()
    }

    private fun startOpenVipClickTimer() {
        canClickOpenVip = false
        openVipTimerJob?.cancel()
        openVipTimerJob = lifecycleScope.launch {
            delay(3000)
            canClickOpenVip = true
        }
    }

    /**
     * Loads the bottom ad only while resumed. Load and refresh callbacks raise isUpdateBottomAd,
     * and the close callback raises isCloseClick; those setters schedule the next showing.
     */
    private fun showBottomAd() {
        lifecycleScope.launchWhenResumed {
            adHelper.showBottomFeedAd(
                binding.adBottomLayout,
                { _, _ -> isUpdateBottomAd = true },
                { isCloseClick = true },
                { isUpdateBottomAd = true },
            )
        }
    }

    /**
     * Preloads the video and cover of the page and its two neighbours. Indices outside the list,
     * such as -1 on page 0, are skipped by getOrNull.
     */
    private fun preloadAround(position: Int) {
        listOf(position, position + 1, position - 1).forEach { index ->
            itemList.getOrNull(index)?.let {
                val source = it.source
                if (source != null) {
                    source.preloadVideo()
                }
                it.recommendVideo?.cover_url.preloadCover(this)
            }
        }
    }

    /**
     * Clears and refills itemList in place and adds the placeholder to tempList itself. With a
     * next_id, 10 dramas become 11 pages, and paging onto the last one loads the next collection.
     * Engine sources are prepared only while resumed; onResume prepares them otherwise.
     */
    private fun setItemList(tempList: MutableList<VideoPlayItem>) {
        itemList.clear()
        val value = viewModel.recommendBigBeanLiveData.value
        // 有下一个合集时，末尾追加一个跳转项
        if ((value?.next_id ?: 0) > 0) {
            tempList.add(VideoPlayItem(null, "", 100))
        }
        itemList.addAll(tempList)
        if (isResume) {
            updateEngineItems()
        }
        adapter?.models = itemList
    }

    /** The engine's strategy sources follow the page list; the engine plays one item at a time. */
    private fun updateEngineItems() {
        playerEngine.prepareStrategySources(itemList)
    }

    /**
     * Makes one play item per drama. Each wraps a direct source built from its ids, episode
     * number, URL and expiry (0 when absent), with the first-frame image as cover and 0 as its
     * last argument.
     */
    private fun toPlayItems(list: ArrayList<RecommendVideoBean>): MutableList<VideoPlayItem> {
        val listNew = ArrayList<VideoPlayItem>()
        for (recommendBean in list) {
            val item = VideoPlayItem(
                createDirectSource(
                    recommendBean.parent_id,
                    recommendBean.theater_id,
                    recommendBean.num,
                    recommendBean.video_url,
                    recommendBean.video_expiry_time ?: 0L,
                ),
                recommendBean.vframe0_image_url,
                0
            )
            item.recommendVideo = recommendBean

            listNew.add(item)
        }
        return listNew
    }

    /**
     * 展开或收起顶部剧集列表
     */
    internal fun showTopButton(isShow: Boolean) {
        // The look button fades out when the list expands and fades back in when it collapses.
        if (isShow) {
            val animation = AnimationUtils.loadAnimation(this, R.anim.hot_top_btn_scale_fade_out)
            binding.collectionLookTop.startAnimation(animation)
        } else {
            val animation = AnimationUtils.loadAnimation(this, R.anim.hot_top_btn_scale_fade_in)
            binding.collectionLookTop.startAnimation(animation)
        }
        // Posted so that the episode list has its measured height h. Expanding slides the video
        // list from 0 down to h; collapsing slides it back. With h = 400, a value of 200 gives a
        // bottom padding of 200 and a top bar alpha of 0.5.
        binding.collectionTopRoot.post {
            val start = if (isShow) 0f else binding.collectionTopRoot.height.toFloat()
            val end = if (isShow) binding.collectionTopRoot.height.toFloat() else 0f
            val animator = ObjectAnimator.ofFloat(binding.collectionVideoList, "translationY", start, end)
            animator.duration = 300L
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.addListener(object : Animator.AnimatorListener {
                // On expand, the bottom bar, ad and VIP hint are hidden as the slide starts; the
                // empty title placeholder is hidden in both directions.
                override fun onAnimationStart(animation: Animator) {
                    if (isShow) {
                        binding.collectionLookTop.visibility = View.GONE
                        binding.collectionTopRoot.visibility = View.VISIBLE
                        binding.bottomLayout.visibility = View.INVISIBLE
                        binding.adBottomLayout.visibility = View.INVISIBLE
                        binding.hintOpenVipLayout.visibleOrGone(false)
                    }
                    binding.titleEmpty.visibility = View.GONE
                }

                // Final states. Expanding marks the list shown, hides item info, starts the title
                // marquee and rounds the video corners to 16. Collapsing undoes these, restores
                // the bottom bar, shows the ad only when enabled, and shows the VIP hint only when
                // canOpenVip holds and the user is not on a VIP channel.
                override fun onAnimationEnd(animation: Animator) {
                    if (isShow) {
                        binding.collectionLookTop.visibility = View.GONE
                        isTopListShow = true
                        viewModel.isHideItemInfo.value = true
                        binding.titleEmpty.visibility = View.VISIBLE
                        binding.titleText.isSelected = true
                        binding.titleText.setTextIsSelectable(true)
                        binding.bottomLayout.visibility = View.INVISIBLE
                        binding.adBottomLayout.visibility = View.INVISIBLE
                        binding.hintOpenVipLayout.visibleOrGone(false)
                        val itemBinding = currentItemBinding as? ItemCollectionDetailVideosV2Binding ?: return
                        itemBinding.videoContainer.setClipRoundRectRadius(16f)
                    } else {
                        binding.collectionLookTop.visibility = View.VISIBLE
                        binding.collectionTopRoot.visibility = View.GONE
                        isTopListShow = false
                        viewModel.isHideItemInfo.value = false
                        binding.titleEmpty.visibility = View.GONE
                        binding.titleText.isSelected = false
                        binding.titleText.setTextIsSelectable(false)
                        if (AdManager.isCollectBottomAdEnabled()) {
                            binding.bottomLayout.visibility = View.VISIBLE
                            binding.adBottomLayout.visibility = View.VISIBLE
                            if (canOpenVip && !User.isVipChannel()) {
                                binding.hintOpenVipLayout.visibleOrGone(true)
                            }
                        } else {
                            binding.bottomLayout.visibility = View.VISIBLE
                            binding.adBottomLayout.visibility = View.INVISIBLE
                            binding.hintOpenVipLayout.visibleOrGone(false)
                        }
                        val itemBinding = currentItemBinding as? ItemCollectionDetailVideosV2Binding ?: return
                        itemBinding.videoContainer.setClipRoundRectRadius(0f)
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            animator.addUpdateListener {
                // The list's pages end where the screen does: what the list moves down, its bottom padding takes off them.
                binding.collectionVideoList.setPadding(0, 0, 0, (it.animatedValue as Float).toInt())
                val height = binding.collectionTopRoot.height.toFloat()
                // An unmeasured list has zero height; the guard avoids dividing by it and hides
                // the top bar.
                if (height > 0f) {
                    val fraction = it.animatedValue as Float / height
                    binding.topLayout.alpha = 1 - fraction
                } else {
                    binding.topLayout.alpha = 0f
                }
            }
            animator.start()
        }
    }

    /**
     * Wires the episode list. The look button expands it. Tapping a row collapses it and scrolls
     * the video list to the row's position. While it is expanded, a press on the video area
     * collapses it.
     */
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
            // as the collection page's other version (CollectionTopViewSetup) does: the row's binding takes its drama
            onBind {
                getBinding<ItemCollectionTopVideosBinding>().item = getModel<VideoCollectionDetailsItemVM>()
            }
            // Scrolling the feed lets the pager report the page as selected; the row click does
            // not start playback itself.
            onCreate {
                itemView.setOnClickListener {
                    showTopButton(false)
                    this@VideoCollectionDetailsActivity.binding.collectionVideoList.scrollToPosition(modelPosition)
                }
            }
        }
        binding.collectionListTop.addItemDecoration(HotTopSpaceItemDecoration())

        // 列表展开时，按下视频区域先收起列表
        binding.collectionVideoList.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            // Returning true on ACTION_DOWN hands the rest of the gesture to onTouchEvent, which
            // ignores it. So that touch neither scrolls the feed nor taps a page.
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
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

    /**
     * Moves the single player view into the selected page's container. The pause icon, info
     * overlay and progress are reset first, and the float view is shown.
     */
    private fun attachPlayerToLayout(parent: FrameLayout) {
        val playBinding = pl
        if (playBinding != null) {
            playBinding.bgTran.gone()
            showFloatView()
            playBinding.imgPause.visibility = View.GONE
            playBinding.enterInfoLayBg.visibility = View.GONE
            playBinding.seekBar.progress = 0
            playBinding.executePendingBindings()
            // A view can have only one parent, so the player view is detached from the previous
            // page before it is added to the new one.
            playBinding.root.parent?.let {
                (it as ViewGroup).removeView(playBinding.root)
            }
            parent.addView(playBinding.root)
        }
    }

    /**
     * Pairs with reportWatchEnd: the drama started here is the one whose watch is stopped later.
     */
    private fun recordCurrentBean(bean: RecommendVideoBean?) {
        lastBean = bean
        if (bean != null) {
            VideoWatchPresent.startWatchVideo(bean.parent_id, bean.num, source = 3)
        }
    }

    /**
     * Stops the watch report for the drama last started. When the current drama stops before its
     * end, the pause icon is also shown.
     */
    private fun reportWatchEnd(isComplete: Boolean) {
        val bean = lastBean
        if (bean != null) {
            if (!isComplete && bean == currentBean) {
                pl?.imgPause?.visibility = View.VISIBLE
            }
            VideoWatchPresent.stopWatchVideo(bean.parent_id, bean.num, 3, isComplete)
        }
    }

    /**
     * 切换页面和播放器资源
     */
    private fun changePageAndPlay(position: Int) {
        logD("changePageAndPlay", "zdg")
        // index clamps negative positions to 0, while currentIndex keeps the raw position.
        val index = max(position, 0)
        //同一个页面不做操作
        if (position == currentIndex) {
            return
        }
        currentIndex = position
        // The old playback and preloads stop at once. The rest waits on a coroutine because the
        // new page may not be bound yet.
        playerEngine.pause()
        cancelAllPreloads()
        playerEngine.stop()
        // Cancelling here stops an older page change that is still waiting in getCurrBinding.
        changePageJob?.cancel()
        changePageJob = lifecycleScope.launch(Dispatchers.Main) {
            val item = itemList.getOrNull(index)
            // 末尾的跳转项，加载下一个合集
            if (item != null && item.recommendVideo == null) {
                loadNextCollection()
                return@launch
            }
            // This may suspend for about 1 s while the page lays out. Without a V2 binding the
            // player view is not moved, but the drama is still set and played.
            val itemBinding = getCurrBinding<ViewDataBinding>(index)
            currentBean = item?.recommendVideo
            if (itemBinding is ItemCollectionDetailVideosV2Binding) {
                attachPlayerToLayout(itemBinding.videoContainer)
            }
            showEnterInfoBg(currentBean)
            updateTopSelected(index)
            playVideo(index)
            preloadAround(index)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateTopSelected(position: Int) {
        // Marks only the row at position as selected, then redraws the whole episode list.
        binding.collectionListTop.models?.forEachIndexed { index, model ->
            if (model is VideoCollectionDetailsItemVM) {
                model.selected = index == position
            }
        }
        binding.collectionListTop.adapter?.notifyDataSetChanged()
    }

    /**
     * Slide-up and slide-down logs are sent only while the episode list is collapsed.
     */
    private fun reportScroll() {
        binding.collectionVideoList.OnScrollReport(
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

    /**
     * Returns null when the layout manager has no view at that position yet.
     */
    private fun <T : ViewDataBinding> findViewBinding(position: Int): T? {
        val view = layoutManager?.findViewByPosition(position)
        if (view != null) {
            val binding = DataBindingUtil.bind<T>(view)
            logD("findViewBinding bind?:$binding", "findViewBinding")
            return binding
        }
        return null
    }

    /**
     * 获取当前 item 的视图绑定，取不到时每 200ms 重试，最多 5 次
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T : ViewDataBinding> getCurrBinding(position: Int): T? {
        // The result is stored in currentItemBinding, which the seek bar, share and list-toggle
        // code read as the current page's binding. A miss after five retries leaves it null.
        currentItemBinding = findViewBinding<ViewDataBinding>(position)
        var leftTime = 5
        while (leftTime > 0 && currentItemBinding == null) {
            logD("curItemBinding null and retry,leftTime: $leftTime", TAG)
            leftTime--
            delay(200L)
            currentItemBinding = findViewBinding<ViewDataBinding>(position)
        }
        if (currentItemBinding == null) {
            logD("curItemBinding null and stop", "jumpIndex")
        }
        logD("curItemBinding find position good:$currentItemBinding", TAG)
        // A binding of another type returns null here, while currentItemBinding still holds it.
        return currentItemBinding as? T
    }

    /**
     * Titles over 20 characters are cut to their first 20; for example, a 25-character title shows
     * its characters 0 to 19.
     */
    private fun showRecommendToast() {
        if (isRecommendPending) {
            val title = viewModel.recommendBigBeanLiveData.value?.title
            val shortTitle = if ((title?.length ?: 0) > 20) {
                title?.substring(0, 20)
            } else {
                title
            }
            Toaster.show("为你推荐${shortTitle}系列")
            isRecommendPending = false
        }
    }

    /**
     * Retry reloads with the current ids, which loadNextCollection and the position observer may
     * have changed.
     */
    private fun initStatusView(statusView: StatusView) {
        statusView.applyDarkTheme()
        statusView.mStatusConfig.setButtonTextColor(ContextCompat.getColor(appContext(), R.color.c_00cc66))
        statusView.setExtraIcon(R.mipmap.icon_collection_detail_loding)
        statusView.setRetryListener {
            viewModel.getVideoCollectionDetails(collectionId, collectedParentId)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showEnterInfoBg(recommendBean: RecommendVideoBean?) {
        // show_first chooses the overlay. 0 hides it. 1 shows it when top_desc or
        // num7uv_person_desc has text. 2 shows it when c_title has text and logs the show. Any
        // other value, or null, leaves it as it is.
        when (recommendBean?.show_first) {
            0 -> pl?.enterInfoLayBg?.visibility = View.GONE
            1 -> {
                if (recommendBean.top_desc.isNullOrEmpty() && recommendBean.num7uv_person_desc.isNullOrEmpty()) {
                    pl?.enterInfoLayBg?.visibility = View.GONE
                } else {
                    pl?.enterInfoLayBg?.visibility = View.VISIBLE
                }
            }

            2 -> {
                if (recommendBean.c_title.isNullOrEmpty()) {
                    pl?.enterInfoLayBg?.visibility = View.GONE
                } else {
                    pl?.enterInfoLayBg?.visibility = View.VISIBLE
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

    /**
     * Inflates the one player view and registers the engine callbacks. Most callbacks compare
     * item.recommendVideo with currentBean, so events from an earlier item do not change the
     * current page's seek bar.
     */
    private fun initTTPlayerEngine() {
        pl = DataBindingUtil.inflate<ItemVideoPlayBinding>(
            LayoutInflater.from(this), R.layout.item_video_play, null, false
        )
        pl?.bgTran?.gone()
        playerEngine.bindPlayBinding(pl!!)
        // Engine reports read the collection id on each call, so a switch to the next collection
        // shows up in them.
        playerEngine.collectionIdProvider = { collectionId.toString() }

        //播放进度更新
        playerEngine.progressCallback = progress@{ _, item, progress ->
            val bean = item.recommendVideo ?: return@progress
            if (bean == currentBean && !isSeeking) {
                pl?.seekBar?.progress = progress
                pl?.currentTime?.text = TimeDateUtils.formatMinutesSeconds(progress)
            }
            val playBinding = pl ?: return@progress
            // The filing label shows only while progress is at or below getFilingShowMillis, and
            // it is checked on every progress tick.
            if (!currentBean?.filing.isNullOrEmpty() && progress <= viewModel.getFilingShowMillis()) {
                playBinding.tvTheaterIdentifier.text = currentBean?.filing
            } else {
                playBinding.tvTheaterIdentifier.text = null
            }
        }

        // A prepared current drama sets the seek bar's range to the engine duration and resets
        // progress and both time labels.
        playerEngine.preparedCallback = prepared@{ engine, item ->
            val bean = item.recommendVideo ?: return@prepared
            if (bean == currentBean) {
                pl?.seekBar?.max = engine.duration
                pl?.seekBar?.progress = 0
                pl?.currentTime?.text = TimeDateUtils.formatMinutesSeconds(0)
                pl?.maxTime?.text = TimeDateUtils.formatMinutesSeconds(engine.duration)
            }
        }

        // Each start records the drama for watch reporting. If playback begins while the page is
        // not resumed, it is paused straight away.
        playerEngine.playCallback = render@{ engine, item, _ ->
            val bean = item.recommendVideo ?: return@render
            recordCurrentBean(bean)
            pl?.seekBar?.max = engine.duration
            pl?.maxTime?.text = TimeDateUtils.formatMinutesSeconds(engine.duration)
            pl?.imgPause?.visibility = View.GONE
            if (!isResume) {
                pauseVideoIfNeeded()
            }
        }

        // A stop within 300 of the end counts as complete: a duration of 60000 at position 59800
        // leaves 200. An early stop on an expired source resumes from the stop position once the
        // page is resumed. Any other stop makes the view model recheck the play URL time.
        playerEngine.stopCallback = { engine, _, _, duration, position ->
            val isNearEnd = duration > 0 && duration - position <= 300
            reportWatchEnd(isNearEnd)
            if (engine.strategySource.isSourceExpired()) {
                // 防盗链过期导致的停止，从停止处续播
                if (!isNearEnd) {
                    lifecycleScope.launchWhenResumed {
                        resumePlayer(true, position)
                    }
                }
            } else {
                viewModel.checkPlayUrlTime()
            }
        }

        //播放错误
        playerEngine.errorCallback = error@{ _, item, error ->
            logD(error, "TTVideoEngineMyLog")
            // Only the current drama reacts; it shows the pause icon. For code -499897, refreshed
            // URLs go into itemList, engine sources are refreshed while resumed, and new URLs are
            // requested only if the current item's source is still expired.
            val bean = item.recommendVideo ?: return@error
            if (bean == currentBean) {
                pl?.imgPause?.visibility = View.VISIBLE
                if (error != null && error.code == -499897) {
                    if (viewModel.replacePlayList(itemList) && isResume) {
                        updateEngineItems()
                    }
                    val current = itemList.getOrNull(currentIndex)
                    if (current != null && current.source.isSourceExpired()) {
                        viewModel.fetchPlayUrl()
                    } else {
                        logMessage("播放器防盗链过期，但是itemList中的Url已经被替换")
                    }
                }
            } else {
                logMessage("其他引擎报错了防盗链过期")
            }
        }

        //视频播放完成
        playerEngine.completionCallback = completion@{ _, item ->
            val bean = item.recommendVideo ?: return@completion
            // At the end of the current drama, the seek bar is locked and the full player opens.
            // Kind 2 continues at episode num + 1; other kinds pass 0.
            if (bean == currentBean) {
                pl?.seekBar?.isEnabled = false
                logD("video complete", "TTVideoEngineMyLog")
                currentBean?.let {
                    val nextNum = if (it.getKind() == 2) it.num + 1 else 0
                    val stat = ActionLogger.ActionParams()
                    stat.putAny("collection_id", collectionId)
                    ShortVideoActivity2.start(
                        it.parent_id,
                        44,
                        it.title,
                        it.material_id.toString(),
                        nextNum,
                        params = stat
                    )
                }
            }
        }

        // While the thumb is dragged, the time label follows it. The drag hides item info and the
        // overlay and enlarges the thumb; release brings them back according to show_first.
        pl?.seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                pl?.currentTime?.text = TimeDateUtils.formatMinutesSeconds(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                isSeeking = true
                viewModel.isHideItemInfo.value = true
                pl?.bgTran.visible()
                pl?.enterInfoLayBg?.visibility = View.GONE
                val itemBinding = currentItemBinding as? ItemCollectionDetailVideosV2Binding ?: return
                itemBinding.rootLayout.visibility = View.GONE
                hideFloatView()
                pl?.seekBar?.let {
                    it.thumb = ContextCompat.getDrawable(it.context, R.drawable.video_sk_thumb_big)
                    it.progressDrawable = ContextCompat.getDrawable(it.context, R.drawable.video_sk_big)
                }
                pl?.llTime?.visibility = View.VISIBLE
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                isSeeking = false
                viewModel.isHideItemInfo.value = false
                pl?.bgTran.gone()
                // Same show_first rules as showEnterInfoBg. The page's info row follows the
                // overlay, and the row is left alone when the page binding is not V2.
                when (currentBean?.show_first) {
                    0 -> {
                        pl?.enterInfoLayBg?.visibility = View.GONE
                        val itemBinding = currentItemBinding as? ItemCollectionDetailVideosV2Binding ?: return
                        itemBinding.rootLayout.visibility = View.GONE
                    }

                    1 -> {
                        if (currentBean?.top_desc.isNullOrEmpty() && currentBean?.num7uv_person_desc.isNullOrEmpty()) {
                            pl?.enterInfoLayBg?.visibility = View.GONE
                            val itemBinding = currentItemBinding as? ItemCollectionDetailVideosV2Binding ?: return
                            itemBinding.rootLayout.visibility = View.GONE
                        } else {
                            pl?.enterInfoLayBg?.visibility = View.VISIBLE
                            val itemBinding = currentItemBinding as? ItemCollectionDetailVideosV2Binding ?: return
                            itemBinding.rootLayout.visibility = View.VISIBLE
                        }
                    }

                    2 -> {
                        if (currentBean?.c_title.isNullOrEmpty()) {
                            pl?.enterInfoLayBg?.visibility = View.GONE
                            val itemBinding = currentItemBinding as? ItemCollectionDetailVideosV2Binding ?: return
                            itemBinding.rootLayout.visibility = View.GONE
                        } else {
                            pl?.enterInfoLayBg?.visibility = View.VISIBLE
                            val itemBinding = currentItemBinding as? ItemCollectionDetailVideosV2Binding ?: return
                            itemBinding.rootLayout.visibility = View.VISIBLE
                        }
                    }
                }
                showFloatView()
                pl?.seekBar?.let {
                    it.thumb = ContextCompat.getDrawable(it.context, R.drawable.video_sk_thumb)
                    it.progressDrawable = ContextCompat.getDrawable(it.context, R.drawable.video_sk)
                }
                pl?.llTime?.visibility = View.GONE
                // A live engine seeks in place and plays. Without one, the position is stored as
                // the start time and resumePlayer starts from it.
                val progress = seekBar?.progress ?: 0
                if (playerEngine.videoEngine != null) {
                    playerEngine.seekTo(progress)
                    playerEngine.play()
                } else {
                    playerEngine.applyStartTime(progress)
                    resumePlayer()
                }
            }
        })
    }

    /**
     * 恢复播放，防盗链过期时先替换播放源
     */
    internal fun resumePlayer(
        checkExpiry: Boolean = true,
        progressBeforeExpiry: Int? = null,
    ) {
        logMessage("resumePlayer")
        // Does nothing while the today-task dialog is present or the page is not resumed. It acts
        // only when the engine is paused and a current drama exists.
        if (supportFragmentManager.findFragmentByTag("today_task_dialog") != null) {
            return
        }
        if (!isResume) {
            return
        }
        if (playerEngine.isPaused() && currentBean != null) {
            if (checkExpiry) {
                viewModel.checkPlayUrlTime()
            }
            // Expired means the source tag is positive and not after server time (a tag of 100 at
            // time 120 leaves -20), or there is no source at all.
            val source = playerEngine.strategySource
            val expireTime = source.getSourceTag()
            val leftTime = expireTime - ServerTimePresent.getServiceTime()
            if (expireTime > 0L && leftTime <= 0L || source == null) {
                logMessage("防盗链已经过期")
                if (viewModel.replacePlayList(itemList) && isResume) {
                    updateEngineItems()
                }
                // The source is swapped only when the refreshed item at currentIndex has the same
                // theater_id and its own tag is positive and unexpired. Playback restarts from
                // progressBeforeExpiry or the engine's position; otherwise nothing plays.
                val item = itemList.getOrNull(currentIndex)
                if (item != null) {
                    if (item.recommendVideo?.theater_id == currentBean?.theater_id) {
                        val tag = item.source?.tag() as? Long
                        if ((tag ?: 0L) > 0L && !item.source.isSourceExpired()) {
                            val progress = progressBeforeExpiry ?: playerEngine.currentPosition
                            logMessage("替换未过期的源,进度为：$progress")
                            playerEngine.applySource(item, false)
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

    /**
     * Skips calls for a page that is no longer current, and the placeholder, which has no source.
     * The source is applied even when the page is not resumed, but playback starts only once it
     * is.
     */
    private fun playVideo(position: Int) {
        Log.e("playVideo", "playVideo$position")
        if (position != currentIndex) {
            return
        }
        val item = itemList.getOrNull(position) ?: return
        if (item.source == null) {
            return
        }
        playerEngine.applySource(item, true)
        if (isResume) {
            playerEngine.play()
        }
    }

    /**
     * Pausing also lifts the seek bar lock set on completion and saves the elapsed play time.
     */
    override fun onPause() {
        "onPause".logI("VideoActivity")
        super.onPause()
        pl?.seekBar?.isEnabled = true
        pauseVideoIfNeeded()
        playerEngine.saveElapsedPlayTime()
    }

    /**
     * The engine is released and destroyed before the base class tears down.
     */
    override fun onDestroy() {
        playerEngine.release()
        playerEngine.destroy()
        super.onDestroy()
    }

    override fun onDestroySafely() {
        super.onDestroySafely()
    }

    override fun onResume() {
        super.onResume()
        // Engine sources dropped while away are rebuilt from itemList before playback resumes.
        if (!playerEngine.hasActiveStrategy() && itemList.size > 0) {
            playerEngine.prepareStrategySources(itemList, true)
        }
        // A share confirmed while the page was away triggers the app-market check: now if this
        // page is on top, otherwise when the app next comes to the foreground.
        if (hasShared) {
            hasShared = false
            val activity = currentActivity()
            if (activity?.javaClass?.simpleName == VideoCollectionDetailsActivity::class.java.simpleName) {
                AppMarketPresenter.shouldShowAppMarket(2, 0)
            } else {
                ForegroundMonitor.addVisibilityListener(object : ForegroundMonitor.VisibilityListener {
                    override fun onForeground(activity: android.app.Activity, during: Long) {
                        AppMarketPresenter.shouldShowAppMarket(2, 0)
                    }

                    override fun onBackground(activity: android.app.Activity, during: Long) {
                    }
                })

            }
        }
        // Returning from WeChat without a result event shows the no-pay dialog for the pending
        // order.
        if (needShowNoPayDialog) {
            dismissLoading()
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

    /**
     * Playback pauses while the error view covers the feed.
     */
    override fun showErrorUi(errMessage: String) {
        binding.statusView.showError(errMessage)
        pauseVideoIfNeeded()
    }

    override fun showLoadingUi() {
        binding.statusView.showLoading()
    }

    /**
     * Success only collapses the refresh header; the status view itself is switched by the
     * collection observer.
     */
    override fun showSuccessUi() {
        binding.refreshLayout.setHeaderHeight(0f)
    }

    override fun statusToNavLightMode(): Pair<Boolean, Boolean?> = false to null

    /**
     * Flips the local like and posts the change with source 5. handleLikeChangeEvent then updates
     * the count and like view of every item of this drama.
     */
    private fun onLikeClick(recommendBean: RecommendVideoBean) {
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
        // A first tap waits 300 ms. A second tap within that window enters with clickCount 2,
        // cancels the job held in clickJob and likes instead of toggling. A tap on a page other
        // than the current one resets the count.
        clickJob = lifecycleScope.launch {
            clickCount += 1
            if (clickCount == 1) {
                delay(300L)
            } else {
                clickJob?.cancel()
            }
            if (position != currentIndex) {
                clickCount = 0
                clickJob?.cancel()
                return@launch
            }
            // A single tap resumes a paused player or pauses a playing one. A double tap likes
            // only a drama not yet liked.
            if (clickCount == 1) {
                if (playerEngine.isPaused()) {
                    resumePlayer()
                } else if (playerEngine.isPlaying()) {
                    pauseVideoIfNeeded()
                }
            } else {
                if (recommendBean != null && !recommendBean.is_like) {
                    onTheaterLike(recommendBean)
                }
            }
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
            // Series (kind 2) continue at the current episode and second: a position of 83500
            // gives 83. Other kinds open at 0 and 0.
            if (recommendBean.getKind() == 2) {
                num = recommendBean.num
                seconds = playerEngine.currentPosition / 1000
            } else {
                num = 0
                seconds = 0
            }
            val stat = ActionLogger.ActionParams()
            stat.putAny("collection_id", collectionId)
            ShortVideoActivity2.start(
                recommendBean.parent_id,
                42,
                recommendBean.title,
                recommendBean.material_id.toString(),
                num,
                seconds,
                params = stat
            )
        }
    }

    /**
     * Applies the follow state to every item of the drama. Counts default so that a missing value
     * becomes 1 on follow and 0 on unfollow. Events from this page (source 5) toggle the follow
     * view; others resync the binding.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleFollowChangeEvent(event: FollowChangeEvent) {
        logD("FollowChangeEvent target id:${event.targetId}", "handleFollowChangeEvent")
        for (item in itemList) {
            val bean = item.recommendVideo
            if (bean != null && bean.parent_id == event.targetId) {
                item.recommendVideo?.is_collect = if (event.isFollow) 1 else 0
                if (event.isFollow) {
                    item.recommendVideo?.collect_number = (item.recommendVideo?.collect_number ?: 0) + 1
                } else {
                    item.recommendVideo?.collect_number = (item.recommendVideo?.collect_number ?: 1) - 1
                }
                if (event.source == 5) {
                    item.recommendVideo?.followVO?.toggle()
                } else {
                    item.recommendVideo?.syncBindingFollowInfo()
                }
            }
        }
    }

    //处理喜欢变化事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleLikeChangeEvent(event: LikeChangeEvent) {
        logD("handleLikeChangeEvent target id:${event.targetId}", "handleLikeChangeEvent")
        for (item in itemList) {
            val bean = item.recommendVideo
            // Only events with num 1 apply. Counts and source 5 follow the same rules as
            // handleFollowChangeEvent.
            if (bean != null && bean.parent_id == event.targetId && event.num == 1) {
                item.recommendVideo?.is_like = event.isLike
                if (event.isLike) {
                    item.recommendVideo?.like_num = (item.recommendVideo?.like_num ?: 0) + 1
                } else {
                    item.recommendVideo?.like_num = (item.recommendVideo?.like_num ?: 1) - 1
                }
                if (event.source == 5) {
                    item.recommendVideo?.likeVO?.toggle()
                } else {
                    item.recommendVideo?.syncBindingLikeInfo()
                }
            }
        }
    }

    /**
     * Player events from elsewhere either restart the gold timer and resume playback, or pause it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlePlayerChangeEvent(event: PlayerChangeEvent) {
        if (event.isPlayer) {
            FloatGoldJobPresent.goldTimer.startJob()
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
        // Switches this page to next_id (0 if missing) with no target drama and raises the
        // recommend toast. The new details arrive through the same collection observer, which
        // rebuilds the list.
        val value = viewModel.recommendBigBeanLiveData.value
        collectionId = value?.next_id ?: 0
        collectedParentId = 0
        viewModel.loadNextVideoCollectionDetails(collectionId, collectedParentId)
        isRecommendPending = true
    }

    /**
     * EventBus values keyed by level. 1107 cancels the pending order and may show the cancel
     * retrieve dialog. 1112 starts order polling. 1116 resets and restarts the gold timer. 1120
     * marks every item as not followed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(event: ValueHolder<Any>) {
        when (event.level) {
            1107 -> {
                viewModel.cancelOrder(pendingVipPay?.order_id)
                needShowNoPayDialog = false
                dismissLoading()
                if (!TextUtils.isEmpty(orderId)) {
                    orderId = ""
                }
                val data = event.value
                // The retrieve offer needs a map payload, pending goods and no offer shown earlier
                // that day. Then status_cancel true with a positive goods duration shows it and
                // keeps pendingGoods; every other path clears pendingGoods.
                if (data is Map<*, *> && pendingGoods != null &&
                    !TimeDateUtils.isSameDay(
                        (SPUtils.get("zfb_cancel_retrieve_time", 0L) as Number).toLong(),
                        System.currentTimeMillis()
                    )
                ) {
                    if (data["status_cancel"] as Boolean) {
                        val goods = pendingGoods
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
                dismissLoading()
                // Polling starts only with a known order id, and the retry count resets to 5
                // first.
                if (!TextUtils.isEmpty(orderId)) {
                    showLoading("开通中...")
                    vipCheckRetry = 5
                    viewModel.loadVipOrderStatus(orderId)
                }
            }

            1116 -> {
                FloatGoldJobPresent.goldTimer.reset()
                FloatGoldJobPresent.goldTimer.startJob()
            }

            1120 -> {
                for (item in itemList) {
                    if (item.recommendVideo?.is_collect == 1) {
                        item.recommendVideo?.is_collect = 0
                        // Each followed item drops to not followed and its count falls by one; a
                        // missing count becomes 0.
                        item.recommendVideo?.collect_number = (item.recommendVideo?.collect_number ?: 1) - 1
                        item.recommendVideo?.syncBindingFollowInfo()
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
        // A share dialog opens only for a drama. Each platform choice logs and then reports the
        // share to the server.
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
            shareDialog.setShareListener(object : ShareDialog.ShareListener {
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
                    val liveData = viewModel.shareTheater(bean.getTargetId(), bean.getKind())
                    liveData.observe(this@VideoCollectionDetailsActivity) { result ->
                        if (result is BehaviorTaskResultData) {
                            hasShared = true
                            bean.share_num = (bean.share_num ?: 0) + 1
                            // The share count changes only on the page that is current; a count of
                            // 0 shows the plain share label.
                            if (position == currentIndex) {
                                val itemBinding =
                                    currentItemBinding as? ItemCollectionDetailVideosV2Binding ?: return@observe
                                val shareNum = bean.share_num?.takeIf { it != 0 }
                                itemBinding.shareCountText.text = shareNum?.toCountText() ?: "分享"
                            }
                            // A task tip is scheduled only for a completed task that has both text
                            // and highlight.
                            if (!result.isCompleted) return@observe
                            if (result.text.isNullOrEmpty()) return@observe
                            if (result.highlight.isNullOrEmpty()) return@observe
                            viewModel.delayShareTaskTip(result)
                        }
                        // Observers are removed after a result is handled, so one share is not
                        // processed again.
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
            val result = viewModel.likeTheater(recommend.getTargetId(), recommend.getKind(), recommend.is_like)
            // Like request outcomes: Unit re-enables the like view without changing state, while a
            // String or a task result flips the like. Any other type stops here.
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
            if (result.text.isNullOrEmpty()) return@launch
            if (result.highlight.isNullOrEmpty()) return@launch
            // This may wait up to about 1 s for the current page's binding, and gives up when none
            // is found.
            val itemBinding = getCurrBinding<ItemCollectionDetailVideosV2Binding>(currentIndex) ?: return@launch
            // When isShow is true the toast shows at once; otherwise it is posted to the page's
            // root view.
            result.isShow.yes {
                "${result.text}${result.highlight}".showToast()
            }.otherwise {
                itemBinding.root.post {
                    "${result.text}${result.highlight}".showToast()
                }
            }

        }
    }
}
