package com.jz.jzdj.ui.activity.shortvideo

import android.annotation.SuppressLint
import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.common.logWarn
import app.data.ValueHolder
import app.ad.RecommendAdHolder
import app.helper.CommonUtils
import app.log.PageSourceManager
import app.shortvideo.ShortVideoObserver2
import app.shortvideo.ShortVideoPlayerListener
import app.player.LastVideoBeforeAdManager
import app.shortvideo.VideoPlayItem
import app.shortvideo.buildDirectUrlSource
import app.statusview.setRetryListener
import app.loading.LoadStatusEntity
import app.statusview.applyDarkTheme
import app.statusview.useLottieLoading
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.drake.brv.BindingAdapter
import com.google.gson.reflect.TypeToken
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.player.speed.SpeedMenuPopup
import com.jz.jzdj.ad.core.VideoDetailDrawFeedCacheHelper
import com.jz.jzdj.data.response.AdConfigBean
import com.jz.jzdj.ad.core.PlayPageFromType
import com.jz.jzdj.app.player.barrage.BarragePlayController
import com.jz.jzdj.app.presenter.DeliveryUserPresent
import com.jz.jzdj.app.presenter.DrawFeedAdShowTrack
import com.jz.jzdj.app.presenter.FloatGoldJobPresent
import com.jz.jzdj.app.presenter.MODEL
import com.jz.jzdj.app.presenter.TheaterOpenTrack
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.jz.jzdj.app.widgetprovider.WidgetManager
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.VipGoodsListBean
import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.ui.dialog.NewVipRechargeDialog
import com.jz.jzdj.ui.dialog.RecommendVideoDialog
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.jz.jzdj.databinding.ActivityShortVideoBinding
import com.jz.jzdj.databinding.DialogRecommendVideoBinding
import com.jz.jzdj.databinding.ItemVideoPlayBinding
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.ui.dialog.NewVideoDialog
import com.jz.jzdj.ui.dialog.videoLock.VideoLockWithVipDialog
import com.jz.jzdj.ui.dialog.videoLock.VideoLockDialogContract
import com.jz.jzdj.ui.dialog.videoLock.VideoLockWithLaunchVipBelongCDialog
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.first
import com.jz.jzdj.ui.dialog.videoLock.VideoLockCallback
import com.jz.jzdj.ui.tiktok.StopDownAbleViewPagerLayoutManager
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel
import com.jz.xydj.R
import com.lib.base_module.User
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.clickWithDebounce
import com.lib.common.ext.gson
import com.lib.common.ext.showToast
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.ss.ttvideoengine.TTVideoEngine
import java.net.URLDecoder
import java.net.URLEncoder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.event.FollowChangeEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pager.OnViewPagerListener
import player.PlayerCallback
import player.isSourceExpired
import popup.InterceptorChain

/**
 * The player page: the episodes of one theater as vertical pages, one engine that moves into the
 * selected page, locked episodes stopped by [UnlockChecker] until an ad or VIP unlocks them.
 */
