/*
 * Runs a vertical, one-page-at-a-time feed of recommended dramas with ad slots mixed in, and plays
 * the selected page through one player layout that moves from page to page. The view model's
 * recommendation list is turned into play items by buildPlayItems, which inserts ad slots
 * according to the ad rules. setDataList then gives the items to the adapter and to PlayerEngine.
 * Page events from the layout manager call changePageAndPlay, which pauses playback, finds the
 * page binding with retries, moves the player view into it, plays, and preloads the neighbouring
 * pages. Engine callbacks drive the shared seek bar, watch reporting and the swap to a refreshed
 * source when a play link expires. Ad pages are loaded from the scroll listener; their callbacks
 * start a countdown or skip an empty slot, and are postponed through idle flags while the user is
 * dragging. EventBus events keep follow and like state in step across all items.
 */
package com.jz.jzdj.ui.fragment

import app.log.PageSourceManager
import com.jz.jzdj.ad.core.AdManager
import com.jz.jzdj.ui.activity.shortvideo.VideoDetailAdHelper
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.NotificationUtils
import com.drake.brv.PageRefreshLayout
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.app.gold.view.TaskCompleteHelper
import com.jz.jzdj.app.player.barrage.BarrageInputDialog
import com.jz.jzdj.app.player.barrage.BarragePlayController
import com.jz.jzdj.app.player.barrage.data.BarrageInputData
import com.jz.jzdj.app.player.lastplay.notify.PlayerNotificationManager
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.app.presenter.AppMarketPresenter
import com.jz.jzdj.app.presenter.FloatGoldJobPresent
import com.jz.jzdj.app.presenter.MODEL
import com.jz.jzdj.app.presenter.ServerTimePresent
import app.data.ValueHolder
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.jz.jzdj.app.util.FollowActionUtil
import com.jz.jzdj.data.response.AdConfigBean
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.databinding.DialogSwipeLeftBinding
import com.jz.jzdj.databinding.FragmentVideoBinding
import com.jz.jzdj.databinding.HolderPlayVideoRecommendAdBinding
import com.jz.jzdj.databinding.HolderPlayVideoRecommendV2Binding
import com.jz.jzdj.databinding.ItemVideoPlayBinding
import com.jz.jzdj.findtab.view.FindFragment
import com.jz.jzdj.findtab.viewmodel.FindViewModel
import com.jz.jzdj.share.ShareDialog
import com.jz.jzdj.share.SharePlatform
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.activity.shortvideo.PlayerEngine
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.activity.shortvideo.VideoRecommendAdapter
import com.jz.jzdj.ui.dialog.AddFavDialog
import com.jz.jzdj.ui.srl.HomeFeedRefreshHeader
import com.jz.jzdj.ui.tiktok.StopDownAbleViewPagerLayoutManager
import com.jz.jzdj.ui.view.statusview.StatusView
import com.jz.jzdj.ui.viewmodel.RecommendVideoListViewModel
import com.jz.remote.config.RemoteConfig
import com.jz.xydj.R
import com.lib.base_module.router.RouterJump
import com.lib.common.ext.OnScrollReport
import com.lib.common.awaitFront
import app.state.FlagHolder
import com.lib.common.util.TimeDateUtils
import app.event.FollowChangeEvent
import app.event.LikeChangeEvent
import app.event.PlayerChangeEvent
import app.launch.FlagProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pager.OnViewPagerListener
import app.player.preloadCover2
import app.player.LastVideoBeforeAdManager
import com.jz.jzdj.share.ShareDataBean
import com.jz.jzdj.log.ActionLogger
import statusbar.StatusBarUtil
import app.statusview.applyDarkTheme
import app.statusview.setRetryListener
import app.statusview.useLottieLoading
import app.common.AppContextUtils
import app.common.logDebug
import app.common.logInfo
import app.common.ScreenUtils
import com.ixlefen.opensdk.common.core.utils.otherwise
import com.lib.common.ext.toCountText
import com.ixlefen.opensdk.common.core.utils.yes
import app.shortvideo.VideoPlayItem
import player.cancelAllPreloads
import player.createDirectSource
import player.getSourceTag
import player.isSourceExpired
import player.logMessage
import player.preloadVideo

/**
 * The FlagProvider side of this class only exposes welfareSwitchOn through isEnabled.
 */