@Route(path = "/home/playDetail")
class ShortVideoActivity2 :
    BaseActivity<ShortVideoViewModel, ActivityShortVideoBinding>(R.layout.activity_short_video) {

    @Autowired(name = "push_id")
    @JvmField
    var pushId: String? = null

    @Autowired(name = "theater_id")
    @JvmField
    var theaterId: Int = 0

    @Autowired(name = "from_type")
    @JvmField
    var fromType: Int = 0

    @Autowired(name = "from_type_id")
    @JvmField
    var fromTypeId: String? = null

    @Autowired(name = "show_id")
    @JvmField
    var showId: String? = "-10000"

    //跳转用的集数
    @Autowired(name = "theater_num")
    @JvmField
    var theaterNum: Int = 0

    //跳转用的时间(秒)
    @Autowired(name = "duration")
    @JvmField
    var duration: Int = 0

    //是否强制跳转集数和时间
    @Autowired(name = "forceSwitch")
    @JvmField
    var forceSwitch: Boolean = false

    @Autowired(name = "ext_stat_json")
    @JvmField
    var extStatJson: String? = "{}"

    @Autowired(name = "entrance_scene")
    @JvmField
    var entranceScene: Int = 0

    @JvmField
    var theaterDetail: TheaterDetailBean? = null

    @JvmField
    var player: TTVideoEngine? = null

    /** Index of the selected page in [playItemList]; -1 before the first page is selected. */
    @JvmField
    var currentPosition = -1

    /** The page on screen, as the recommend-slide reports name it. */
    val visibleIndex: Int get() = currentPosition

    var currentEpisode: TheaterDetailItemBean? = null

    /** The episode that was playing when playback started, so the stop report names it. */
    var cachedItem: TheaterDetailItemBean? = null

    @JvmField
    val playItemList = ArrayList<VideoPlayItem>()

    @JvmField
    var engineHelper: LastVideoBeforeAdManager? = null

    /** The ad configs of this page (draw, unlock, bottom feed), the draw ad's slot and its preload cache. */
    @JvmField
    val recommendHolder = RecommendAdHolder()

    @JvmField
    var fendeLinConfig: AdConfigBean? = null

    @JvmField
    var feedAdConfig: AdConfigBean? = null

    @JvmField
    var codeId: String? = null

    @JvmField
    var adCache: VideoDetailDrawFeedCacheHelper? = null

    /** The page waiting to be played; cleared by [ShortVideoDetailObserver] kind 1. */
    @JvmField
    var pendingItem: VideoPlayItem? = null

    /** The player view (surface, seek bar, times, danmaku), moved into the selected page. */
    var videoPlayBinding: ItemVideoPlayBinding? = null

    /** Binding of the selected page. */
    var currBinding: ViewDataBinding? = null

    var detailAdapter: VideoDetailAdapter? = null

    var newVideoDialog: NewVideoDialog? = null

    /** The speed menu of the last tap on the speed button. */
    var speedDialog: SpeedMenuPopup? = null

    /** The hot dramas offered on leaving (see [showRecommendList]); they go with the page. */
    private var recommendDialog: RecommendVideoDialog? = null

    @JvmField
    val barrageController = BarragePlayController()

    var barrageSession: Any? = null

    var fendeLinShowTrack: DrawFeedAdShowTrack? = null

    /** Counts watch time for the gold job while an episode plays. */
    var floatGoldJob: FloatGoldJobPresent.TimerListener? = null

    /** Times the page from opening to the first play of this theater. */
    var theaterOpenTrack: TheaterOpenTrack? = null

    var isFromShortcut = false

    @JvmField
    var isOpenedFromLink = false

    var isPlayEnd = false

    var isAdShowing = false

    var needSetAdCanNotScroll = false

    @JvmField
    var pendingAdCheck = false

    /** Seconds to seek to once the next episode starts playing; 0 means from the start. */
    @JvmField
    var pendingTaskId = 0

    /** Last playback state reported by the engine, so a stop after a pause is not reported twice. */
    var initialPosition = -1

    var pendingVipTip = false

    var pendingCheckpointTip = false

    /** The toasts shown to a VIP user on entering an episode; an empty text shows nothing. */
    val vipConfig = VipTipConfig()

    var showExtraLayer = false

    var unlockTipText = ""

    var countDownJob: Job? = null

    /** Taps on the page within the double-tap wait, and the job that waits for a second one. */
    var lastIndex = 0

    var jumpJob: Job? = null

    /** Set once a share task result came in, so the app-market prompt is checked on return. */
    @JvmField
    var needAppMarketCheck = false

    /** The lowest VIP price ("" when the goods name none), shown on the open-VIP bars and the lock dialog. */
    @JvmField
    var lockFrom = ""

    /** The recommend pop shown at the last episode, and the job that closes it. */
    @JvmField
    var recommendPopBinding: DialogRecommendVideoBinding? = null

    @JvmField
    var recommendPopJob: Job? = null

    /** The VIP goods dialog, made once when the goods first come in (see [ShortVideoDetailObserver]). */
    @JvmField
    var vipRechargeDialog: NewVipRechargeDialog? = null

    /** The retrieve dialog shown when the goods dialog is closed without paying, while it is open. */
    @JvmField
    var payLoadingDialog: BaseDialogFragment? = null

    /** The goods last chosen for paying. */
    @JvmField
    var vipGoodsBean: VipGoodsBean? = null

    /** The VIP order being paid; "" when none. */
    @JvmField
    var orderId = ""

    /** Where the VIP goods dialog was opened from (the pay reports' page_source; 4: the lock). */
    @JvmField
    var vipFromType = 0

    /** The open-VIP button waits for the goods (or 3 s) before it takes another tap. */
    @JvmField
    var canClickOpenVip = true

    @JvmField
    var vipClickTimer: Job? = null

    /** The WeChat order handed to WeChat, while WeChat pays it. */
    @JvmField
    var wxPayBean: VipPayBean? = null

    @JvmField
    var isWxPaying = false

    /** The order-status checks left after the pay SDK reported a payment (see [receiveEvent]). */
    @JvmField
    var retryCount = 0

    /** Set once the recommend list was shown, closed or taken for a login (or there was none). */
    @JvmField
    var isRecommendShown = false

    /** The locked episode's buttons: VIP opens the goods dialog, the ad plays the reward ad. */
    private val playerCallback: PlayerCallback by lazy { ShortVideoPlayerListener(this) }

    private var layoutManager: StopDownAbleViewPagerLayoutManager? = null

    private val adHelper by lazy { VideoDetailAdHelper(true, this, describe()) }

    private var changePageJob: Job? = null

    override fun describe(): String = "page_drama_detail"

    override fun registerEventBus(): Boolean = true

    override fun showToolBar(): Boolean = false

    override fun initView() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        if (fromType == 21) isFromShortcut = true
        pendingTaskId = duration
        theaterOpenTrack = TheaterOpenTrack(theaterId)
        floatGoldJob = FloatGoldJobPresent.TimerListener().also { it.tag = describe(); it.register() }
        // Entering the play page makes the recommend widget's guide due at a later page switch (PageStackManager).
        WidgetManager.shouldShowRecommendGuide(entry = true)
        binding.ivBack.setOnClickListener { onBackPressed() }
        // The speed button shows the chosen speed and opens the speed menu under it.
        val speedView = findViewById<TextView>(R.id.tv_speed)
        viewModel.speedLabel.observe(this) { speedView.text = it }
        speedView.clickWithDebounce(action = SpeedAnchorClick(this, binding.root as ViewGroup))
        initPlayer()
        initAdapter()
        binding.statusView.applyDarkTheme()
        binding.statusView.useLottieLoading()
        // the error view's retry loads the detail again
        binding.statusView.setRetryListener { loadTheaterDetail(retry = true) }
    }

    override fun initData() {
        // the launch-VIP config names the user's group, which picks the lock dialog
        viewModel.loadVipUnlockWithLaunch()
        loadTheaterDetail()
        viewModel.loadRecommendText()
        // The lock's reward ad loads ahead (VideoDetailAdHelper shows the loaded one, and preloads again after each).
        if (User.isVip().value != true) adHelper.loadRewardAd(false, PlayPageFromType.VIDEO_LOCKED)
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.theaterDetail.observe(this, ShortVideoDetailObserver(this, 0))
        // With the episodes in, the dramas to go on with (the jump list) add the recommended-drama page after the last.
        viewModel.theaterDetail.observe(this) { viewModel.loadJumpList() }
        viewModel.jumpTheaterList.observe(this, ShortVideoStateObserver(this, 0))
        viewModel.vipGoods.observe(this, ShortVideoDetailObserver(this, 2))
        // The recommended goods' price: the open-VIP bars and the lock dialog.
        viewModel.vipRecommend.observe(this, ShortVideoStateObserver(this, 2))
        // the detail's pay flag (the first commit's pending LiveData) clears the page waiting to be played
        viewModel.vipFlagData.observe(this, ShortVideoDetailObserver(this, 1))
        viewModel.speedValue.observe(this, ShortVideoObserver2(this, 0))
        viewModel.vipStatus.observe(this, ShortVideoObserver2(this, 1))
        viewModel.theaterRecommend.observe(this, ShortVideoObserver2(this, 2))
        viewModel.refreshState.observe(this, ShortVideoActivityObserver(this, 0))
        viewModel.shareTaskResult.observe(this, ShortVideoActivityObserver(this, 1))
        viewModel.vipOrderStatus.observe(this, ShortVideoActivityObserver(this, 2))
        // A VIP bought while the lock stops this page lets its episode play.
        User.isVip().observe(this) { vip ->
            if (vip && (lockDialog != null || videoLockDialog != null)) {
                releaseLockDialog()
                changePageAndPlay(currentPosition)
            }
        }
    }

    /**
     * The pay SDK's result: a payment (1112) has the backend's order state checked, up to 5 more times while unpaid;
     * a failed or cancelled one (1107) cancels the order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(event: ValueHolder<Any>) {
        if (!onEventLife()) return
        when (event.level) {
            1107 -> {
                viewModel.cancelOrder(orderId)
                CommonUtils.dismissLoadingDialog()
                orderId = ""
            }

            1112 -> {
                CommonUtils.dismissLoadingDialog()
                if (orderId.isNotEmpty()) {
                    retryCount = 5
                    viewModel.loadVipOrderStatus(orderId)
                }
            }
        }
    }

    /** A follow of this drama, here or in the chooser: its state and count change; this page's own tap plays the follow button's animation. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleFollowChangeEvent(event: FollowChangeEvent) {
        val detail = theaterDetail ?: return
        if (detail.id != event.targetId) return
        detail.is_collect = if (event.isFollow) 1 else 0
        detail.collect_number = (detail.collect_number ?: 0) + if (event.isFollow) 1 else -1
        if (event.source == 2) detail.followVO?.toggle() else detail.syncBindingFollowInfo()
    }

    /** Loads the drama's detail; a failed load shows the status view's error (the request hands its failure only here). */
    private fun loadTheaterDetail(retry: Boolean = false) {
        // The view model's requests read the theater parent id from currentPosition.
        viewModel.currentPosition = theaterId
        val failed = if (retry) RetryFailureAction(this) else null
        viewModel.loadTheaterParentDetail(
            successNext = if (retry) RetrySuccessAction(this) else null,
            errorTitle = if (retry) RetryOpenRequestAction(this) else null,
            errorMsg = { failed?.invoke(it); showErrorUi(it) })
    }

    /** Whether this page's opening is reported (RetryOpenRequestAction asks): while it was opened from a link, as the open state is. */
    fun shouldRetry(): Boolean = isOpenedFromLink

    override fun showLoadingUi() = binding.statusView.showLoading()

    override fun showSuccessUi() = binding.statusView.showSuccess()

    override fun showErrorUi(errMessage: String) = binding.statusView.showError(errMessage)

    /** As the other play pages: of the page's requests, only the detail's failure is told (the side requests fail quietly). */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        if (loadStatus.requestCode == "v2/theater_parent/detail") loadStatus.errorMessage.showToast()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initPlayer() {
        val playBinding = ItemVideoPlayBinding.inflate(layoutInflater)
        playBinding.lifecycleOwner = this
        videoPlayBinding = playBinding
        engineHelper = LastVideoBeforeAdManager(MODEL.PLAYER_DETAIL)
        // Play time counts towards the recommend widget guide while a widget is placed (PlayerEngine's rule for this page).
        val playKey = if (WidgetManager.hasWidgetAdded()) "ShortVideoAct2" else ""
        player = TTVideoEngine(this).also {
            it.setVideoEngineCallback(TtPlayerEngineCallback(this, playBinding, playKey))
        }
        // Each episode starts at the speed chosen in the speed setting.
        viewModel.initSpeed(player)
    }

    private fun initAdapter() {
        val adapter = VideoDetailAdapter(this, viewModel)
        // A tap on the playing page pauses or resumes it (or shows the lock); a double tap likes.
        adapter.onItemClick = ItemClickAction(this)
        // The danmaku button above the title opens the danmaku input.
        adapter.onTagClick = ShortVideoActivity2InitAdapter7(this)
        adapter.onLikeCallback = LikeTheaterAction(this)
        adapter.onFollowClick = FollowTheaterAction(this)
        adapter.onShareClick = ShareAction(this)
        // The episode count under the title opens the episode chooser.
        adapter.onLookAllClick = EpisodesAction(this)
        // A long press plays at the long-press speed until the finger lifts.
        adapter.onLongPressStart = SpeedApplyAction(this, binding.root as ViewGroup)
        adapter.onTouchRelease = SpeedDismissAction(this)
        // A finger on a drawn danmaku shows its report popup, whose tap opens the report sheet for this episode; a
        // touch while the popup shows only closes it. Either takes the touch, so the page does not also pause.
        adapter.onTouchEvent = { e ->
            val location = IntArray(2)
            videoPlayBinding?.barrageView?.getLocationOnScreen(location)
            val item = barrageController.getDanmakuAt(Point(e.rawX.toInt() - location[0], e.rawY.toInt() - location[1]))
            if (item != null) {
                barrageController.showBarrageReportPop(
                    binding.shortVideoRV, item.data.content,
                    item.rect.left.toInt() + location[0], item.rect.top.toInt() + location[1]
                ) {
                    currentEpisode?.let {
                        barrageController.showBarrageReportDialog(
                            supportFragmentManager, it.parent_id, it.num, it.id, item.data.content
                        )
                    }
                }
                ActionLogger.reportClick("pub_whistle_blowing_bullet_screen_click", describe(), ReportBulletClick(this, item))
                true
            } else if (barrageController.isReportPopShowing) {
                barrageController.dismissReportPop()
                true
            } else false
        }
        detailAdapter = adapter
        val manager = StopDownAbleViewPagerLayoutManager(this, RecyclerView.VERTICAL)
        manager.setOnViewPagerListener(object : OnViewPagerListener {
            override fun onPageAttached() {
                if (currentPosition < 0) changePageAndPlay(startIndex())
            }

            override fun onPageReleased(isNext: Boolean, position: Int) {}

            override fun onPageSelected(position: Int, isBottom: Boolean) {
                if (position != currentPosition) changePageAndPlay(position)
            }
        })
        layoutManager = manager
        binding.shortVideoRV.layoutManager = manager
        binding.shortVideoRV.adapter = adapter
    }

    /**
     * One page an episode; the source carries the episode's URL, its vid is "parent:id:num". When the detail's draw
     * ads run ([showJumpAd] was called for this detail), a draw ad page goes before the episode whose 1-based index is
     * the draw place's start + interval × n, as in the find tab's feed.
     */
    fun buildPlayItems(theaters: List<TheaterDetailItemBean>?): List<VideoPlayItem> {
        val rules = fendeLinConfig?.ad_put_rules_info?.takeIf { jumpAdOn }
        jumpAdOn = false
        var adCount = 0
        val items = ArrayList<VideoPlayItem>()
        theaters.orEmpty().forEachIndexed { index, item ->
            if (rules != null && rules.interval > 0 && index + 1 == rules.start + rules.interval * adCount) {
                adCount++
                items.add(VideoPlayItem(null, "", VideoPlayItem.FEED_AD))
            }
            items.add(VideoPlayItem(
                buildDirectUrlSource(
                    item.parent_id, item.id, item.son_video_url, item.num, item.video_expiry_time ?: 0L
                ),
                item.son_video_url
            ).also { it.theaterItem = item })
        }
        return items
    }

    /**
     * The page to open on: the asked episode when the caller forces it or gives one, else the
     * last watched one, else the first.
     */
    private fun startIndex(): Int {
        val detail = theaterDetail ?: return 0
        val num = if (forceSwitch || theaterNum > 0) theaterNum else detail.current_num
        val index = playItemList.indexOfFirst { it.theaterItem?.num == num }
        return if (index >= 0) index else 0
    }

    fun changePageAndPlay(position: Int) {
        if (position < 0 || position >= playItemList.size) return
        currentPosition = position
        val positionRef = Ref.IntRef()
        positionRef.element = position
        changePageJob?.cancel()
        changePageJob = lifecycleScope.launch {
            // The page's view is bound on the next layout pass, so binding waits for it.
            binding.shortVideoRV.post {
                lifecycleScope.launch { ChangePageAndPlayCoroutine(positionRef, this@ShortVideoActivity2)() }
            }
        }
    }

    /** The binding of the page at [position], if that page is laid out. */
    fun findItemBinding(position: Int): ViewDataBinding? {
        val holder = binding.shortVideoRV.findViewHolderForAdapterPosition(position)
            as? BindingAdapter.BindingViewHolder ?: return null
        return holder.getBinding<ViewDataBinding>()
    }

    /**
     * Stops what the engine plays before it takes the source of [position], and takes the player
     * view out of the page it was in.
     */
    fun releaseSourcesAround(position: Int) {
        val root = videoPlayBinding?.root ?: return
        val page = findItemBinding(position)?.root
        (root.parent as? ViewGroup)?.let { parent ->
            if (generateSequence<Any>(parent) { (it as? View)?.parent }.none { it == page }) parent.removeView(root)
        }
        player?.stop()
    }

    fun showVipToast(text: String?) {
        if (!text.isNullOrEmpty()) text.showToast()
    }

    fun setPlayProgress(progress: Int) {
        videoPlayBinding?.seekBar?.progress = progress
    }

    /** Seconds until the bottom feed ad reloads; its shown ad's ecpm sets them (see [ShortVideoBottomAdFeedCallback]). */
    @JvmField
    var bottomAdRefreshSeconds = ConfigPresenter.getBottomFeedsRefreshInterval()

    private var bottomAdJob: Job? = null

    /**
     * The bottom feed ad under the episodes, once the page is in front: a shown ad reloads after
     * [bottomAdRefreshSeconds], a failed load tries again after them.
     */
    fun showBottomAd() {
        lifecycleScope.launchWhenResumed {
            adHelper.showBottomFeedAd(binding.flAdBottom, ShortVideoBottomAdFeedCallback(this@ShortVideoActivity2), null,
                BottomAdRetryAction(this@ShortVideoActivity2))
        }
    }

    /** With [refresh], the bottom feed ad reloads after [bottomAdRefreshSeconds] (a reload already waiting starts over). */
    fun updateBottomAd(refresh: Boolean) {
        bottomAdJob?.cancel()
        if (refresh) bottomAdJob = lifecycleScope.launch {
            delay(bottomAdRefreshSeconds * 1000L)
            showBottomAd()
        }
    }

    /** Set by [showJumpAd] until [buildPlayItems] puts this detail's draw ad pages in. */
    private var jumpAdOn = false

    /** Draw ads run on this detail: its ad pages go between the episodes, and their first ad preloads. */
    fun showJumpAd() {
        jumpAdOn = true
        adCache?.preloadAd(null, null)
    }

    fun hideBottomButtons() {
        binding.flBottomLay.visibility = View.GONE
    }

    fun cancelAutoJump() {
        countDownJob?.cancel()
        countDownJob = null
    }

    /** Keeps the user on the ad page at [position] until the ad lets go. */
    fun setAdCanNotScroll(position: Int) {
        if (position != currentPosition) return
        layoutManager?.stopMoveUp = true
        layoutManager?.stopMoveDown = true
    }

    /** Whether episode [num] of this theater may play now (see [UnlockChecker]). */
    fun canPlayEpisode(num: Int): Boolean = theaterDetail?.let { UnlockChecker.canPlayEpisode(num, it) } ?: false

    /** True when the episode after [position] is locked and an ad can unlock it. */
    fun shouldShowLookAd(position: Int): Boolean {
        val detail = theaterDetail ?: return false
        val next = playItemList.getOrNull(position + 1)?.theaterItem ?: return false
        return User.isVip().value != true && !UnlockChecker.canPlayEpisode(next.num, detail)
    }

    /**
     * A draw ad page: the ad preloaded for this detail ([adCache]) becomes the page's feed ad and shows, and the next
     * one preloads; with no draw place, or when its load fails, the ad aggregator's draw ad shows instead.
     */
    fun showGroMoreAdDraw(container: FrameLayout, position: Int) {
        isAdShowing = true
        val item = playItemList.getOrNull(position) ?: return
        val cache = adCache
        if (cache == null || codeId.isNullOrEmpty()) return adHelper.requestFendeLin(container, item)
        cache.preloadAd({ if (item.feedAd == null) adHelper.requestFendeLin(container, item) }) {
            val ad = item.feedAd ?: cache.items.removeFirstOrNull() ?: return@preloadAd adHelper.requestFendeLin(container, item)
            item.feedAd = ad
            (ad.adView.parent as? ViewGroup)?.removeView(ad.adView)
            container.addView(ad.adView)
            ad.registerViewForInteraction(container, listOf<View>(container), emptyList(), object : TTNativeAd.AdInteractionListener {
                override fun onAdClicked(view: View?, shown: TTNativeAd?) {}

                override fun onAdCreativeClick(view: View?, shown: TTNativeAd?) {}

                override fun onAdShow(shown: TTNativeAd?) {
                    fendeLinShowTrack?.reportShow(position)
                }
            })
            cache.preloadAd(null, null)
        }
    }

    fun showGroMoreCanNotScrollAd(container: FrameLayout, position: Int) {
        showGroMoreAdDraw(container, position)
        setAdCanNotScroll(position)
    }

    /** The reward ad that unlocks the following episodes. */
    fun showGroMoreAd(from: PlayPageFromType) {
        pausePlayerIfPlaying()
        adHelper.showRewardAd(from, null)
    }

    /**
     * Plays on; a source whose play URL has expired gives way to the list's renewed one of the same episode, from
     * where it was (as the other play pages resume).
     */
    fun resumePlayer() {
        val engine = player ?: return
        if (!isResume || engine.playbackState == TTVideoEngine.PLAYBACK_STATE_PLAYING) return
        val renewed = playItemList.getOrNull(currentPosition)?.source
        if (engine.strategySource.isSourceExpired() && renewed != null && !renewed.isSourceExpired()) {
            val at = engine.currentPlaybackTime
            engine.setSource(renewed)
            engine.setStartTime(at)
        }
        engine.play()
    }

    fun pausePlayerIfPlaying() {
        val engine = player ?: return
        if (engine.playbackState == TTVideoEngine.PLAYBACK_STATE_PLAYING) engine.pause()
    }

    /** Reloads the detail (after an unlock) and plays [position] again once it is in. */
    fun reloadPlayItems(position: Int) {
        theaterNum = playItemList.getOrNull(position)?.theaterItem?.num ?: theaterNum
        forceSwitch = true
        loadTheaterDetail()
    }

    /** The extra report fields the caller sent, URL-encoded JSON; empty when they can't be read. */
    fun parseExtStatJson(): HashMap<String, String> =
        try {
            val json = URLDecoder.decode(extStatJson ?: "{}", "UTF-8")
            gson.fromJson(json, object : TypeToken<HashMap<String, String>>() {}.type) ?: HashMap()
        } catch (e: Exception) {
            HashMap()
        }

    fun updatePlayViewVisibility(visibility: Int) {
        videoPlayBinding?.llTime?.visibility = visibility
    }

    /** At the last episode: the recommended theater page, when the adapter has one. */
    fun showSlideToRecommendPop() {
        if (currentPosition < playItemList.size - 1) binding.shortVideoRV.smoothScrollToPosition(currentPosition + 1)
    }

    /** The rating pop shows once the drama was watched long enough and not rated (VideoWatchPresent's rule). */
    fun shouldShowScoringPop(): Boolean =
        VideoWatchPresent.shouldShowMark(theaterDetail?.id ?: 0, theaterDetail?.is_mark ?: 0, false)

    /** The recommend pop names the first recommended drama, once the recommendations are in. */
    fun updateRecommendPopTitle() {
        val title = viewModel.theaterRecommend.value?.list?.firstOrNull()?.title ?: return
        recommendPopBinding?.tvMoreVideo?.text = title
    }

    /** The tip for users who came from an ad campaign, once the page is in front. */
    fun showDeliveryTipWhenResumed() {
        lifecycleScope.launchWhenResumed { DeliveryUserPresent.showTipDialog(this@ShortVideoActivity2) }
    }

    /** The lock dialog on screen, if any. */
    var lockDialog: VideoLockWithVipDialog? = null

    /** The lock dialog of group C (the launch-VIP one), if on screen. */
    var videoLockDialog: VideoLockDialogContract? = null

    /** Group C of the launch-VIP config gets the launch-VIP lock dialog (its goods paid here), the others the VIP one. */
    fun showLockDialog() {
        val detail = theaterDetail ?: return
        pausePlayerIfPlaying()
        lifecycleScope.launch {
            val launch = viewModel.vipUnlockWithLaunch.asFlow().first { it != null }!!
            if (launch.group == "C") {
                videoLockDialog = VideoLockWithLaunchVipBelongCDialog(detail, this@ShortVideoActivity2, launch) { goods, payType, _, _ ->
                    createVipOrder(goods, payType)
                }.also {
                    it.setCallback(lockCallback)
                    it.show()
                }
                return@launch
            }
            lockDialog = VideoLockWithVipDialog(detail, this@ShortVideoActivity2).also {
                it.setCallback(lockCallback)
                it.show()
            }
            viewModel.loadVipRecommend()
        }
    }

    /** The lock dialog's buttons: the ad unlocks through the reward ad, VIP opens the VIP page. */
    private val lockCallback = object : VideoLockCallback {
        override fun onAchieveUnlock(view: View, theaterParentId: Int, isAchieveLockNum: Boolean) {}

        override fun onVipClick() {}

        override fun onDismiss() {}

        override fun onUnlockClick(view: View, theaterParentId: Int, isAchieveLockNum: Boolean) {
            playerCallback.onLockedClick(view)
        }

        /** A retain offer of the launch-VIP lock declined (with the ad unlock on): the reward ad unlocks instead. */
        override fun onAdShown() {
            showGroMoreAd(PlayPageFromType.VIDEO_LOCKED)
        }

        override fun onAdClick(view: View) {
            playerCallback.onAdClick(view)
        }
    }

    /** The button waits for the goods, at most 3 s, before it takes another tap. */
    fun startOpenVipClickTimer() {
        canClickOpenVip = false
        vipClickTimer?.cancel()
        vipClickTimer = lifecycleScope.launch {
            delay(3000)
            canClickOpenVip = true
        }
    }

    /** Orders the goods on the backend and hands the order to the chosen pay way. */
    fun createVipOrder(goods: VipGoodsBean, payWay: Int) {
        lifecycleScope.launch { CreateVipOrderCoroutine(goods, this@ShortVideoActivity2, payWay)() }
    }

    /** The recommended dramas, full screen: a tap opens one, login or close lets this one play on. */
    fun showRecommendList() {
        pausePlayerIfPlaying()
        val dialog = RecommendVideoDialog(this, ShortVideoRecommendListener(this))
        dialog.theaterId = theaterId
        dialog.showRecommend(viewModel.theaterRecommend.value, viewModel.recommendTextData.value)
        recommendDialog = dialog
    }

    /** Opens the play page of another drama. */
    fun openPlayPage(theaterId: Int, fromType: Int, title: String?, showId: String? = null) {
        start(theaterId, fromType, title, showId)
    }

    /** The episode chosen in the chooser (its index in the theater's episodes): its page (ad pages aside), played. */
    fun jumpToEpisode(position: Int) {
        newVideoDialog?.dismiss()
        val episode = theaterDetail?.theaters?.getOrNull(position)
        val page = playItemList.indexOfFirst { it.theaterItem != null && it.theaterItem == episode }
        binding.shortVideoRV.scrollToPosition(page)
        changePageAndPlay(page)
    }

    /** At an episode's end: the next page. */
    fun scrollToPlayableItem() {
        if (currentPosition < playItemList.size - 1) binding.shortVideoRV.smoothScrollToPosition(currentPosition + 1)
    }

    /** The reward ad has loaded (or failed), so the lock dialog gives way. */
    fun releaseLockDialog() {
        lockDialog?.dismiss()
        lockDialog = null
        videoLockDialog?.dismiss()
        videoLockDialog = null
    }

    fun reportFendeLinEcpm(ecpm: Float) {
        logWarn("draw ad shown ecpm:$ecpm theater:$theaterId", "video_go_page")
    }

    fun reportShowEcpm(ecpm: Int) {
        logWarn("reward ad shown ecpm:$ecpm theater:$theaterId", "video_go_page")
    }

    /**
     * A valid reward unlocks the first locked episode from the current page on (v1/theater/save);
     * AdSaveObserver then raises the unlock count by the ad's episodes and plays that episode.
     */
    fun onRewardVerified(isRewardValid: Boolean, ecpm: Int) {
        logWarn("reward verified:$isRewardValid ecpm:$ecpm", "video_go_page")
        if (!isRewardValid) return
        val detail = theaterDetail ?: return
        val index = (maxOf(currentPosition, 0) until playItemList.size).firstOrNull { i ->
            playItemList[i].theaterItem?.let { !UnlockChecker.canPlayEpisode(it.num, detail) } == true
        } ?: return
        val item = playItemList[index].theaterItem ?: return
        viewModel.saveTheaterAd(item.parent_id, item.id, item.num)?.observe(this, AdSaveObserver(this, detail.getAdUnlockNum()))
    }

    /** The reward watched on a draw ad page lets the user past it to the next page. */
    fun skipFendeLin() {
        updateAdPageState(this, false)
        if (currentPosition < playItemList.size - 1) binding.shortVideoRV.smoothScrollToPosition(currentPosition + 1)
    }

    fun reportTheaterDetail() {
        logWarn("draw ad reward closed theater:$theaterId num:${currentEpisode?.num}", "video_go_page")
    }

    /** The recommended-drama page after the last episode opens the first drama of the jump list. */
    fun playRecommend() {
        val recommend = viewModel.jumpTheaterList.value?.firstOrNull() ?: return
        start(recommend.theater_parent_id, 41, recommend.title)
        finish()
    }

    /**
     * Leaving the page offers the hot dramas once (the recommend list, shown when they come); the next back leaves,
     * also when there are none or they fail to come.
     */
    override fun onBackPressed() {
        if (!isRecommendShown) {
            isRecommendShown = true
            viewModel.loadTheaterDetailRecommend(theaterId)
            return
        }
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        resumePlayer()
    }

    override fun onPause() {
        super.onPause()
        pausePlayerIfPlaying()
    }

    override fun onDestroy() {
        changePageJob?.cancel()
        recommendDialog?.dismiss()
        theaterOpenTrack?.destroyPage()
        floatGoldJob?.unregister()
        player?.release()
        player = null
        super.onDestroy()
    }

    /**
     * Lets an episode play when the user is VIP, when its number is within the theater's unlocked
     * count, or when the theater is free (pay type 0) and not a VIP theater; otherwise the chain
     * ends in the lock dialog.
     */
    class UnlockChecker(val detail: TheaterDetailBean, val item: TheaterDetailItemBean) : unlock.UnlockChecker {
        override fun check(chain: InterceptorChain, index: Int, callback: unlock.UnlockChecker.PlayCallback) {
            if (canPlayEpisode(item.num, detail)) chain.proceed(index + 1, callback) else callback.onFailure()
        }

        companion object {
            fun canPlayEpisode(num: Int, detail: TheaterDetailBean): Boolean =
                User.isVip().value == true || num <= detail.unlock || detail.pay_type == 0 && !detail.is_vip_theater
        }
    }

    class VipTipConfig(
        var vipTipText: String = "",
        var vipCheckpointTipText: String = "",
        var checkpointTipText: String = "",
    )

    companion object {
        const val INITIAL_STATE = 0
        const val DEFAULT_INDEX = -1

        /**
         * Opens the player for theater [theaterId] through the route, at episode [theaterNum] and
         * second [duration] when given. The report fields travel as URL-encoded JSON; a null
         * [showId] is sent as "-10000" and an empty one as "-10001".
         */
        @JvmStatic
        @JvmOverloads
        fun start(
            theaterId: Int,
            fromType: Int,
            title: String? = "",
            showId: String? = null,
            theaterNum: Int = 0,
            duration: Int = 0,
            forceSwitch: Boolean = false,
            params: ActionLogger.ActionParams? = null,
            pushId: String? = null,
            entranceScene: Int = 0,
        ) {
            if (theaterId == 0) return
            logWarn("播放短剧 $theaterId $title 第${theaterNum}集 第${duration}秒", "video_go_page")
            val extStatJson = URLEncoder.encode(gson.toJson(params ?: HashMap<String, String>()), "UTF-8")
            val query = mutableMapOf(
                "theater_id" to theaterId.toString(),
                "from_type" to fromType.toString(),
                "theater_num" to theaterNum.toString(),
                "duration" to duration.toString(),
                "forceSwitch" to forceSwitch.toString(),
                "ext_stat_json" to extStatJson,
                "entrance_scene" to entranceScene.toString(),
                "show_id" to (if (showId == null) "-10000" else showId.ifEmpty { "-10001" }),
            )
            if (pushId != null) query["push_id"] = pushId
            RouterJump.getRouteURL("/home/playDetail", query).routerBy()
        }

        @JvmStatic
        fun getCurrBinding(position: Int, activity: ShortVideoActivity2): ViewDataBinding? =
            activity.findItemBinding(position)?.also { activity.currBinding = it }

        @JvmStatic
        fun releaseAdjacentSources(activity: ShortVideoActivity2, position: Int) =
            activity.releaseSourcesAround(position)

        /** Runs the page change that waited while an ad page held the engine. */
        @JvmStatic
        fun processPendingWhenIdle(activity: ShortVideoActivity2) {
            val helper = activity.engineHelper ?: return
            if (helper.pendingSwitch && helper.pendingPosition != activity.currentPosition) {
                helper.pendingSwitch = false
                activity.changePageAndPlay(helper.pendingPosition)
            }
        }

        @JvmStatic
        fun updateAdPageState(activity: ShortVideoActivity2, isAdPage: Boolean) {
            activity.isAdShowing = isAdPage
            if (!isAdPage) {
                activity.layoutManager?.stopMoveUp = false
                activity.layoutManager?.stopMoveDown = false
            }
        }

        @JvmStatic
        fun playRecommendTheater(activity: ShortVideoActivity2) = activity.playRecommend()

        @JvmStatic
        fun showVideoLockDialog(activity: ShortVideoActivity2) = activity.showLockDialog()
    }
}