class VideoFragment :
    BaseFragment<RecommendVideoListViewModel, FragmentVideoBinding>(R.layout.fragment_video), FlagProvider {

    /**
     * Read once when the fragment is constructed; only a remote value of 1 turns it on, and a
     * missing key falls back to 0, which means off.
     */
    private val welfareSwitchOn =
        RemoteConfig.getValue("find_tab_welfare_switch", 0) == 1
    private val drawEnabled = true
    private var mAdapter: VideoRecommendAdapter? = null
    /**
     * -1 means no page has been selected yet. changePageAndPlay ignores a position equal to this
     * value, so observeOnRefreshState resets it to -1 to let page 0 play again after a reload.
     */
    private var currentPosition: Int = -1

    /** 数据列表 & 播放器 */
    private val dataList: ArrayList<VideoPlayItem> = arrayListOf()
    internal val barrageController = BarragePlayController()
    /**
     * True until the first onPageAttached after a data load; observeOnRefreshState sets it back to
     * true.
     */
    private var pageReady = true
    /**
     * Built with the page name from describe(), the same name that is sent with every ActionLogger
     * report.
     */
    private val playerEngine: PlayerEngine = PlayerEngine(describe())
    private var mLayoutManager: StopDownAbleViewPagerLayoutManager? = null
    /**
     * True while the user drags the seek bar, so progressCallback does not overwrite the thumb the
     * user is moving.
     */
    private var seeking = false
    /**
     * The session value returned by reloadDanmaku, handed back to resetForSession in onDestroy.
     */
    private var barrageToken = 0
    /**
     * The single player layout inflated in initTTPlayerEngine; addPlayerView moves it into
     * whichever page is current, so one seek bar and one barrage view serve the whole feed.
     */
    private var itemBinding: ItemVideoPlayBinding? = null
    /**
     * Bound into itemBinding as binding variable 16.
     */
    private val viewState = FlagHolder()
    /**
     * Usually the binding of the current page. onAdItemAttached points it at an ad page for a
     * short time, and onShareResult and completionCallback cast it to the video holder type.
     */
    internal var currBinding: ViewDataBinding? = null
    /**
     * The engine callbacks compare their item against this value, so events for any other item
     * leave the shared UI alone.
     */
    internal var currentVideo: RecommendVideoBean? = null
    private var autoJumpTimer: CountDownTimer? = null
    private var adConfig: AdConfigBean? = null
    /**
     * Set on each page change; it tells jumpToNextIfAdEmpty which way to skip past an empty ad
     * slot.
     */
    private var scrollForward = true
    private var mainHandler = Handler(Looper.getMainLooper())
    var clickCount = 0
    var clickJob: Job? = null
    private var changePageJob: Job? = null
    private var lastVideoManager: LastVideoBeforeAdManager? = null
    private val adManager by lazy { VideoDetailAdHelper(true, requireActivity(), describe()) }
    /**
     * Set when an ad reports "no fill" while the user is still dragging and the ad page is not
     * current; processLogicWhenIdle applies the skip after the next page change.
     */
    private var needJumpNextWhenIdle = false
    /**
     * The countdown counterpart of needJumpNextWhenIdle, consumed in the same place.
     */
    private var needAutoJumpCountdownWhenIdle = false
    /**
     * Reused as the output buffer for getGlobalVisibleRect so scrolling does not allocate a new
     * Rect each time.
     */
    private var visibleRect = Rect()
    /**
     * Updated in onResume and onPause. It gates source preparation and whether the ad countdown
     * loses time.
     */
    private var pageResumed: Boolean = false
    /**
     * The page the ad countdown scrolls to; -1 when no countdown is running.
     */
    private var autoJumpTargetPosition = -1
    private var autoJumpJob: Job? = null
    /**
     * Time left in the ad countdown, in milliseconds. startAdAutoJump subtracts 1000 per second
     * and stopAdAutoJump resets it to the configured value.
     */
    private var autoJumpTime: Long = getAutoJumpTime()
    /**
     * Scoped to the parent fragment, which this cast requires to be a FindFragment; the swipe and
     * scroll-to-top signals come through it.
     */
    private val findViewModel: FindViewModel by lazy {
        ViewModelProvider(parentFragment as FindFragment).get(FindViewModel::class.java)
    }
    /**
     * Connects the paging layout manager to playback; every page change passes through
     * changePageAndPlay.
     */
    private val pageListener = object : OnViewPagerListener {
        override fun onPageReleased(isNext: Boolean, position: Int) {
            logDebug("onPageRelease isNext$isNext position$position", TAG)
            // Clearing adRequested lets an ad slot request a new ad the next time onAdItemAttached
            // sees it.
            val item = dataList.getOrNull(position)
            if (item != null && item.isTypeOneOrTwo()) {
                item.adRequested = false
            }
        }

        override fun onPageAttached() {
            logDebug("onPageAttached", TAG)
            // onPageAttached may fire more than once. pageReady allows one initial play per data
            // load.
            if (pageReady) {
                pageReady = false
                changePageAndPlay(0)
            }
        }

        // Hides the end view and re-enables the seek bar, both of which completionCallback may
        // have changed on the page being left.
        override fun onPageSelected(position: Int, isBottom: Boolean) {
            mAdapter?.hideEndView()
            itemBinding?.seekBar?.isEnabled = true
            logDebug("onPageSelected position$position isBottom$isBottom", TAG)
            changePageAndPlay(position)
        }
    }
    /**
     * Set by onShareResult after a successful share and consumed in the next onResume.
     */
    private var needMarketCheck = false
    /**
     * Counts the ad slots already inserted; buildPlayItems uses it to compute the next insertion
     * index.
     */
    private var adInsertCount: Int = 0
    /**
     * A running count of the videos processed by buildPlayItems across calls. It is reset to zero
     * whenever a fresh list replaces the old one.
     */
    private var itemIndex: Int = 0

    /**
     * Requests the first page of recommendations; the result arrives through the recommendVideos
     * observer.
     */
    override fun initData() {
        viewModel.theaterRecommend()
    }

    /**
     * Some observers are tied to the fragment's lifecycle and others to the view's lifecycle, so
     * the view-bound ones stop when the view is destroyed.
     */
    override fun initObserver() {
        super.initObserver()
        viewModel.refreshState.observe(this, ::observeOnRefreshLiveData)
        viewModel.noticeLiveData.observe(this, ::observeOnFavLiveData)
        viewModel.emptyState.observe(this, ::observeOnNoRecommendV)
        viewModel.theaterLoadState.observe(this, ::observeOnRefreshState)
        viewModel.recommendLoadState.observe(this, ::observeOnLoadMoreState)
        viewModel.recommendVideos.observe(this, ::onVideoRecommendList)
        viewModel.refreshSignal.observe(viewLifecycleOwner, ::observeOnPlayReleaseState)
        findViewModel.showSwipe.observe(viewLifecycleOwner, ::observeOnInputShow)
        findViewModel.scrollToTopEvent.observe(viewLifecycleOwner, ::observeScrollTop)
        viewModel.taskResultLiveData.observe(
            viewLifecycleOwner, ::closeTaskWindowLiveDataObserve
        )

    }

    /**
     * When the view model reports refreshed links, the new URLs are written into dataList. If
     * anything changed, the engine's sources are rebuilt while the page is resumed, and a stopped
     * player restarts with false so resumePlayer does not call checkPlayUrlTime again right away.
     */
    private fun observeOnRefreshLiveData(refreshed: Boolean?) {
        if (refreshed == true) {
            logMessage("检测到刷新链接，替换播放列表链接")
            if (viewModel.replacePlayList(dataList)) {
                if (pageResumed) {
                    playerEngine.prepareStrategySources(dataList)
                }
                logMessage("触发更新并且继续播放")
                if (playerEngine.isStopped()) {
                    resumePlayer(false)
                }
            }
        }
    }

    /**
     * true shows the add-to-favourites dialog, which requires the host context to be a
     * BaseActivity; false shows only the follow tip.
     */
    private fun observeOnFavLiveData(showDialog: Boolean) {
        if (showDialog) {
            val activity = requireContext() as BaseActivity<*, *>
            AddFavDialog(activity).show()
        } else {
            FollowActionUtil.showFollowTip(true)
        }
    }

    /**
     * With no recommendations, the retry button sends the user to the theater tab rather than
     * reloading this feed.
     */
    private fun observeOnNoRecommendV(value: Any?) {
        binding.statusView.apply {
            showEmpty("暂无数据")
            setRetryListener {
                activity?.let {
                    RouterJump.toMainTab(it, MainActivity.MainTab.PAGE_THEATER.type)
                }
            }
        }
    }

    /**
     * A finished refresh resets the current position, the first-play gate and the ad counters so
     * the new list starts again at page 0. On success the second flag is passed on as the second
     * argument of finish; otherwise only the refresh animation stops.
     */
    private fun observeOnRefreshState(pair: Pair<Boolean, Boolean>) {
        currentPosition = -1
        pageReady = true
        adInsertCount = 0
        itemIndex = 0
        if (pair.first) {
            binding.refreshLayout.finish(true, pair.second)
        } else {
            binding.refreshLayout.finishRefresh()
        }
    }

    /**
     * Same as the refresh handler but for load-more, and page state is left unchanged.
     */
    private fun observeOnLoadMoreState(pair: Pair<Boolean, Boolean>) {
        if (pair.first) {
            binding.refreshLayout.finish(true, pair.second)
        } else {
            binding.refreshLayout.finishLoadMore()
        }
    }

    /**
     * An empty list is ignored, so the old feed stays on screen. A non-empty list releases the
     * engine, starts a new last-video record and rebuilds every play item with fresh ad counters,
     * replacing dataList completely.
     */
    private fun onVideoRecommendList(list: ArrayList<RecommendVideoBean>) {
        if (list.isNotEmpty()) {
            binding.statusView.showSuccess()
            playerEngine.release()
            lastVideoManager = LastVideoBeforeAdManager(MODEL.RECOMMEND)
            adInsertCount = 0
            itemIndex = 0
            setDataList(buildPlayItems(list))
        }
    }

    /**
     * Keeps the danmaku in step with the player: it seeks to the player's position in milliseconds
     * and starts when playing, otherwise it pauses. This only happens while the fragment is
     * resumed.
     */
    private fun observeOnPlayReleaseState(state: Unit) {
        if (isResumed) {
            if (playerEngine.isPlaying()) {
                val position = playerEngine.currentPosition
                barrageController.seekDanmaku((position).toLong())
                barrageController.startDanmaku()
            } else {
                barrageController.pauseDanmaku()
            }
        }
    }

    private fun observeOnInputShow(show: Boolean) {
        if (show) {
            triggerLeftSwipeJump()
        }
    }

    private fun observeScrollTop(scroll: Boolean) {
        if (scroll) {
            scrollToTop()
        }
    }

    /**
     * Waits until the fragment is resumed. A result marked isShow shows the toast at once; any
     * other result is passed to delayShareTaskTip.
     */
    private fun closeTaskWindowLiveDataObserve(data: BehaviorTaskResultData?) {
        data ?: return
        lifecycleScope.launchWhenResumed {
            data.isShow.yes {
                TaskCompleteHelper.showCompleteToast(data.text.orEmpty(), data.highlight.orEmpty())
            }.otherwise {
                viewModel.delayShareTaskTip(data)
            }
        }
    }

    /**
     * The position provider lets the view model read currentPosition at call time rather than a
     * copy taken now.
     */
    override fun initView() {
        viewModel.curPositionProvider = { currentPosition }

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        initBarrageConfig()
        // The layout manager and its page listener must be in place before the adapter is set, so
        // the first onPageAttached reaches pageListener.
        mLayoutManager = StopDownAbleViewPagerLayoutManager(activity, OrientationHelper.VERTICAL)
        mLayoutManager?.setOnViewPagerListener(pageListener)
        binding.shortVideoRecycler.layoutManager = mLayoutManager
        initTTPlayerEngine()
        // 初始化 Adapter
        mAdapter = createAdapter()
        // 设置缓存数量
        binding.shortVideoRecycler.setItemViewCacheSize(0)
        // 设置 Adapter
        binding.shortVideoRecycler.adapter = mAdapter

        // Every scroll step checks the visible children so ad slots request their ad as soon as
        // they appear.
        binding.shortVideoRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                onListScrolled()
            }
        })

        // On ACTION_DOWN, a touch on a danmaku opens its report popup and consumes the gesture. If
        // a popup is already open, the touch only closes it. All other touches pass through to the
        // pages.
        binding.shortVideoRecycler.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (e.action == MotionEvent.ACTION_DOWN) {
                    val itemBinding = itemBinding
                    if (itemBinding != null) {
                        val location = IntArray(2)
                        itemBinding.barrageView.getLocationOnScreen(location)
                        // The barrage view's top on screen is subtracted from the touch's y on
                        // screen for the lookup and added back to place the popup.
                        val item = barrageController.getDanmakuAt(
                            Point(
                                e.x.toInt(), e.rawY.toInt() - location[1]
                            )
                        )
                        if (item != null) {
                            barrageController.showBarrageReportPop(
                                rv, item.data.content, item.rect.left.toInt(),
                                item.rect.top.toInt() + location[1]
                            ) {
                                currentVideo?.let {
                                    barrageController.showBarrageReportDialog(
                                        childFragmentManager, it.parent_id, it.num, it.theater_id, item.data.content
                                    )
                                }
                            }
                            ActionLogger.reportClick("pub_whistle_blowing_bullet_screen_click", describe()) {
                                putAny("page", describe())
                                putAny("content", item.data.content)
                            }
                            // Returning true intercepts the event, so the page under the finger
                            // does not also treat it as a tap.
                            return true
                        }
                        if (barrageController.isReportPopShowing) {
                            barrageController.dismissReportPop()
                            return true
                        }
                    }
                }
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            }

        })
        // Moves the refresh header down by the status bar height plus 12 dp so it is not drawn
        // under the status bar.
        binding.refreshLayout.setHeaderInsetStartPx(StatusBarUtil.getStatusBarHeight(context) + ScreenUtils.dp2px(12))
        binding.refreshHeader.dragListener = object : HomeFeedRefreshHeader.DragListener {
            override fun onDrag(dragPercent: Float, isDraggingHead: Boolean) {
                // Drags from 0 to 0.3 are stretched to 0–1 for the parent, so 0.15 becomes about
                // 0.5. Anything above 0.3 is reported as 1.
                if (dragPercent in 0f..0.3f) {
                    (parentFragment as? FindFragment)?.applyRefreshProgress(
                        dragPercent * 3.3333333f,
                        isDraggingHead
                    )
                } else {
                    (parentFragment as? FindFragment)?.applyRefreshProgress(1f, isDraggingHead)
                }
            }
        }

        initial(binding.statusView)
        reportScroll()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        logDebug(
            " onAttach", "suspendCancellableCoroutine"
        )
    }

    /**
     * Stops the timer, player and danmaku session before the base class is torn down. The ad
     * helper is released last.
     */
    override fun onDestroy() {
        autoJumpTimer?.cancel()
        playerEngine.release()
        barrageController.resetForSession(barrageToken)
        super.onDestroy()
        adManager.releaseAds()
    }

    override fun registerEventBus(): Boolean {
        return true
    }

    override fun onDetach() {
        super.onDetach()
    }

    /**
     * Showing the fragment again keeps the screen on and resumes only if the engine already holds
     * a video engine. Hiding it lets the screen sleep and pauses playback.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            if ((playerEngine.videoEngine != null)) {
                resumePlayer()
            }

        } else {
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            pausePlayback()
        }
    }

    /**
     * Clears pageResumed first so the ad countdown stops losing time. It then undoes completion
     * and popup state, pauses, and saves the elapsed play time.
     */
    override fun onPause() {
        logInfo("onPause", "VideoActivity")
        super.onPause()
        pageResumed = false
        mAdapter?.hideEndView()
        itemBinding?.seekBar?.isEnabled = true
        if (barrageController.isReportPopShowing) {
            barrageController.dismissReportPop()
        }
        pausePlayback()
        playerEngine.saveElapsedPlayTime()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * If the engine has no prepared strategy but data exists, it is prepared here, for example
     * when setDataList ran while the fragment was paused. The barrage and notification are
     * refreshed only when a video is current.
     */
    override fun onResume() {
        super.onResume()
        pageResumed = true
        if (!isHidden) {
            activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        if (!playerEngine.hasActiveStrategy() && dataList.size > 0) {
            playerEngine.prepareStrategySources(dataList, true)
        }
        // A pending app-market check runs once. If the class-name comparison does not match, it
        // first waits in a coroutine for awaitFront.
        if (needMarketCheck) {
            needMarketCheck = false
            if (AppContextUtils.getTopActivity()?.javaClass?.simpleName == VideoFragment::class.java.simpleName) {
                AppMarketPresenter.shouldShowAppMarket(2, 0)
            } else {
                lifecycleScope.launch {
                    awaitFront()
                    AppMarketPresenter.shouldShowAppMarket(2, 0)
                }
            }
        }

        currentVideo?.let {
            attachBarrage()
            loadBarrage(currentPosition)
            PlayerNotificationManager.updateNotificationInfo(
                it.parent_id, it.cover_url, it.title, it.num
            )
        }
        setStatusBarNavColorMode(false)
        resumePlayer()
        ActionLogger.reportShow("page_preferred_theater_show", describe()) {
            putAny("action", "show")
        }
        resumeAd()
    }

    override fun showErrorUi(errMessage: String) {
        binding.statusView.showError(errMessage)
        pausePlayback()
    }

    override fun showLoadingUi() {
        binding.statusView.showLoading()
    }

    /**
     * Refresh and load-more callbacks are registered only once the success UI is shown.
     */
    override fun showSuccessUi() {
        binding.refreshLayout.onRefresh(::onRefresh).onLoadMore(::onLoadMore)
    }

    private fun onRefresh(refreshLayout: PageRefreshLayout) {
        viewModel.theaterRecommend()
    }

    private fun onLoadMore(refreshLayout: PageRefreshLayout) {
        viewModel.loadMoreRecommend()
    }

    /**
     * Updates every item with the event's parent_id. is_collect becomes 1 or 0 and collect_number
     * moves by one. Events with source 3, which onFollowClick posts, toggle followVO; any other
     * source resyncs the binding from the model.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleFollowChangeEvent(followEvent: FollowChangeEvent) {
        logDebug(
            "FollowChangeEvent target id:${followEvent.targetId}", "handleFollowChangeEvent"
        )
        dataList.forEachIndexed { index, videoPlayItem ->
            videoPlayItem.recommendVideo?.let { model ->
                if (model.parent_id == followEvent.targetId) {
                    model.is_collect = if (followEvent.isFollow) {
                        1
                    } else {
                        0
                    }
                    if (followEvent.isFollow) {
                        model.collect_number = model.collect_number + 1
                    } else {
                        model.collect_number = model.collect_number - 1
                    }
                    if (followEvent.source == 3) {
                        model.followVO?.toggle()
                    } else {
                        model.syncBindingFollowInfo()
                    }
                }
            }
        }
    }

    /**
     * Only events with num == 1 are applied. A null like_num counts as 0 when liking and as 1 when
     * unliking, so a null count becomes 1 or 0. Source 3, posted by toggleLocalLike, toggles
     * likeVO; any other source resyncs the binding.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleLikeChangeEvent(likeChangeEvent: LikeChangeEvent) {
        logDebug(
            "handleLikeChangeEvent target id:${likeChangeEvent.targetId}", "handleLikeChangeEvent"
        )
        dataList.forEach { videoPlayItem ->
            videoPlayItem.recommendVideo?.let { model ->
                if (model.parent_id == likeChangeEvent.targetId) {
                    if (likeChangeEvent.num == 1) {
                        model.is_like = likeChangeEvent.isLike
                        if (likeChangeEvent.isLike) {
                            model.like_num = (model.like_num ?: 0) + 1
                        } else {
                            model.like_num = (model.like_num ?: 1) - 1
                        }
                        if (likeChangeEvent.source == 3) {
                            model.likeVO?.toggle()
                        } else {
                            model.syncBindingLikeInfo()
                        }
                    }
                }
            }
        }
    }

    /**
     * Another component asks for play or pause. Resuming also restarts the gold timer before
     * resumePlayer checks its own conditions.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlePlayerChangeEvent(event: PlayerChangeEvent) {
        if (event.isPlayer) {
            FloatGoldJobPresent.goldTimer.startJob()
            resumePlayer()
        } else {
            pausePlayback()
        }
    }

    /**
     * A sticky event with level 1119 shows the swipe-left guide animation once, and only when the
     * remote switch allows it. The view removes itself when the animation ends, and the animation
     * is cancelled if the view lifecycle is destroyed first.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun receiveStickyEvent(event: ValueHolder<Any>) {
        if (event.level == 1119 && ConfigPresenter.getSwiptDialogEnable()) {
            lifecycleScope.launchWhenResumed {
                with(binding) {
                    if (!swipeLeftGuideStub.isInflated) {
                        val view = swipeLeftGuideStub.viewStub?.inflate()
                        view?.let {
                            DataBindingUtil.getBinding<DialogSwipeLeftBinding>(view)?.let { swipeBinding ->
                                val observer = object : DefaultLifecycleObserver {
                                    override fun onDestroy(owner: LifecycleOwner) {
                                        swipeBinding.animationView.cancelAnimation()
                                    }
                                }
                                swipeBinding.animationView.playAnimation()
                                viewLifecycleOwner.lifecycle.addObserver(observer)
                                swipeBinding.animationView.addAnimatorListener(object : AnimatorListenerAdapter() {
                                    override fun onAnimationEnd(animation: Animator) {
                                        (view.parent as? ViewGroup)?.removeView(view)
                                    }
                                })
                            }
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(event: ValueHolder<Any>) {
        // 1116 restarts the gold timer; 1120 clears every followed flag in the feed and lowers
        // each count by one; 1124 reloads the recommendations.
        when (event.level) {

            1116 -> FloatGoldJobPresent.goldTimer.startJob()

            1120 -> {
                dataList.forEachIndexed { index, videoPlayItem ->
                    val recommendVideo = videoPlayItem.recommendVideo
                    if (recommendVideo?.is_collect == 1) {
                        recommendVideo.is_collect = 0
                        recommendVideo.collect_number -= 1
                        recommendVideo.syncBindingFollowInfo()
                    }
                }
            }

            1124 -> {
                viewModel.theaterRecommend()
            }
        }
    }

    /**
     * Takes the ad configuration for trigger 11, whose ad_put_rules_info feeds buildPlayItems, and
     * loads an ad ahead of time when the recommendation ad switch is on. This must run before the
     * first list is built.
     */
    private fun initBarrageConfig() {
        adConfig = ConfigPresenter.getAdConfig()
            ?.getAdConfigBeanByTrigger(11)
        if (AdManager.isRecommendFendeLinEnabled()) {
            adManager.loadFendeLin(context = requireActivity())
        }
    }

    /**
     * Inflates the shared player layout with no parent, since addPlayerView attaches it later, and
     * binds it to the engine. It then installs all engine callbacks and the seek bar listener.
     */
    private fun initTTPlayerEngine() {
        val itemBinding = DataBindingUtil.inflate<ItemVideoPlayBinding>(
            LayoutInflater.from(
                requireContext()
            ), R.layout.item_video_play, null, false
        )
        this.itemBinding = itemBinding
        itemBinding.setVariable(16, viewState)
        itemBinding.setLifecycleOwner(viewLifecycleOwner)

        playerEngine.bindPlayBinding(itemBinding)
        // The filing label shows only while progress is at or below getFilingShowMillis. For
        // example, with a limit of 3000 it shows at 2500 and clears at 3100.
        playerEngine.progressCallback = { engine, item, progress ->
            item?.recommendVideo?.let { video ->
                if (video == currentVideo && !seeking) {
                    itemBinding.seekBar.progress = progress
                    itemBinding.currentTime.text = TimeDateUtils.formatMinutesSeconds(progress)
                }
                val currentItemBinding = this@VideoFragment.itemBinding
                    ?: return@let
                if (!currentVideo?.filing.isNullOrEmpty() && progress <= viewModel.getFilingShowMillis()) {
                    currentItemBinding.tvTheaterIdentifier.text = currentVideo?.filing
                } else {
                    currentItemBinding.tvTheaterIdentifier.text = null
                }
            }
        }

        // Once the current item is prepared, the seek bar range becomes the engine's duration and
        // the time labels reset to zero.
        playerEngine.preparedCallback = { engine, item ->
            item?.recommendVideo?.let { video ->
                if (video == currentVideo) {
                    itemBinding.seekBar.max = engine.duration
                    itemBinding.seekBar.progress = 0
                    itemBinding.currentTime.text = TimeDateUtils.formatMinutesSeconds(0)
                    itemBinding.maxTime.text = TimeDateUtils.formatMinutesSeconds(engine.duration)
                }
            }
        }

        // If playback starts after the fragment has left the resumed state, for example after an
        // async prepare, it is paused at once so it does not play in the background.
        playerEngine.playCallback = { engine, item, _ ->
            item?.recommendVideo?.let { bean ->
                reportWatchStart(bean)
                itemBinding.seekBar.max = engine.duration
                itemBinding.maxTime.text = TimeDateUtils.formatMinutesSeconds(engine.duration)
                itemBinding.imgPlay.visibility = View.GONE
                barrageController.startDanmaku()
                if (!isResumed) {
                    pausePlayback()
                }
            }
        }

        // Playback counts as complete when it stopped within 300 of the end, so a max of 60000
        // with progress 59800 is complete. An incomplete stop on an expired source is resumed from
        // the same progress once the fragment is resumed, with the expiry check skipped.
        playerEngine.finishCallback = { engine, item, _, maxDuration, progress ->
            val isComplete = maxDuration > 0 && maxDuration - progress <= 300
            reportWatch(item?.recommendVideo, progress, isComplete)
            barrageController.pauseDanmaku()
            if (engine.strategySource.isSourceExpired()) {
                if (!isComplete) {
                    lifecycleScope.launchWhenResumed {
                        resumePlayer(false, progress)
                    }
                }
            }
        }

        // For the current item, error -499897 is handled as a failed authorization. The list URLs
        // are replaced, and a new URL is fetched only if the current item's source is still
        // expired after the replacement. Errors from other items only log a message.
        playerEngine.errorCallback = { _, item, error ->
            logDebug(error, "TTVideoEngineMyLog")
            item?.recommendVideo?.let { bean ->
                if (bean == currentVideo) {
                    itemBinding.imgPlay.visibility = View.VISIBLE
                    if (error?.code == -499897) {
                        logMessage("播放器鉴权失败")
                        if (viewModel.replacePlayList(dataList) && isPageResumed()) {
                            playerEngine.prepareStrategySources(dataList)
                        }
                        if (dataList.getOrNull(currentPosition)?.source.isSourceExpired() == true) {
                            viewModel.fetchPlayUrl()
                        } else {
                            logMessage("播放器防盗链过期，但是itemList中的Url已经被替换")
                        }
                    }
                } else {
                    logMessage("其他引擎报错了防盗链过期")
                }


            }
        }

        // When the current video finishes, the end view appears over its holder and the seek bar
        // is locked until another page is selected or the fragment pauses. This applies only to
        // video holders, not ad holders.
        playerEngine.completionCallback = { _, item ->
            item?.recommendVideo?.let { bean ->
                if (bean == currentVideo) {
                    val holderBinding = currBinding as? HolderPlayVideoRecommendV2Binding
                    if (holderBinding != null) {
                        mAdapter?.showEndView(holderBinding, bean)
                        itemBinding.seekBar.isEnabled = false
                        ActionLogger.reportShow("pop_drama_end_view", describe()) {
                            putAny("theater_id", bean.parent_id)
                        }
                        if (barrageController.isReportPopShowing) {
                            barrageController.dismissReportPop()
                        }
                        logDebug(
                            "video complete", "TTVideoEngineMyLog"
                        )
                    }
                }
            }
        }

        // While dragging, only the time label follows the thumb. On release, the player and
        // danmaku both seek to the chosen progress.
        itemBinding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    itemBinding.currentTime.text = TimeDateUtils.formatMinutesSeconds(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                seeking = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                seeking = false
                playerEngine.seekTo(seekBar.progress)
                barrageController.seekDanmaku((seekBar.progress).toLong())
            }
        })
    }

    /**
     * The from argument is not used; the follow button is always re-enabled.
     */
    private fun enableFollow(videoBean: RecommendVideoBean, from: String?) {
        videoBean.followVO?.enable?.set(true)
    }

    /**
     * Does nothing while the task dialog or barrage input is open or the fragment is not resumed,
     * and only acts when the engine is paused with a current video. If the source has a positive
     * expiry tag at or before server time, or there is no source, it swaps in the refreshed item;
     * otherwise it just plays. An expiry tag of 0 never counts as expired.
     */
    private fun resumePlayer(checkExpiry: Boolean = true, progressBeforeExpiry: Int? = null) {
        logMessage("resumePlayer")
        if (activity?.supportFragmentManager?.findFragmentByTag("today_task_dialog") != null) {
            return
        }
        if (BarragePlayController.inputDialogShowing) {
            return
        }
        if (!isResumed) {
            return
        }
        if (playerEngine.isPaused() && currentVideo != null) {
            if (checkExpiry) {
                viewModel.checkPlayUrlTime()
            }
            val source = playerEngine.strategySource
            val expiryTime = source.getSourceTag()
            val leftTime = expiryTime - ServerTimePresent.getServiceTime()
            if ((expiryTime > 0L && leftTime <= 0L) || source == null) {
                logMessage("正在播放的源已经过期")
                if (viewModel.replacePlayList(dataList) && pageResumed) {
                    playerEngine.prepareStrategySources(dataList)
                }
                val item = dataList.getOrNull(currentPosition)
                // The fresh source is used only if the item at currentPosition is still the same
                // theater_id and carries an unexpired positive tag. Playback continues from the
                // progress passed in or from the engine's current position.
                if (item != null && item.recommendVideo?.theater_id == currentVideo?.theater_id) {
                    val tag = item.source?.tag() as? Long
                    if ((tag ?: 0L) > 0L && !item.source.isSourceExpired()) {
                        val progress = progressBeforeExpiry ?: playerEngine.currentPosition
                        logMessage("替换未过期的源,进度为：$progress")
                        playerEngine.applySource(item, false)
                        playerEngine.seekTo(progress)
                        barrageController.seekDanmaku((progress).toLong())
                        playerEngine.play()
                    }
                }
            } else {
                playerEngine.play()
            }
        }
    }

    /**
     * Resets the shared player UI, then detaches it from its previous page before adding it here,
     * because an Android view can have only one parent at a time.
     */
    private fun addPlayerView(layout: FrameLayout) {
        itemBinding?.let {
            it.imgPlay.visibility = View.GONE
            it.seekBar.progress = 0
            it.enterInfoLayBg.visibility = View.GONE
            it.executePendingBindings()
            val parent = it.root.parent
            if (parent != null) {
                (parent as ViewGroup).removeView(it.root)
            }
            layout.addView(it.root)
        }
    }

    /**
     * Restarting the danmaku session before binding the view gives each page a new barrage
     * session.
     */
    private fun attachBarrage() {
        val itemBinding = itemBinding ?: return
        prepareBarrage()
        barrageController.bindView(itemBinding.barrageView)
    }

    /**
     * A negative position is clamped to 0 for playback, but the early return compares the raw
     * value, so a repeated -1 is ignored. The leaving page's ad is destroyed, and the previous
     * page job is cancelled so fast swipes only finish for the last selected page.
     */
    private fun changePageAndPlay(position: Int) {
        val targetPosition = maxOf(position, 0)
        if (position == currentPosition) {
            return
        }
        dataList.getOrNull(currentPosition)?.let {
            it.ad?.destroyAd()
            it.ad = null
        }
        scrollForward = targetPosition >= currentPosition
        currentPosition = targetPosition
        playerEngine.pause()
        cancelAllPreloads()
        changePageJob?.cancel()
        changePageJob = lifecycleScope.launch(Dispatchers.Main) {
            val item = dataList.getOrNull(targetPosition) ?: return@launch
            currentVideo = item.recommendVideo
            // The binding lookup can suspend for up to about a second while the page is laid out.
            // Only video holders get the player; ad slots skip straight to preloading.
            val pageBinding = getCurrBinding<ViewDataBinding>(targetPosition)
            if (pageBinding is HolderPlayVideoRecommendV2Binding) {
                addPlayerView(pageBinding.videoContainer)
                showEnterInfoBg(currentVideo)
                playVideo(targetPosition)
            }
            preloadAround(targetPosition)
            processLogicWhenIdle()
        }
    }

    /**
     * Pauses before opening the input dialog so the danmaku timestamp equals the frame the user
     * saw. A saved draft is passed in and cleared, and closing the dialog resumes playback.
     */
    private fun showBarrageInputView(bean: RecommendVideoBean) {
        pausePlayback()
        val progress = playerEngine.currentPosition
        barrageController.showBarrageInput(
            childFragmentManager,
            BarrageInputData(bean.parent_id, bean.theater_id, bean.num, progress.toLong(), viewModel.takePendingContent()),
            object : BarrageInputDialog.DialogListener {
                override fun onInserted() {
                    viewModel.takePendingContent()
                }

                override fun onStatusChanged() {
                    ActionLogger.reportClick("page_preferred_theater-danmu_open_close_button-click", describe()) {
                        putAny("page", describe())
                        putAny("theater_id", bean.parent_id)
                    }
                }

                override fun onSubmitted() {
                    ActionLogger.reportClick("page_preferred_theater-send_danmu_button-click", describe()) {
                        putAny("theater_id", bean.parent_id)
                    }
                }

                override fun onDraftSaved(text: String) {
                    viewModel.setPendingContent(text)
                }

                override fun onDismiss() {
                    resumePlayer()
                }
            },
            object : BarrageInputDialog.TaskTipListener {
                override fun onTaskSuccess(text: String, highlight: String) {
                    lifecycleScope.launch {
                        TaskCompleteHelper.showCompleteToast(text, highlight)
                    }
                }

                override fun onTaskReward(text: String, highlight: String) {
                    TaskCompleteHelper.showCompleteToast(text, highlight)
                    TaskCompleteHelper.reportBarrageTask(text, describe())
                }
            })
    }

    /**
     * Only children whose adapter item is an ad slot and which are at least partly on screen start
     * an ad load; onAdItemAttached ignores slots already requested.
     */
    private fun onListScrolled() {
        val childCount = binding.shortVideoRecycler.childCount
        for (i in 0 until childCount) {
            val childAt = binding.shortVideoRecycler.getChildAt(i) ?: continue
            val childAdapterPosition = binding.shortVideoRecycler.getChildAdapterPosition(childAt)
            val item = dataList[childAdapterPosition]
            if (item.isTypeOneOrTwo() && childAt.getGlobalVisibleRect(visibleRect)) {
                onAdItemAttached(childAdapterPosition)
            }
        }
    }

    /**
     * show_first 0 hides the banner. 1 shows it if either top_desc or num7uv_person_desc is
     * present. 2 shows it if c_title is present and also reports the book-operation impression.
     * Any other value leaves the banner unchanged.
     */
    @SuppressLint("SetTextI18n")
    private fun showEnterInfoBg(bean: RecommendVideoBean?) {
        if (bean == null) {
            return
        }
        when (bean.show_first) {
            0 -> itemBinding?.enterInfoLayBg?.visibility = View.GONE
            1 -> {
                if (bean.top_desc.isNullOrEmpty() && bean.num7uv_person_desc.isNullOrEmpty()) {
                    itemBinding?.enterInfoLayBg?.visibility = View.GONE
                } else {
                    itemBinding?.enterInfoLayBg?.visibility = View.VISIBLE
                }
            }

            2 -> {
                if (bean.c_title.isNullOrEmpty()) {
                    itemBinding?.enterInfoLayBg?.visibility = View.GONE
                } else {
                    itemBinding?.enterInfoLayBg?.visibility = View.VISIBLE
                    ActionLogger.reportShow("page_preferred_theater-book_operation-show", PageSourceManager.getPageSourceOrDefault("")) {
                        putAny("element_id", bean.parent_id)
                    }
                }
            }
        }
    }

    /**
     * The adapter only reports user actions; each listener sends them to a method of this fragment
     * or opens the detail screen.
     */
    private fun createAdapter(): VideoRecommendAdapter {
        val adapter = VideoRecommendAdapter(viewLifecycleOwner, viewModel)
        adapter.onWatchListener = { onLookClick(it) }
        adapter.onFollowListener = { onFollowClick(it) }
        adapter.onLikeListener = { onTheaterLike(it) }
        adapter.onShareListener = { bean, position -> onShareClick(bean, position) }
        adapter.onDanmuListener = { recommendBean -> showBarrageInputView(recommendBean) }
        // For kind 2 the detail screen receives num + 1, otherwise 0, and from is 2 when num is 0
        // and 1 otherwise. For example, kind 2 with num 4 opens with 5 and from 1.
        adapter.onEnterListener = { bean ->
            val num = if (bean.getKind() == 2) bean.num + 1 else 0
            ShortVideoActivity2.start(
                bean.parent_id, if (bean.num == 0) 2 else 1, bean.title, bean.material_id.toString(), num
            )
        }
        adapter.actionListener = object : VideoRecommendAdapter.ActionListener {
            // Taps are attributed to the current page, which onItemClick uses to ignore stale
            // taps.
            override fun onSelect(bean: RecommendVideoBean) = onItemClick(currentPosition, bean)

            // Closing an ad stops its countdown and scrolls one page on, unless that would go past
            // the last item.
            override fun onDismiss() {
                stopAdAutoJump()
                val position = currentPosition.takeIf { it >= 0 } ?: 0
                val nextPosition = position + 1
                if (nextPosition < (mAdapter?.getDataCount() ?: 0)) {
                    binding.shortVideoRecycler.smoothScrollToPosition(nextPosition)
                }
            }
        }
        adapter.endViewListener = object : VideoRecommendAdapter.OnEndViewListener {
            override fun onNextClick() {
                binding.shortVideoRecycler.smoothScrollToPosition(currentPosition + 1)
            }

            override fun onContinueClick(bean: RecommendVideoBean) {
                ActionLogger.reportClick("pop_drama_end_click", describe()) {
                    putAny("page", describe())
                }
                val num = if (bean.getKind() == 2) bean.num + 1 else 0
                val from = if (bean.num == 0) 2 else 1
                ShortVideoActivity2.start(
                    bean.parent_id, from, bean.title, bean.material_id.toString(), num
                )
            }
        }
        return adapter
    }

    /**
     * Aims at the page after the current one as it is now. The countdown loses 1000 ms per second
     * only while pageResumed is true, so 3000 left reaches 0 after three resumed seconds and
     * scrolls if the target exists. stopAdAutoJump then cancels this job and resets the time.
     */
    private fun startAdAutoJump() {
        if (autoJumpJob?.isActive == true) {
            stopAdAutoJump()
        }
        autoJumpTargetPosition = currentPosition + 1
        Log.d(
            "ShortVideoActivity2",
            "startAdAutoJump1 autoJumpTime=$autoJumpTime, mAutoJumpTargetPosition=$autoJumpTargetPosition, mCurrentPosition=$currentPosition"
        )
        autoJumpJob = lifecycleScope.launch {
            while (autoJumpTime >= 0L) {
                delay(1000L)
                if (isPageResumed()) {
                    autoJumpTime -= 1000
                }
                Log.d("ShortVideoActivity2", "startAdAutoJump2 autoJumpTime=$autoJumpTime")
                if (autoJumpTime <= 0L) {
                    val targetPosition = autoJumpTargetPosition
                    Log.d(
                        "ShortVideoActivity2",
                        "startAdAutoJump3 autoJumpTime=$autoJumpTime, mAutoJumpTargetPosition=$autoJumpTargetPosition, mCurrentPosition=$currentPosition"
                    )
                    stopAdAutoJump()
                    if (targetPosition < (mAdapter?.getDataCount() ?: 0)) {
                        binding.shortVideoRecycler.smoothScrollToPosition(targetPosition)
                    }
                }
            }
        }
    }

    /**
     * Public so other code can stop the countdown. Resets the target and reloads the configured
     * duration, so the next countdown starts full.
     */
    fun stopAdAutoJump() {
        autoJumpJob?.cancel()
        autoJumpJob = null
        autoJumpTime = getAutoJumpTime()
        autoJumpTargetPosition = -1
    }

    /**
     * Resumes the ad object attached to the current item, if any; video items normally have none.
     */
    private fun resumeAd() {
        dataList.getOrNull(currentPosition)?.ad?.onResume()
    }

    /**
     * Only a video item (itemType 0) at the current position opens its detail screen with from
     * value 25; ad slots are ignored.
     */
    private fun triggerLeftSwipeJump() {
        val item = mAdapter?.models?.getOrNull(currentPosition) as? VideoPlayItem ?: return
        val bean = item.takeIf { it.itemType == 0 }?.recommendVideo ?: return
        ActionLogger.reportAction("page_preferred_theater-theater-slide_left") {
            putAny("action", "slide_left")
            putAny("page", describe())
            putAny("element_type", "theater")
            putAny("element_id", bean.parent_id)
        }
        ShortVideoActivity2.start(bean.parent_id, 25, bean.title, bean.material_id.toString())
    }

    /**
     * itemIndex counts videos across calls. A slot is added before the video whose count equals
     * interval × adInsertCount + start. With start 3 and interval 5, slots go before the 3rd, 8th
     * and 13th videos. With start 0 the first target is 0, which itemIndex never equals after its
     * increment, so no slot is inserted.
     */
    private fun buildPlayItems(sortList: ArrayList<RecommendVideoBean>): ArrayList<VideoPlayItem> {
        val list = ArrayList<VideoPlayItem>()
        val rulesInfo = adConfig?.ad_put_rules_info
        val start = rulesInfo?.start ?: 0
        val interval = rulesInfo?.interval ?: 0
        for (bean in sortList) {
            itemIndex++
            // 按配置的起始位置和间隔插入广告占位
            if (AdManager.isRecommendFendeLinEnabled() && interval > 0) {
                if (itemIndex == interval * adInsertCount + start) {
                    adInsertCount++
                    list.add(VideoPlayItem(null, "", 1))
                }
            }
            // Each video gets a direct source made from its ids and URL. A missing expiry time
            // becomes 0, which resumePlayer treats as never expiring.
            val item = VideoPlayItem(
                createDirectSource(
                    bean.parent_id, bean.theater_id, bean.num, bean.video_url,
                    bean.video_expiry_time ?: 0L
                ),
                bean.vframe0_image_url, 0
            )
            item.recommendVideo = bean
            list.add(item)
        }
        return list
    }

    /**
     * An ad slot with no ad object is skipped in the direction of the last page change, so an
     * empty slot reached by swiping up goes to the previous page.
     */
    private fun jumpToNextIfAdEmpty(position: Int) {
        val item = dataList.getOrNull(position)
        if (item != null && item.isTypeOneOrTwo() && item.ad == null) {
            val target = if (scrollForward) position + 1 else position - 1
            binding.shortVideoRecycler.smoothScrollToPosition(target)
        }
    }

    /**
     * Returns null while the page is not laid out; DataBindingUtil.bind returns the binding
     * already attached to the view when there is one.
     */
    private fun <T : ViewDataBinding> findViewBinding(position: Int): T? {
        val view = mLayoutManager?.findViewByPosition(position) ?: return null
        val viewBinding = DataBindingUtil.bind<T>(view)
        logDebug("findViewBinding bind?:$viewBinding", "findViewBinding")
        return viewBinding
    }

    /**
     * Engine sources are prepared only when resumed; otherwise onResume prepares them.
     * notifyDataSetChanged redraws every page, which triggers onPageAttached for the first play.
     */
    private fun setDataList(list: ArrayList<VideoPlayItem>) {
        dataList.clear()
        dataList.addAll(list)
        if (pageResumed) {
            playerEngine.prepareStrategySources(list)
        }
        mAdapter?.models = dataList
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * Groups A, B and C use their own value from the A/B map when the map has an entry for them.
     * Every other case reads show_jump_ad_time. A missing or non-numeric value gives 600000, which
     * is ten minutes in the countdown's milliseconds.
     */
    private fun getAutoJumpTime(): Long {
        val map = RemoteConfig.getValue("show_jump_ad_time_abtest", HashMap<String, String>(0))
        val group = ABTestPresenter.getGroup("draw_auto_play", "M")
        return if (map.isNotEmpty() && group.isNotEmpty() && map.containsKey(group) &&
            (TextUtils.equals("A", group) || TextUtils.equals("B", group) || TextUtils.equals("C", group))
        ) {
            (map[group] ?: "").toLongOrNull() ?: 600000L
        } else {
            RemoteConfig.getValue("show_jump_ad_time", "").toLongOrNull() ?: 600000L
        }
    }

    /**
     * Sets currBinding as a side effect. After the first lookup it retries up to five more times,
     * 200 ms apart, so it gives up after about one second and returns null.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T : ViewDataBinding> getCurrBinding(position: Int): T? {
        currBinding = findViewBinding(position)
        var leftTime = 5
        // 条目视图可能尚未完成布局，间隔重试查找
        while (leftTime > 0 && currBinding == null) {
            logDebug("curItemBinding null and retry,leftTime: $leftTime", TAG)
            leftTime--
            delay(200L)
            currBinding = findViewBinding(position)
        }
        if (currBinding == null) {
            logDebug("curItemBinding null and stop", "jumpIndex")
        }
        logDebug("curItemBinding find position good:$currBinding", TAG)
        return currBinding as? T
    }

    /**
     * Sets the loading style and dark theme; retry reloads the recommendations.
     */
    private fun initial(view: StatusView) {
        view.useLottieLoading()
        view.applyDarkTheme()
        view.setRetryListener {
            viewModel.theaterRecommend()
        }
    }

    fun isPageResumed(): Boolean {
        return pageResumed
    }

    /**
     * Danmaku are fetched by the item's theater_id and seeked to the player's position in
     * milliseconds. They start only if barrages are enabled and the player is already playing;
     * otherwise playCallback starts them.
     */
    private fun loadBarrage(position: Int) {
        val bean = dataList.getOrNull(position)?.recommendVideo ?: return
        val theaterId = bean.theater_id
        lifecycleScope.launch {
            val list = viewModel.loadBarrage(theaterId)
            barrageController.updateDanmakuData(list.toMutableList())
            val progress = playerEngine.currentPosition
            barrageController.seekDanmaku((progress).toLong())
            if (barrageController.isEnabled && playerEngine.isPlaying()) {
                barrageController.startDanmaku()
            }
        }
    }

    /**
     * The first callback means an ad is showing and should start the countdown. The second means
     * no ad and the slot should be skipped. The third stops the countdown. If the user is
     * touching, or the layout manager is null, and the slot is not current, the action is flagged
     * for processLogicWhenIdle instead.
     */
    private fun loadDrawFeedAd(layout: FrameLayout, position: Int) {
        val adapter = mAdapter ?: return
        val item = adapter.models?.getOrNull(position) as? VideoPlayItem ?: return
        adManager.requestFendeLin(layout, item, {
            logInfo("isMoving=${mLayoutManager?.touching}", "ShortVideoActivity2")
            if (mLayoutManager?.touching != false && position != currentPosition) {
                needAutoJumpCountdownWhenIdle = true
            } else {
                needAutoJumpCountdownWhenIdle = false
                startAdAutoJump()
            }
        }, {
            if (mLayoutManager?.touching != false && position != currentPosition) {
                needJumpNextWhenIdle = true
            } else {
                needJumpNextWhenIdle = false
                jumpToNextIfAdEmpty(position)
            }
        }, {
            stopAdAutoJump()
        })
    }

    /**
     * Runs on the main thread because getCurrBinding suspends. Ad slots already requested are
     * ignored, and only itemType 1 actually requests an ad. itemType 2 gets its binding looked up
     * but no request.
     */
    private fun onAdItemAttached(position: Int) {
        lifecycleScope.launch(Dispatchers.Main) {
            val item = dataList[position]
            logInfo("onAdItemAttached position=$position, it.viewType=${item.itemType}", "ShortVideoActivity2")
            if (!item.isTypeOneOrTwo() || item.adRequested) {
                return@launch
            }
            val oldBinding = currBinding
            // A previous ad holder left in currBinding has its container emptied so its old ad
            // view does not stay attached.
            if (oldBinding is HolderPlayVideoRecommendAdBinding) {
                oldBinding.adContainer.removeAllViews()
            }
            // This replaces currBinding with the ad page's binding; it is set back to the current
            // page's binding when the ad page is not the current one.
            val adBinding = getCurrBinding<HolderPlayVideoRecommendAdBinding>(position)
            if (position != currentPosition) {
                currBinding = findViewBinding<ViewDataBinding>(currentPosition)
            }
            adBinding ?: return@launch
            if (item.itemType == 1) {
                item.adRequested = true
                onAdBindingReady(position, adBinding)
            }
        }
    }

    private fun onAdBindingReady(position: Int, curItemBinding: HolderPlayVideoRecommendAdBinding) {
        loadDrawFeedAd(curItemBinding.adContainer, position)
    }

    /**
     * Unfollow or follow goes through the view model. The MediatorLiveData re-enables the button
     * when the request ends. On success, a source-3 FollowChangeEvent updates every matching item,
     * and after a follow the user sees either the notification prompt or the follow tip.
     */
    private fun onFollowClick(bean: RecommendVideoBean?) {
        if (bean == null) {
            return
        }
        ActionLogger.reportClick("page_recommand_click_follow", describe()) {
            putAny("element_id", bean.parent_id)
        }
        if (bean.is_collect == 1) {
            val data = MediatorLiveData<String>()
            data.observe(this) { enableFollow(bean, it) }
            viewModel.unfollowTheater(bean.getKind(), bean.parent_id, data)?.observe(viewLifecycleOwner) {
                EventBus.getDefault().post(FollowChangeEvent(bean.parent_id, false).apply { source = 3 })
            }
        } else {
            val data = MediatorLiveData<String>()
            data.observe(this) { enableFollow(bean, it) }
            viewModel.followTheater(bean.getKind(), bean.getCollectTargetId(), data, false)?.observe(viewLifecycleOwner) {
                EventBus.getDefault().post(FollowChangeEvent(bean.parent_id, true).apply { source = 3 })
                if (!NotificationUtils.areNotificationsEnabled()) {
                    viewModel.showNotice()
                } else {
                    FollowActionUtil.showFollowTip(true)
                }
            }
        }
    }

    /**
     * The current position is passed in at tap time, and taps after the page has changed are
     * dropped. One tap toggles play and pause; a second tap within 300 ms likes a video not yet
     * liked and never removes a like.
     */
    private fun onItemClick(position: Int, bean: RecommendVideoBean?) {
        clickJob = lifecycleScope.launch {
            clickCount = clickCount + 1
            // 首次点击等待 300ms 区分单击与双击
            if (clickCount == 1) {
                delay(300L)
            } else {
                // lifecycleScope uses the immediate main dispatcher, so this body starts before
                // clickJob is reassigned. The cancel therefore hits the first tap's job, which is
                // still waiting in its delay.
                clickJob?.cancel()
            }
            if (position != currentPosition) {
                clickCount = 0
                clickJob?.cancel()
                return@launch
            }
            if (clickCount == 1) {
                if (playerEngine.isPaused()) {
                    resumePlayer()
                } else if (playerEngine.isPlaying()) {
                    pausePlayback()
                }
            } else {
                if (bean != null && !bean.is_like) {
                    onTheaterLike(bean)
                }
            }
            clickCount = 0
        }
    }

    /**
     * Flips the local flag and posts a source-3 event; handleLikeChangeEvent then adjusts like_num
     * and toggles likeVO on every matching item.
     */
    private fun toggleLocalLike(bean: RecommendVideoBean) {
        val isLike = !bean.is_like
        bean.is_like = isLike
        EventBus.getDefault().post(LikeChangeEvent(bean.parent_id, 1, isLike).apply { source = 3 })
    }

    /**
     * Kind 2 opens the detail screen at the same episode and at the player's position in whole
     * seconds, so 83500 ms becomes 83. Other kinds start at 0, and from is 36 when num is
     * non-zero, else 2.
     */
    private fun onLookClick(bean: RecommendVideoBean?) {
        if (bean == null) {
            return
        }
        ActionLogger.reportClick("page_recommand_click_look_drama", describe()) {
            putAny("page", describe())
            putAny("element_id", bean.parent_id)
        }
        val num: Int
        val seconds: Int
        if (bean.getKind() == 2) {
            num = bean.num
            seconds = playerEngine.currentPosition / 1000
        } else {
            num = 0
            seconds = 0
        }
        val from = if (bean.num != 0) 36 else 2
        ShortVideoActivity2.start(
            bean.parent_id, from, bean.title, bean.material_id.toString(), num, seconds
        )
    }

    /**
     * Clears the ad counters before the automatic refresh so the reloaded list places ad slots
     * from the beginning again.
     */
    private fun scrollToTop() {
        adInsertCount = 0
        itemIndex = 0
        binding.shortVideoRecycler.scrollToPosition(0)
        binding.refreshLayout.autoRefresh()
    }

    /**
     * The dialog shares currentVideo's share fields, while the reports use the tapped bean's ids.
     */
    private fun onShareClick(bean: RecommendVideoBean?, position: Int) {
        if (bean == null) {
            return
        }
        val parentId = bean.parent_id
        val num = bean.num
        ActionLogger.reportClick("page_recommand_click_share", describe()) {
            putAny("theater_id", parentId)
            putAny("theater_number", num)
        }
        ActionLogger.reportShow("share_pop_view", describe()) {
            putAny("action", "show")
            putAny("page", describe())
            putAny("parent_element_type", "theater")
            putAny("parent_element_id", parentId)
            putAny("element_type", "share_pop")
            putAny("element_id", "share_pop")
            putAny("theater_id", parentId)
            putAny("theater_number", num)
            putAny("parent_theater_number", num)
            putAny("element_args-parent_theater_number", num)
        }
        val dialog = ShareDialog()
        dialog.setShareData(
            ShareDataBean(
                currentVideo?.share_url,
                currentVideo?.share_title,
                currentVideo?.share_introduction,
                currentVideo?.share_cover
            )
        )
        dialog.setFrom("from_find")
        dialog.setShareListener(object : ShareDialog.ShareListener {
            override fun onShare(sharePlatform: SharePlatform) {
                // The when covers both platforms and gives each its display name and report event.
                val (platformName, event) = when (sharePlatform) {
                    SharePlatform.WEI_XIN -> "微信" to "pop_share_wechat"
                    SharePlatform.WEI_XIN_PYQ -> "朋友圈" to "pop_share_circle"
                }
                ActionLogger.reportClick(event, describe()) {
                    putAny("page", describe())
                    putAny("theater_id", parentId)
                    putAny("share_platform", platformName)
                    putAny("theater_number", num)
                }
                // Each chosen platform starts a share request; onShareResult removes this observer
                // after the first value.
                val data = viewModel.shareTheater(bean.getTargetId(), bean.getKind())
                data.observe(this@VideoFragment) { onShareResult(bean, position, data, it) }
            }

            override fun onCancel() {
                ActionLogger.reportClick("pop_share_cancel", describe()) {
                    putAny("page", describe())
                    putAny("theater_id", parentId)
                    putAny("theater_number", num)
                }
            }
        })
        dialog.show(childFragmentManager, "ShareDialog")
    }

    /**
     * A task result counts as a share. It raises share_num, with null treated as 0, and updates
     * the current holder's label, which shows "分享" when the count is 0. It also arms the market
     * check. The tip is queued only for completed results that have both text and highlight.
     */
    internal fun onShareResult(bean: RecommendVideoBean, position: Int, data: LiveData<*>, result: Any?) {
        if (result is BehaviorTaskResultData) {
            needMarketCheck = true
            bean.share_num = (bean.share_num ?: 0) + 1
            if (position == currentPosition) {
                val holderBinding = currBinding as? HolderPlayVideoRecommendV2Binding
                holderBinding?.countText6?.text = bean.share_num?.takeIf { it != 0 }?.toCountText() ?: "分享"
            }
            if (!result.isCompleted) {
                return
            }
            if (result.text.isNullOrEmpty()) {
                return
            }
            if (result.highlight.isNullOrEmpty()) {
                return
            }
            viewModel.delayShareTaskTip(result)
        }
        data.removeObservers(this)
    }

    /**
     * likeTheater returns Unit to only re-enable the button, a String to flip the local like, or a
     * task result to flip it and then show the task tip when complete.
     */
    private fun onTheaterLike(bean: RecommendVideoBean?) {
        if (bean == null) {
            return
        }
        ActionLogger.reportClick("page_recommand_click_like", describe()) {
            putAny("element_id", bean.parent_id)
        }
        lifecycleScope.launch {
            when (val result = viewModel.likeTheater(bean.getTargetId(), bean.getKind(), bean.is_like)) {
                is Unit -> bean.likeVO?.enable(true)
                is String -> toggleLocalLike(bean)
                is BehaviorTaskResultData -> {
                    toggleLocalLike(bean)
                    if (!result.isCompleted) {
                        return@launch
                    }
                    if (result.text.isNullOrEmpty()) {
                        return@launch
                    }
                    if (result.highlight.isNullOrEmpty()) {
                        return@launch
                    }
                    // Waits for the current page's binding and stops without a tip if it cannot be
                    // found.
                    val holderBinding =
                        getCurrBinding<HolderPlayVideoRecommendV2Binding>(currentPosition) ?: return@launch
                    result.isShow.yes {
                        TaskCompleteHelper.showCompleteToast(result.text.orEmpty(), result.highlight.orEmpty())
                    }.otherwise {
                        viewModel.delayShareTaskTip(result)
                    }
                }
            }
        }
    }

    private fun pausePlayback() {
        playerEngine.pause()
    }

    /**
     * Ignored unless the position is still current. Saved progress for an unfinished item is
     * restored in milliseconds, so 42 seconds seeks to 42000, and the record is then reset. The
     * video plays only while the fragment is resumed, but the source is applied in every case.
     */
    private fun playVideo(position: Int) {
        if (position != currentPosition) {
            return
        }
        Log.e("playVideo", "playVideo$position")
        attachBarrage()
        val item = dataList.getOrNull(position) ?: return
        if (item.source == null) {
            return
        }
        playerEngine.applySource(item, true)
        val parentId = item.recommendVideo?.parent_id ?: 0
        var seconds = 0
        val record = lastVideoManager?.getLastVideoInfo(parentId, position)
        if (record != null && !record.isComplete) {
            seconds = record.duration
        }
        if (seconds > 0) {
            playerEngine.seekTo(seconds * 1000)
            lastVideoManager?.reset()
        }
        if (isResumed) {
            playerEngine.play()
        }
        loadBarrage(position)
    }

    /**
     * Preloads the video and cover for the current page and both neighbours; ad slots with no
     * source only preload their cover URL.
     */
    private fun preloadAround(position: Int) {
        dataList.getOrNull(position)?.let { item ->
            item.source?.preloadVideo()
            item.url.preloadCover2(context)
        }
        dataList.getOrNull(position + 1)?.let { item ->
            item.source?.preloadVideo()
            item.url.preloadCover2(context)
        }
        dataList.getOrNull(position - 1)?.let { item ->
            item.source?.preloadVideo()
            item.url.preloadCover2(context)
        }
    }

    /**
     * Runs after each page change: a postponed "no fill" skip or countdown is performed once, and
     * both flags are cleared whether or not they were set.
     */
    private fun processLogicWhenIdle() {
        logInfo(
            "processLogicWhenIdle mNeedJumpNextPositionWhenIdle=$needJumpNextWhenIdle, mNeedAutoJumpCountdownWhenIdle=$needAutoJumpCountdownWhenIdle, mCurrentPosition=$currentPosition",
            "ShortVideoActivity2"
        )
        if (needJumpNextWhenIdle) {
            jumpToNextIfAdEmpty(currentPosition)
        }
        needJumpNextWhenIdle = false
        if (needAutoJumpCountdownWhenIdle) {
            startAdAutoJump()
        }
        needAutoJumpCountdownWhenIdle = false
    }

    /**
     * Starts watch tracking for the item's episode.
     */
    private fun reportWatchStart(bean: RecommendVideoBean?) {
        if (bean != null) {
            VideoWatchPresent.startWatchVideo(bean.parent_id, bean.num, point = 0, source = 0)
        }
    }

    /**
     * Shows the play icon again when the current video stopped early. It then stops watch tracking
     * and saves progress in whole seconds to the last-video record that playVideo reads back.
     */
    private fun reportWatch(bean: RecommendVideoBean?, progress: Int, isComplete: Boolean) {
        if (bean == null) {
            return
        }
        if (!isComplete && bean == currentVideo) {
            itemBinding?.imgPlay?.visibility = View.VISIBLE
        }
        VideoWatchPresent.stopWatchVideo(bean.parent_id, bean.num, 0, isComplete)
        val seconds = progress / 1000
        lastVideoManager?.saveLastVideoInfo(bean.parent_id, bean.theater_id, bean.num, seconds, isComplete, dataList)
    }

    /**
     * Reports upward and downward swipes on the recycler as separate actions.
     */
    private fun reportScroll() {
        binding.shortVideoRecycler.OnScrollReport({
            ActionLogger.reportAction("page_preferred_theater-theater-slide_up", describe()) {
                putAny("page", describe())
            }
        }, {
            ActionLogger.reportAction("page_preferred_theater-theater-slide_down", describe()) {
                putAny("page", describe())
            }
        })
    }

    /**
     * Stops the current danmaku and starts a new session, keeping its value for resetForSession in
     * onDestroy.
     */
    private fun prepareBarrage() {
        barrageController.stopDanmaku()
        barrageToken = barrageController.reloadDanmaku()
    }

    /**
     * The page name shared by PlayerEngine, the ad helper and every report.
     */
    override fun describe(): String {
        return "page_preferred_theater"
    }

    fun isImmersivePage(): Boolean {
        return true
    }

    /**
     * The FlagProvider answer is the remote welfare switch read at construction.
     */
    override fun isEnabled(): Boolean {
        return welfareSwitchOn
    }

    fun isDrawEnabled(): Boolean {
        return drawEnabled
    }

    companion object {

        @JvmStatic
        fun newInstance(): VideoFragment {
            return VideoFragment()
        }
    }
}
