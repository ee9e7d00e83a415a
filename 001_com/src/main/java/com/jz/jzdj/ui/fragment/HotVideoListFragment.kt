/*
 * Runs a vertical, page-snapping feed of hot-ranked dramas. One shared play view, with its
 * surface, seek bar and barrage layer, is moved into whichever page is selected. The view model's
 * hot-list result is turned into VideoPlayItems by toVideoItems and handed to both the adapter and
 * PlayerEngine by setPlayList. The layout manager's page listener then drives changePageAndPlay,
 * which finds the page's binding, moves the play view in, plays and preloads the neighbours.
 * Player callbacks update the seek bar, watch reporting and barrage, and send expired play sources
 * back through the view model and resumePlayer. Shared state (currentPosition, currentBean,
 * playList, isResumed2, canShowDanmaku) ties these paths together, and EventBus handlers keep
 * follow and like counts in playList in step with other screens.
 */
package com.jz.jzdj.ui.fragment

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.Point
import android.os.Handler
import android.os.Looper
import android.util.Log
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
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import app.data.ValueHolder
import com.blankj.utilcode.util.NotificationUtils
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.StateFlag
import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.app.gold.view.TaskCompleteHelper
import com.jz.jzdj.app.player.barrage.BarrageInputDialog
import com.jz.jzdj.app.player.barrage.BarragePlayController
import com.jz.jzdj.app.player.barrage.data.BarrageInputData
import com.jz.jzdj.app.player.lastplay.notify.PlayerNotificationManager
import com.jz.jzdj.app.presenter.AppMarketPresenter
import com.jz.jzdj.app.presenter.FloatGoldJobPresent
import com.jz.jzdj.app.presenter.PreloadCoverCache
import com.jz.jzdj.app.presenter.ServerTimePresent
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.jz.jzdj.app.presenter.preloadCover
import com.jz.jzdj.app.util.FollowActionUtil
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.data.vm.HotListItemVM
import com.jz.jzdj.databinding.FragmentHomeVideoHotBinding
import com.jz.jzdj.databinding.ItemFindHotVideosV2Binding
import com.jz.jzdj.databinding.ItemVideoPlayBinding
import com.jz.jzdj.findtab.view.FindFragment
import com.jz.jzdj.findtab.view.PageVisibilityCallback
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.jz.jzdj.share.ShareDataBean
import com.jz.jzdj.share.ShareDialog
import com.jz.jzdj.share.SharePlatform
import app.shortvideo.VideoPlayItem
import com.jz.jzdj.ui.activity.shortvideo.PlayerEngine
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.activity.shortvideo.VideoHotListAdapter
import player.cancelAllPreloads
import player.createDirectSource
import player.getSourceTag
import player.isSourceExpired
import player.logMessage
import player.preloadVideo
import com.jz.jzdj.ui.dialog.AddFavDialog
import com.jz.jzdj.ui.srl.HomeFeedRefreshHeader
import pager.OnViewPagerListener
import com.jz.jzdj.ui.tiktok.StopDownAbleViewPagerLayoutManager
import com.jz.jzdj.ui.view.HotTopSpaceItemDecoration
import com.jz.jzdj.ui.view.statusview.StatusView
import com.jz.jzdj.ui.viewmodel.HotVideoListViewModel
import com.jz.remote.config.RemoteConfig
import com.jz.xydj.R
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.awaitFront
import com.lib.common.ext.dp
import com.lib.common.ext.formatCount
import com.lib.common.ext.getAppContext
import com.lib.common.ext.getTopActivity
import com.lib.common.ext.logD
import com.lib.common.ext.logI
import com.ixlefen.opensdk.common.core.utils.otherwise
import com.lib.common.ext.OnScrollReport
import com.lib.common.ext.setVisible
import com.lib.common.ext.attachAutoSnap
import com.lib.common.ext.viewClick
import com.ixlefen.opensdk.common.core.utils.yes
import com.lib.common.util.TimeDateUtils
import com.ss.ttvideoengine.TTVideoEngine

import app.event.FollowChangeEvent
import app.event.LikeChangeEvent
import app.event.PlayerChangeEvent
import app.state.FlagHolder
import app.statusview.applyDarkTheme
import app.statusview.setRetryAction
import app.statusview.useLottieLoading
import statusbar.StatusBarUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import kotlin.math.max

/**
 * 热榜列表
 */
class HotVideoListFragment :
    BaseFragment<HotVideoListViewModel, FragmentHomeVideoHotBinding>(R.layout.fragment_home_video_hot),
    StateFlag,
    PageVisibilityCallback {

    // 分享成功后回到页面时触发应用市场弹窗
    private var shareSucceeded = false

    // 正在上报观看的短剧
    private var watchingBean: RecommendVideoBean? = null

    /**
     * Read once when the fragment is constructed; it is true only when the remote value is exactly
     * 1, and isEnabled reports it unchanged.
     */
    private val welfareSwitch =
        RemoteConfig.getValue("find_tab_welfare_switch", 0).toInt() == 1

    override fun isEnabled(): Boolean {
        return welfareSwitch
    }

    /**
     * autoPlayEnabled is a constant true, so this always reports the page as visible.
     */
    override fun isPageVisible(): Boolean {
        return autoPlayEnabled
    }

    private val autoPlayEnabled = true

    /**
     *  是否正在刷新
     */
    private var refreshing = false

    override fun describe(): String {
        return "page_rank"
    }

    /**
     * Created in initView by createAdapter; its models point at playList after setPlayList.
     */
    private var adapter: VideoHotListAdapter? = null

    /**
     * Holds the value returned by reloadDanmaku in releaseBarrage, so onDestroy can pass the
     * latest one to resetForSession.
     */
    private var barrageTag = 0

    /**
     * Set true in onResume and false in onPause. playVideo plays only while it is true,
     * playCallback pauses when it is false, and resumePlayer returns early unless it is true.
     */
    var isResumed2 = false
        private set

    /**
     * Kept so findViewBinding can look up the attached view for a page position.
     */
    private var layoutManager: StopDownAbleViewPagerLayoutManager? = null

    // 是否正在拖动进度条
    private var isDragging2 = false
    /**
     * The single item_video_play binding inflated in initTTPlayerEngine; moveItemView re-parents
     * its root into each selected page, so there is only ever one surface, seek bar and barrage
     * view.
     */
    private var itemBinding: ItemVideoPlayBinding? = null
    /**
     * Side result of getCurrBinding: the binding of the page it last looked up, or null;
     * onShareClick reads it to update the share count.
     */
    private var curItemBinding: ViewDataBinding? = null
    /**
     * Bean of the selected page, set inside changePageAndPlay's coroutine; player callbacks
     * compare their item's bean against it to ignore events for other items.
     */
    internal var currentBean: RecommendVideoBean? = null

    // 连续点击次数
    var clickCount = 0

    /**
     * -1 means no page is selected yet; the loading observer and pull-to-refresh reset it so that
     * the next changePageAndPlay(0) is not skipped by its equality check.
     */
    private var currentPosition = -1
    /**
     * Single source for adapter models, player strategy sources, preloading and the EventBus
     * handlers; replaced wholesale by setPlayList and updated in place by replacePlayList.
     */
    private val playList = ArrayList<VideoPlayItem>()
    private val barragePlayController = BarragePlayController()
    /**
     * True while the top-10 header is expanded (set at the end of animateHotLayout). In that state
     * a touch on the list collapses the header; when false, touches are hit-tested against barrage
     * items and slides are reported.
     */
    private var canShowDanmaku = true

    // 切页时是否要进行初始的播放
    private var initComplete = true

    /**
     * Built with describe(), so the engine is tagged "page_rank".
     */
    private var playerEngine = PlayerEngine(describe())

    override fun shouldTrackStack(): Boolean = true

    private val loadingState = FlagHolder()
    private var mainHandler = Handler(Looper.getMainLooper())

    /**
     * Job of the latest onItemClick tap; a second tap inside the 300 ms window cancels the first
     * tap's job through it.
     */
    var itemClickJob: Job? = null
        private set
    /**
     * Only the newest page change may bind and play; each call to changePageAndPlay cancels the
     * job before it.
     */
    private var changePageJob: Job? = null

    /**
     * onPageAttached starts page 0 only once per load because initComplete is cleared here and set
     * again only on pull-to-refresh. onPageSelected handles each later snap.
     */
    private val pageListener: OnViewPagerListener = object : OnViewPagerListener {
        override fun onPageReleased(isNext: Boolean, position: Int) {
            logD("onPageRelease isNext$isNext position$position", TAG)
        }

        override fun onPageAttached() {
            logD("onInitComplete", TAG)
            if (initComplete) {
                initComplete = false
                changePageAndPlay(0)
            }
        }

        override fun onPageSelected(position: Int, isBottom: Boolean) {
            itemBinding?.seekBar?.isEnabled = true
            logD("onPageSelected position" + position + " isBottom" + isBottom, TAG)
            changePageAndPlay(position)
        }
    }

    /**
     * Slides the list down by the header height (show) or back up to 0 (hide) over 300 ms. For a
     * 400 px header, showing moves translationY 0→400 and hiding moves it 400→0. Visibility,
     * canShowDanmaku and followedLiveData are switched only when the animation ends.
     */
    private fun animateHotLayout(show: Boolean) {
        val startY = if (show) 0f else binding.hotTopRoot.height.toFloat()
        val endY = if (show) binding.hotTopRoot.height.toFloat() else 0f
        // The animator is started fresh on each call; a second call while one runs starts a second
        // animator on the same property.
        val animator = ObjectAnimator.ofFloat(binding.hotVideoRv, "translationY", startY, endY)
        animator.duration = 300
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                if (show) {
                    binding.hotLookTop.visibility = View.GONE
                    binding.hotTopRoot.visibility = View.VISIBLE
                }
                binding.hotAllList.visibility = View.GONE
            }

            override fun onAnimationEnd(animation: Animator) {
                if (show) {
                    binding.hotLookTop.visibility = View.GONE
                    canShowDanmaku = true
                    viewModel.followedLiveData.value = true
                    binding.hotAllList.visibility = View.VISIBLE
                } else {
                    binding.hotLookTop.visibility = View.VISIBLE
                    binding.hotTopRoot.visibility = View.GONE
                    canShowDanmaku = false
                    viewModel.followedLiveData.value = false
                    binding.hotAllList.visibility = View.GONE
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        animator.addUpdateListener { animation ->
            // The list's pages end where the screen does: what the list moves down, its bottom padding takes off them.
            binding.hotVideoRv.setPadding(0, 0, 0, (animation.animatedValue as Float).toInt())
            // The guard avoids dividing by zero before the header is measured. With a 400 px
            // header and an animated value of 100, progress is 0.25 and the cover alpha is 0.75;
            // at 0 height the cover is simply transparent.
            val totalHeight = binding.hotTopRoot.height.toFloat()
            if (totalHeight > 0) {
                val progress = animation.animatedValue as Float / totalHeight
                binding.hotTopCover.alpha = 1f - progress
            } else {
                binding.hotTopCover.alpha = 0f
            }
        }
        animator.start()
    }

    /**
     * Inflates the shared play view with no parent and attachToRoot false, so moveItemView can
     * attach it to a page later. Then wires every PlayerEngine callback to that view; each
     * callback filters by currentBean.
     */
    private fun initTTPlayerEngine() {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(requireContext()),
            R.layout.item_video_play,
            null,
            false
        ) as ItemVideoPlayBinding

        itemBinding = binding
        // Passes loadingState into the inflated layout as a data-binding variable.
        binding.setVariable(16, loadingState)
        binding.lifecycleOwner = viewLifecycleOwner

        viewModel.emptyFlag.value = true
        binding.surface.setVisible()
        // After this the engine renders into this binding's surface; its callbacks must be set
        // before any play happens.
        playerEngine.bindPlayBinding(binding)

        playerEngine.progressCallback = { _, item, progress ->
            item?.recommendVideo?.let { bean ->
                if (bean == currentBean && !isDragging2) {
                    // Progress is pushed only for the current item and only while the user is not
                    // dragging, so a drag in progress is not overwritten by playback ticks.
                    binding.seekBar.progress = progress
                    binding.currentTime.text = TimeDateUtils.formatMinutesSeconds(progress)
                }

                val playBinding = itemBinding ?: return@let

                // 处理备案号显示
                if (!currentBean?.filing.isNullOrEmpty() && progress <= viewModel.getFilingShowMillis()) {
                    // The filing text stays visible only from the start up to getFilingShowMillis
                    // of playback. For example, with a 5000 ms window it shows at progress 4000
                    // and is cleared at 5200. A bean with no filing clears it at once.
                    playBinding.tvTheaterIdentifier.text = currentBean?.filing
                } else {
                    playBinding.tvTheaterIdentifier.text = null
                }
            }
        }

        // Fires when an item becomes playable; for the current bean it resets the seek bar to 0
        // with the engine's duration as max.
        playerEngine.preparedCallback = { engine, item ->
            item?.recommendVideo?.let { bean ->
                if (bean == currentBean) {
                    logMessage("playback state LOAD_STATE_PLAYABLE ")

                    binding.seekBar.max = engine.duration
                    binding.seekBar.progress = 0
                    binding.currentTime.text = TimeDateUtils.formatMinutesSeconds(0)
                    binding.maxTime.text = TimeDateUtils.formatMinutesSeconds(engine.duration)
                }
            }
        }

        // Starts the watch report for currentBean (not the callback item) and starts the barrage.
        // If playback begins after onPause has cleared isResumed2, it is paused straight away.
        playerEngine.playCallback = { engine, item, _ ->
            if (item.recommendVideo != null) {
                startWatchReportInstance(currentBean)
                binding.seekBar.max = engine.duration
                binding.maxTime.text = TimeDateUtils.formatMinutesSeconds(engine.duration)
                binding.imgPlay.isVisible = false
                barragePlayController.startDanmaku()
                if (!isResumed2) {
                    pausePlayback()
                }
            }
        }

        // Treats a stop within 300 ms of the end as completed; duration 60000 and position 59800
        // leave 200, so it is complete, while position 59000 leaves 1000 and is not. A zero
        // duration is never complete.
        playerEngine.stopCallback = { engine, _, _, duration, position ->
            val isComplete = duration > 0 && (duration - position) <= 300
            reportWatchEndInstance(isComplete)
            barragePlayController.pauseDanmaku()

            if (engine.strategySource.let { it.getSourceTag() > 0 && !it.isSourceExpired() }) {
                // Only reached when the engine's source has a positive tag and is not expired. An
                // early stop of such a source is resumed at the same position once the lifecycle
                // is resumed; otherwise the view model is asked to check the play URL times.
                if (!isComplete) {
                    lifecycleScope.launchWhenResumed {
                        resumePlayer(true, position)
                    }
                }
            } else {
                viewModel.checkPlayUrlTime(false)
            }
        }

        playerEngine.errorCallback = { _, item, ttError ->
            item?.recommendVideo?.let { bean ->
                if (bean == currentBean) {
                    binding.imgPlay.isVisible = true
                    // Only this error code triggers source refreshing: sources are replaced from
                    // the view model and re-prepared when resumed. A new URL is fetched only if
                    // the current item's source is still expired after that replacement.
                    if (ttError?.code == -499897) {
                        if (viewModel.replacePlayList(playList) && isResumed2) {
                            playerEngine.prepareStrategySources(playList)
                        }
                        // getOrNull covers currentPosition being -1 or past the end after a list
                        // swap; the null result then compares as not true and only logs.
                        if (playList.getOrNull(currentPosition)?.source.isSourceExpired() == true) {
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

        playerEngine.pauseCallback = { _, item, state, _, _ ->
            if (item?.recommendVideo == currentBean) {
                // The play icon shows for every state other than PLAYING, including stopped and
                // error.
                binding.imgPlay.isVisible = state != TTVideoEngine.PLAYBACK_STATE_PLAYING
            }
        }

        // While the thumb is held, isDragging2 blocks progressCallback. On release the engine and
        // the barrage are both moved to the same millisecond position.
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    binding.currentTime.text = TimeDateUtils.formatMinutesSeconds(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                isDragging2 = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                isDragging2 = false
                playerEngine.seekTo(seekBar.progress)
                barragePlayController.seekDanmaku(seekBar.progress.toLong())
            }
        })
    }

    private fun initStatusView(statusView: StatusView) {
        statusView.applyDarkTheme()
        statusView.mStatusConfig.setLoadingColor(
            ContextCompat.getColor(
                getAppContext(),
                R.color.c_00cc66
            )
        )
        statusView.useLottieLoading()
        // Retry from the error view reloads the whole hot list.
        statusView.setRetryAction { viewModel.loadHotList() }
    }

    /**
     * 加载弹幕
     */
    fun loadBarrage(currentPosition: Int) {
        // The parameter shadows the field of the same name; the barrage is loaded for the item at
        // the given position, keyed by its theater_id.
        playList.getOrNull(currentPosition)?.recommendVideo?.let {
            val theaterId = it.theater_id
            lifecycleScope.launch {
                val list = viewModel.loadBarrage(theaterId)
                barragePlayController.updateDanmakuData(list.toMutableList())
                // The loaded list is aligned to the engine's current position, so a list that
                // arrives after playback has started does not replay from zero.
                barragePlayController.seekDanmaku(playerEngine.currentPosition.toLong())
                if (barragePlayController.isEnabled && playerEngine.isPlaying()) {
                    barragePlayController.startDanmaku()
                }
            }
        }
    }

    private fun onFollowClick(recommendBean: RecommendVideoBean?) {
        recommendBean ?: return
        ActionLogger.reportClick("page_recommand_click_follow", describe()) {
            putAny("parent_theater_number", recommendBean.num)
            putAny("parent_element_id", recommendBean.parent_id)
            putAny("theater_number", recommendBean.num)
            putAny("theater_id", recommendBean.parent_id)
        }
        // A drama already followed (is_collect == 1) is unfollowed by parent_id; otherwise it is
        // followed by getCollectTargetId.
        if (recommendBean.is_collect == 1) {
            val kind = recommendBean.getKind()
            val parentId = recommendBean.parent_id
            // The MediatorLiveData passed in re-enables the follow control when it emits. The
            // LiveData returned, when non-null, emits and then posts a FollowChangeEvent with
            // source 5, which handleFollowChangeEvent treats as coming from this page.
            viewModel.unfollowTheater(kind, parentId, MediatorLiveData<String>().apply {
                observe(this@HotVideoListFragment) {
                    recommendBean.followVO?.enable?.set(true)
                }
            })?.observe(viewLifecycleOwner) {
                EventBus.getDefault().post(FollowChangeEvent(recommendBean.parent_id, false).apply { source = 5 })
            }
        } else {
            val kind = recommendBean.getKind()
            val targetId = recommendBean.getCollectTargetId()
            viewModel.followTheater(kind, targetId,
                MediatorLiveData<String>().apply {
                    observe(this@HotVideoListFragment) {
                        recommendBean.followVO?.enable?.set(true)
                    }
                }, false)?.observe(viewLifecycleOwner) {
                EventBus.getDefault().post(FollowChangeEvent(recommendBean.parent_id, true).apply { source = 5 })
                // After a follow, the notification prompt is shown only when app notifications are
                // off; otherwise the follow tip appears.
                if (!NotificationUtils.areNotificationsEnabled()) {
                    viewModel.showNotice()
                } else {
                    FollowActionUtil.showFollowTip(true)
                }
            }
        }
    }

    /**
     * A view can have only one parent, so the shared play view is removed from the previous page's
     * container before it is added to the new one. The play icon and progress are reset first, and
     * executePendingBindings flushes pending binding updates.
     */
    private fun moveItemView(holder: FrameLayout) {
        itemBinding?.let {
            it.imgPlay.isVisible = false
            it.seekBar.progress = 0
            it.executePendingBindings()

            val parent = it.root.parent
            if (parent != null) {
                (parent as ViewGroup).removeView(it.root)
            }

            holder.addView(it.root)
        }
    }

    // 单击暂停/播放，双击点赞
    private fun onItemClick(position: Int, recommendBean: RecommendVideoBean?) {
        // Single tap toggles pause or play, double tap likes. lifecycleScope runs on
        // Dispatchers.Main.immediate, so this body runs up to its first suspension before launch
        // returns. That means itemClickJob still refers to the previous tap's job while this body
        // runs.
        itemClickJob = lifecycleScope.launch {
            clickCount += 1
            // First tap: clickCount becomes 1 and the job waits 300 ms. A second tap in that
            // window makes it 2, cancels the waiting job (still held in itemClickJob) and proceeds
            // at once without waiting.
            if (clickCount == 1) {
                delay(300)
            } else {
                itemClickJob?.cancel()
            }
            // A tap on a page that is no longer current is dropped and the counter is reset, so a
            // stale tap cannot pause the new page.
            if (position != currentPosition) {
                itemClickJob?.cancel()
                clickCount = 0
                return@launch
            }

            // After the wait, one tap toggles play or pause. Two taps only like, and only when the
            // drama is not already liked, so a double tap never unlikes.
            if (clickCount == 1) {
                if (playerEngine.isPaused()) {
                    resumePlayer()
                } else if (playerEngine.isPlaying()) {
                    pausePlayback()
                }
            } else if (recommendBean != null && !recommendBean.is_like) {
                onTheaterLike(recommendBean)
            }
            clickCount = 0
        }
    }

    /**
     * Flips is_like locally and posts a LikeChangeEvent with num 1 and source 5.
     * handleLikeChangeEvent then adjusts like_num and toggles likeVO for every matching item.
     */
    private fun onLikeClick(recommendBean: RecommendVideoBean) {
        val isLike = !recommendBean.is_like
        recommendBean.is_like = isLike
        val likeChangeEvent = LikeChangeEvent(recommendBean.parent_id, 1, isLike)
        likeChangeEvent.source = 5
        EventBus.getDefault().post(likeChangeEvent)
    }

    private fun onLookClick(recommendBean: RecommendVideoBean?) {
        recommendBean ?: return
        ActionLogger.reportClick("page_recommand_click_look_drama", describe()) {
            putAny("page", describe())
            putAny("element_id", "theater_recommandfeed_button")
            putAny("theater_id", recommendBean.parent_id)
            putAny("theater_number", recommendBean.num)
        }
        val num: Int
        val duration: Int
        // Only kind 2 passes the episode number and the playback offset in whole seconds, for
        // example 75300 ms → 75; other kinds open with num and duration 0.
        if (recommendBean.getKind() == 2) {
            num = recommendBean.num
            duration = playerEngine.currentPosition / 1000
        } else {
            num = 0
            duration = 0
        }
        ShortVideoActivity2.start(
            recommendBean.parent_id,
            35,
            recommendBean.title,
            "${recommendBean.material_id}",
            num,
            duration,
        )
    }

    /**
     * e is the adapter position of the tapped page. The share count text is updated only if that
     * page is still current when the result arrives. The dialog's share content is taken from
     * currentBean, not from b.
     */
    private fun onShareClick(b: RecommendVideoBean?, e: Int) {
        b ?: return
        val tid = b.parent_id
        val tnm = b.num
        ActionLogger.reportClick("page_recommand_click_share", describe()) {
            putAny("page", describe())
            putAny("theater_id", tid)
            putAny("theater_number", tnm)
        }
        ActionLogger.reportShow("share_pop_view", describe()) {
            putAny("action", "show")
            putAny("page", describe())
            putAny("parent_element_type", "theater")
            putAny("parent_element_id", tid)
            putAny("element_type", "share_pop")
            putAny("element_id", "share_pop")
            putAny("parent_theater_number", tnm)
            putAny("theater_id", tid)
            putAny("theater_number", tnm)
            putAny("element_args-parent_theater_number", tnm)
        }
        ShareDialog().apply {
            setShareData(
                ShareDataBean(
                    currentBean?.share_url, currentBean?.share_title,
                    currentBean?.share_introduction, currentBean?.share_cover
                )
            )
            setFrom("from_find")
            setShareListener(object : ShareDialog.ShareListener {
                override fun onShare(sharePlatform: SharePlatform) {
                    val (eName, eId) = when (sharePlatform) {
                        SharePlatform.WEI_XIN -> "微信" to "pop_share_wechat"
                        SharePlatform.WEI_XIN_PYQ -> "朋友圈" to "pop_share_circle"
                    }
                    ActionLogger.reportClick(eId, describe()) {
                        putAny("action", "click")
                        putAny("page", describe())
                        putAny("parent_element_type", "share_pop")
                        putAny("parent_element_id", "share_pop")
                        putAny("element_type", "share_icon")
                        putAny("element_id", eId)
                        putAny("element_content", eName)
                        putAny("parent_theater_number", tnm)
                        putAny("theater_id", tid)
                        putAny("theater_number", tnm)
                        putAny("element_args-parent_theater_number", tnm)
                    }
                    // Each platform choice triggers a share request for b's target id and kind.
                    val shareLiveData = viewModel.shareTheater(b.getTargetId(), b.getKind())
                    shareLiveData.observe(this@HotVideoListFragment) { result ->
                        if (result is BehaviorTaskResultData) {
                            // The flag is consumed by onResume to decide on the app-market prompt
                            // once the user returns from the share target.
                            shareSucceeded = true
                            // A null share_num counts as 0, so the first share gives 1; the label
                            // falls back to "分享" only when the count is 0.
                            b.share_num = (b.share_num ?: 0) + 1
                            if (e == currentPosition) {
                                val shareBinding = curItemBinding as? ItemFindHotVideosV2Binding
                                    ?: return@observe
                                shareBinding.tvShareCount.text =
                                    b.share_num?.takeIf { it != 0 }?.formatCount() ?: "分享"
                            }
                            // A task tip is scheduled only when the result asks to be shown and
                            // carries both text and highlight.
                            if (!result.isShow) return@observe
                            if (result.text.isNullOrEmpty()) return@observe
                            if (result.highlight.isNullOrEmpty()) return@observe
                            viewModel.delayShareTaskTip(result)
                        }
                        // Drops every observer this fragment holds on this LiveData, so later
                        // emissions of the same request are ignored.
                        shareLiveData.removeObservers(this@HotVideoListFragment)
                    }
                }

                override fun onCancel() {
                    ActionLogger.reportClick("pop_share_cancel", describe()) {
                        putAny("action", "click")
                        putAny("page", describe())
                        putAny("parent_element_type", "share_pop")
                        putAny("parent_element_id", "share_pop")
                        putAny("element_type", "button")
                        putAny("element_id", "pop_share_cancel")
                        putAny("parent_theater_number", tnm)
                        putAny("theater_id", tid)
                        putAny("theater_number", tnm)
                        putAny("element_args-parent_theater_number", tnm)
                    }
                }
            })
            show(childFragmentManager, "ShareDialog")
        }
    }

    // 点赞
    private fun onTheaterLike(recommend: RecommendVideoBean?) {
        recommend ?: return
        ActionLogger.reportClick("page_recommand_click_like", describe()) {
            putAny("page", describe())
            putAny("theater_id", recommend.parent_id)
            putAny("theater_number", recommend.num)
        }
        lifecycleScope.launch {
            // is_like is sent as it is before the change. The result type decides the outcome:
            // Unit only re-enables the like control without flipping; a String or a task result
            // flips the like through onLikeClick.
            when (val result = viewModel.likeTheater(recommend.getTargetId(), recommend.getKind(), recommend.is_like)) {
                is Unit -> {
                    recommend.likeVO?.enable(true)
                }

                is String -> {
                    onLikeClick(recommend)
                }

                is BehaviorTaskResultData -> {
                    onLikeClick(recommend)

                    // 过滤无效的结果
                    if (!result.isShow) return@launch
                    if (result.text.isNullOrEmpty()) return@launch
                    if (result.highlight.isNullOrEmpty()) return@launch

                    // The toast is shown only if the current page's binding can still be found,
                    // which includes the retry wait in getCurrBinding.
                    val holder = getCurrBinding<ItemFindHotVideosV2Binding>(currentPosition)
                        ?: return@launch

                    // A completed task toasts immediately; otherwise the toast is posted to the
                    // page root's message queue and runs after the work already queued.
                    result.isCompleted.yes {
                        TaskCompleteHelper.showCompleteToast(result.text.orEmpty(), result.highlight.orEmpty())
                    }.otherwise {
                        holder.root.post {
                            TaskCompleteHelper.showCompleteToast(result.text.orEmpty(), result.highlight.orEmpty())
                        }
                    }
                }
            }
        }
    }

    fun pausePlayback() {
        playerEngine.pause()
    }

    /**
     * Plays the item only if position is still current when called. It rebinds the barrage view
     * first, skips items without a source, and applies the source with autoplay set. It calls play
     * only while resumed; the barrage is loaded either way.
     */
    private fun playVideo(position: Int) {
        Log.e("playVideo", "playVideo$position")
        // 检查是否仍然是当前位置
        if (position != currentPosition) return
        prepareBarrageView()

        val videoItem = playList.getOrNull(position) ?: return

        if (videoItem.source == null) {
            return
        }
        playerEngine.applySource(videoItem, true)
        if (isResumed2) {
            playerEngine.play()
        }
        loadBarrage(position)
    }

    private fun preloadVideos(position: Int) {
        // 加载当前视频封面和视频
        playList.getOrNull(position)?.apply {
            // Preloads the current item, then its neighbours; getOrNull makes position-1 at the
            // first page and position+1 at the last simply do nothing.
            source?.preloadVideo()
            url.preloadCover(context)
        }

        // 加载下一个视频封面和视频
        playList.getOrNull(position + 1)?.apply {
            source?.preloadVideo()
            url.preloadCover(context)
        }

        // 加载上一个视频封面和视频
        playList.getOrNull(position - 1)?.apply {
            source?.preloadVideo()
            url.preloadCover(context)
        }
    }

    private fun startWatchReportInstance(bean: RecommendVideoBean?) {
        // Stored even when null, so a following reportWatchEndInstance does nothing for a page
        // that had no bean.
        watchingBean = bean
        bean ?: return
        VideoWatchPresent.startWatchVideo(
            bean.parent_id,
            bean.num,
            source = 2
        )
    }

    private fun reportWatchEndInstance(isCompleted: Boolean) {
        // Ends the report for the bean stored at start, which may differ from currentBean after a
        // page change; the play icon is shown only if that bean is still current and playback did
        // not complete.
        val bean = watchingBean ?: return
        if (!isCompleted && bean == currentBean) {
            // 提前结束播放时显示播放按钮
            itemBinding?.imgPlay?.isVisible = true
        }

        VideoWatchPresent.stopWatchVideo(
            bean.parent_id,
            bean.num,
            2,
            isCompleted
        )
    }

    /**
     * Order matters: the layout manager and page listener are set up first, and the shared play
     * view is created before the adapter is attached. That way itemBinding already exists when the
     * first page is attached.
     */
    override fun initView() {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // 设置布局管理器
        layoutManager = StopDownAbleViewPagerLayoutManager(activity, RecyclerView.VERTICAL).apply {
            setOnViewPagerListener(pageListener)
        }
        binding.hotVideoRv.layoutManager = layoutManager
        binding.hotVideoRv.attachAutoSnap()

        // 初始化播放器
        initTTPlayerEngine()

        adapter = createAdapter()
        // With no offscreen view cache, pages leaving the screen go straight to the recycled pool
        // instead of being kept bound.
        binding.hotVideoRv.setItemViewCacheSize(0)
        binding.hotVideoRv.adapter = adapter

        // The refresh header starts below the status bar plus 12 dp.
        binding.srl.setHeaderInsetStartPx(StatusBarUtil.getStatusBarHeight(context) + dp(12))
        binding.srlHeader.dragListener = (object : HomeFeedRefreshHeader.DragListener {
            override fun onDrag(percent: Float, isRefreshing: Boolean) {
                // The first 30 % of the drag maps linearly onto the parent's 0..1 refresh
                // progress, so 0.15 becomes about 0.5. Anything above 0.3, or below 0, passes a
                // full 1.
                if (percent >= 0f && percent <= 0.3f) {
                    (parentFragment as? FindFragment)?.applyRefreshProgress(
                        percent * 3.3333333f,
                        isRefreshing
                    )
                } else {
                    (parentFragment as? FindFragment)?.applyRefreshProgress(1f, isRefreshing)
                }
            }
        })
        // 初始化状态视图
        initStatusView(binding.statusView)

        // 初始化热门前10视图
        initHotTop10View()
        reportScroll()
    }

    override fun initData() {
        viewModel.loadHotList()
    }

    override fun initObserver() {
        super.initObserver()
        // 监听播放链接刷新
        viewModel.playListReady.observe(this) {
            // When new URLs have been merged into playList, the engine is re-prepared only while
            // resumed. Playback is resumed without another URL-time check (checkExpiry false) if
            // the engine is paused, stopped or in error.
            if (it == true) {
                logMessage("检测到刷新链接，替换播放列表链接")
                if (viewModel.replacePlayList(playList)) {
                    if (isResumed2) {
                        playerEngine.prepareStrategySources(playList)
                    }
                    logMessage("触发更新并且继续播放")
                    if (playerEngine.isPausedStoppedOrError()) {
                        resumePlayer(false)
                    }
                }
            }
        }
        viewModel.noticeLiveData.observe(this) { isThumb ->
            if (isThumb) {
                // 收藏追剧的处理
                val activity = requireContext() as BaseActivity<*, *>
                // requireContext() must be a BaseActivity here; any other host context makes this
                // cast throw.
                val mAddFavDialog = AddFavDialog(activity)
                mAddFavDialog.show()
            } else {
                FollowActionUtil.showFollowTip(true)
            }
        }
        viewModel.loadingState.observe(viewLifecycleOwner) { (success, hasMore) ->
            currentPosition = -1
            // Every load result clears refreshing and resets currentPosition to -1; only a
            // successful one finishes with the hasMore flag, a failed one just ends the refresh
            // animation.
            if (success) {
                binding.srl.finish(success, hasMore)
                refreshing = false
            } else {
                binding.srl.finishRefresh()
                refreshing = false
            }
        }
        viewModel.recommendBigBeanLiveData.observe(this) { bean ->
            if (bean.list.isNullOrEmpty()) return@observe
            // Nothing changes unless both list and feed_list are non-empty, so an empty response
            // leaves the current feed and status view as they were.
            val feedList = bean.feed_list
            if (feedList.isNullOrEmpty()) return@observe
            binding.statusView.showSuccess()
            // 设置热门前10数据
            binding.hotListTop.models = viewModel.getHotListItems()
            setTopButtonVisible(true)
            // Strategy sources are cleared before the list is replaced.
            playerEngine.clearStrategy()
            binding.srl.finishRefresh(300)
            // 将推荐转换为可播放项目，并将它们设置为播放器和适配器
            if (playList.size == 0) {
                // The first load fills the list directly and turns on load-more, with its preload
                // index at 5.
                setPlayList(toVideoItems(feedList))
                binding.srl.setEnableLoadMore(true)
                binding.srl.preloadIndex = 5
            } else {
                // On a reload the adapter is emptied first and the new list is set on a later
                // message. The old pages are detached before the new ones are bound, so the page
                // listener sees a fresh attach.
                adapter?.models = arrayListOf()
                binding.srl.post {
                    lifecycleScope.launch {
                        setPlayList(toVideoItems(feedList))
                    }
                }
            }
        }
        viewModel.refreshSignal.observe(viewLifecycleOwner) {
            // Keeps the barrage in step with the player when a refresh signal arrives: seek and
            // start when playing, pause otherwise; ignored while not resumed.
            if (isResumed2) {
                if (playerEngine.isPlaying()) {
                    val position = playerEngine.currentPosition
                    barragePlayController.seekDanmaku(position.toLong())
                    barragePlayController.startDanmaku()
                } else {
                    barragePlayController.pauseDanmaku()
                }
            }
        }

        viewModel.taskResultLiveData.observe(viewLifecycleOwner) { data ->
            data ?: return@observe
            // Waits until the fragment is resumed, then shows the task toast only if it is marked
            // to show and the current page can still be found.
            lifecycleScope.launchWhenResumed {
                if (!data.isShow) return@launchWhenResumed
                getCurrBinding<ItemFindHotVideosV2Binding>(currentPosition) ?: return@launchWhenResumed
                TaskCompleteHelper.showCompleteToast(data.text.orEmpty(), data.highlight.orEmpty())
            }
        }
    }

    fun initHotTop10View() {
        // Tapping the collapsed "look top" button expands the header.
        binding.hotLookTop.viewClick {
            setTopButtonVisible(true)
            ActionLogger.reportClick("page_rank_view_hot_click", describe()) {
                putAny("action", "click")
                putAny("page", describe())
                putAny("parent_element_type", "rank")
                putAny("parent_element_id", "view_hot")
                putAny("element_type", "button")
                putAny("element_id", "page_rank_view_hot_click")
            }
        }

        // Both the "all" and "more" buttons open the full rank list with the same route parameters
        // and log the same click.
        val clickAllRankListBtn: (View) -> Unit = {
            RouterJump.getRouteURL(
                "/app/theater/allRankList",
                mapOf(
                    "isNeedToHot" to "1",
                    "entrance" to "3"
                )
            ).routerBy()

            ActionLogger.reportClick("page_rank_full_hot_click", describe()) {
                putAny("action", "click")
                putAny("page", describe())
                putAny("element_type", "button")
                putAny("element_id", "page_rank_full_hot_click")
            }
        }
        binding.hotAll.viewClick { clickAllRankListBtn(it) }
        binding.hotMore.viewClick { clickAllRankListBtn(it) }

        // The top-10 strip is a single-row horizontal grid; each item's click delegates to its
        // HotListItemVM with this page's name.
        binding.hotListTop.grid(1, RecyclerView.HORIZONTAL).setup {
            addType<HotListItemVM>(R.layout.item_find_hot_top_videos)
            onBind {
                val model = getModel<HotListItemVM>()
                itemView.viewClick {
                    model.onClick(describe())
                }
            }
        }

        binding.hotListTop.addItemDecoration(HotTopSpaceItemDecoration())
        binding.hotVideoRv.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                // Only ACTION_DOWN is inspected; returning true takes the whole gesture away from
                // the list, so neither scrolling nor item clicks happen for that touch.
                if (e.action == MotionEvent.ACTION_DOWN) {
                    // While the header is expanded, the first touch on the list only collapses it.
                    if (canShowDanmaku) {
                        setTopButtonVisible(false)
                        return true
                    } else {
                        itemBinding?.let {
                            val location = IntArray(2)
                            it.barrageView.getLocationOnScreen(location)
                            // 弹幕视图在屏幕上的Y坐标
                            val height: Int = location[1]
                            // The touch's Y on screen is shifted by the barrage view's on-screen
                            // top before hit-testing. The popup position adds it back.
                            val point = Point(e.x.toInt(), e.rawY.toInt() - height)
                            // A hit opens the report popup at the item's left edge and its top
                            // shifted back to screen coordinates. The popup's action opens the
                            // report dialog for currentBean.
                            val item = barragePlayController.getDanmakuAt(point)
                            if (item != null) {
                                barragePlayController.showBarrageReportPop(
                                    rv,
                                    item.data.content,
                                    item.rect.left.toInt(),
                                    item.rect.top.toInt() + height
                                ) {
                                    currentBean?.let { bean ->
                                        barragePlayController.showBarrageReportDialog(
                                            childFragmentManager, bean.parent_id, bean.num, bean.theater_id, item.data.content
                                        )
                                    }
                                }
                                ActionLogger.reportClick("pub_whistle_blowing_bullet_screen_click", describe()) {
                                    putAny("action", "click")
                                    putAny("page", describe())
                                    putAny("element_type", "bullet_screen")
                                    putAny("element_content", item.data.content)
                                }
                                return true
                            }
                            // A touch that misses every barrage item while the popup is open only
                            // closes it.
                            if (barragePlayController.isReportPopShowing) {
                                barragePlayController.dismissReportPop()
                                return true
                            }
                        }
                    }
                }
                // All other touches fall through to the list and its pages.
                return false
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            }
        })
    }

    private fun setTopButtonVisible(isShow: Boolean) {
        // Showing the header plays the fade-out on the "look top" button, and hiding it fades the
        // button back in.
        if (isShow) {
            val animation = AnimationUtils.loadAnimation(context, R.anim.hot_top_btn_scale_fade_out)
            binding.hotLookTop.startAnimation(animation)
        } else {
            val animation = AnimationUtils.loadAnimation(context, R.anim.hot_top_btn_scale_fade_in)
            binding.hotLookTop.startAnimation(animation)
        }
        // emptyFlag is the inverse of the header state; initTTPlayerEngine sets it to true before
        // any header change.
        viewModel.emptyFlag.value = !isShow
        // Deferred to the header's message queue so animateHotLayout reads hotTopRoot.height after
        // the work already queued for that view.
        binding.hotTopRoot.post {
            animateHotLayout(isShow)
        }
    }

    override fun onDestroy() {
        // Releases the engine and resets the barrage session using the tag from the last
        // reloadDanmaku.
        playerEngine.release()
        barragePlayController.resetForSession(barrageTag)
        super.onDestroy()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // When shown again, playback resumes only if the engine reports an active state; hiding
        // clears keep-screen-on and pauses.
        if (!hidden) {
            activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            if (playerEngine.isActiveState()) {
                resumePlayer()
            }
        } else {
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            pausePlayback()
        }
    }

    override fun registerEventBus(): Boolean {
        return true
    }

    fun reportScroll() {
        // Slides are logged only while the header is collapsed (canShowDanmaku false).
        binding.hotVideoRv.OnScrollReport({
            if (!canShowDanmaku) {
                ActionLogger.reportAction("page_rank-theater-slide_up", describe()) {
                    putAny("action", "slide_up")
                    putAny("page", describe())
                    putAny("parent_element_type", "ranklist")
                    putAny("parent_element_id", "hot_view_list")
                    putAny("element_type", "theater")
                    putAny("element_id", "")
                }
            }
        }, {
            if (!canShowDanmaku) {
                ActionLogger.reportAction("page_rank-theater-slide_down", describe()) {
                    putAny("action", "slide_down")
                    putAny("page", describe())
                    putAny("parent_element_type", "ranklist")
                    putAny("parent_element_id", "hot_view_list")
                    putAny("element_type", "theater")
                    putAny("element_id", "")
                }
            }
        })
    }

    override fun onPause() {
        logI("onPause", "VideoActivity")
        super.onPause()
        // Cleared before pausing so any playCallback that lands after this point pauses itself.
        isResumed2 = false
        itemBinding?.seekBar?.isEnabled = true
        viewModel.updatePlayState(false)
        if (barragePlayController.isReportPopShowing) {
            barragePlayController.dismissReportPop()
        }
        pausePlayback()
        // Saved after the pause so the elapsed time includes everything played up to now.
        playerEngine.saveElapsedPlayTime()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onResume() {
        super.onResume()
        // Must be set before resumePlayer and the strategy preparation below, both of which check
        // it.
        isResumed2 = true
        if (!isHidden) {
            activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        // setPlayList skips preparing sources while not resumed, so a list loaded in the
        // background is prepared here.
        if (!playerEngine.hasActiveStrategy() && playList.size > 0) {
            playerEngine.prepareStrategySources(playList, true)
        }
        if (shareSucceeded) {
            shareSucceeded = false
            val topActivity = getTopActivity()
            // The prompt is shown straight away when the top activity's simple name equals this
            // fragment's simple name; otherwise it is shown after awaitFront returns.
            if (topActivity?.javaClass?.simpleName == HotVideoListFragment::class.java.simpleName) {
                AppMarketPresenter.shouldShowAppMarket(2, 0)
            } else {
                lifecycleScope.launch {
                    awaitFront()
                    AppMarketPresenter.shouldShowAppMarket(2, 0)
                }
            }
        }
        // Rebinds and reloads the barrage for the current page and updates the player notification
        // with its drama info.
        currentBean?.apply {
            prepareBarrageView()
            loadBarrage(currentPosition)
            PlayerNotificationManager.updateNotificationInfo(
                this.parent_id,
                this.cover_url,
                this.title,
                this.num
            )
        }
        setStatusBarNavColorMode(false)
        resumePlayer()
        ActionLogger.reportShow("page_rank_show", describe()) {
            putAny("from_page", PageSourceManager.getPreviousPageSource())
            putAny("page", describe())
            putAny("action", "page_view")
        }
    }

    // 使用EventBus接收event
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(event: ValueHolder<Any>) {
        when (event.level) {
            // Level 1116 only refreshes sign-in info.
            1116 -> {
                FloatGoldJobPresent.refreshSignInfo()
            }

            // Level 1120 unfollows every followed item in playList. A null collect_number becomes
            // 0 rather than -1, and the binding is re-synced from the bean.
            1120 -> {
                playList.forEach { item ->
                    if (item.recommendVideo?.is_collect == 1) {
                        item.recommendVideo?.is_collect = 0
                        item.recommendVideo?.collect_number = (item.recommendVideo?.collect_number ?: 1) - 1
                        item.recommendVideo?.syncBindingFollowInfo()
                    }
                }
            }
        }
    }

    // 使用EventBus接收event
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleFollowChangeEvent(event: FollowChangeEvent) {
        logD("FollowChangeEvent target id:" + event.targetId, "handleFollowChangeEvent")
        // 遍历，找到和id一样的就进行更新
        for (item in playList) {
            if (item.recommendVideo?.parent_id == event.targetId) {
                // Every item with the same parent_id is updated, so duplicates in the feed stay
                // consistent. Following adds 1 (null → 1), and unfollowing subtracts 1 (null → 0).
                item.recommendVideo?.is_collect = if (event.isFollow) 1 else 0
                if (event.isFollow) {
                    item.recommendVideo?.collect_number = (item.recommendVideo?.collect_number ?: 0) + 1
                } else {
                    item.recommendVideo?.collect_number = (item.recommendVideo?.collect_number ?: 1) - 1
                }
                // Source 5 events come from this page; the follow control is only toggled for
                // them, while other sources re-sync the whole follow info.
                if (event.source == 5) {
                    item.recommendVideo?.followVO?.toggle()
                } else {
                    item.recommendVideo?.syncBindingFollowInfo()
                }
            }
        }
    }

    // 使用EventBus接收event
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleLikeChangeEvent(event: LikeChangeEvent) {
        logD("handleLikeChangeEvent target id:" + event.targetId, "handleLikeChangeEvent")
        // 遍历，找到和id一样的就进行更新
        for (item in playList) {
            // Only events with num 1 are applied, which is what onLikeClick posts. Counts follow
            // the same null handling as follows: a like on null gives 1, an unlike on null gives
            // 0.
            if (item.recommendVideo?.parent_id == event.targetId && event.num == 1) {
                item.recommendVideo?.is_like = event.isLike
                if (event.isLike) {
                    item.recommendVideo?.like_num = (item.recommendVideo?.like_num ?: 0) + 1
                } else {
                    item.recommendVideo?.like_num = (item.recommendVideo?.like_num ?: 1) - 1
                }
                // Source 5 toggles the like control; any other source re-syncs the like info from
                // the bean.
                if (event.source == 5) {
                    item.recommendVideo?.likeVO?.toggle()
                } else {
                    item.recommendVideo?.syncBindingLikeInfo()
                }
            }
        }
    }

    // 使用EventBus接收event
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlePlayerChangeEvent(event: PlayerChangeEvent) {
        /**
         * 处理前后台切换
         */
        if (event.isPlayer) {
            /**
             * 切换到前台
             */
            FloatGoldJobPresent.refreshSignInfo()
            // Goes through resumePlayer, so the usual guards (dialogs, resumed state, paused
            // engine) still apply.
            resumePlayer()
        } else {
            pausePlayback()
        }
    }

    /**
     * Resumes only a paused engine with a current bean while resumed and no task or barrage input
     * dialog is open. checkExpiry asks the view model to recheck URL times. progressBeforeExpiry,
     * when given, is where playback restarts after a source swap.
     */
    internal fun resumePlayer(checkExpiry: Boolean = true, progressBeforeExpiry: Int? = null) {
        logMessage("resumePlayer")
        // 优先判断任务弹窗
        val dialog = activity?.supportFragmentManager?.findFragmentByTag("today_task_dialog")
        // The task dialog is looked up by tag in the activity's fragment manager; while it is
        // attached, playback stays paused.
        if (dialog != null) return
        if (BarragePlayController.inputDialogShowing) return
        if (!isResumed2) return
        if (!playerEngine.isPaused() || currentBean == null) return
        if (checkExpiry) {
            viewModel.checkPlayUrlTime()
        }
        val playerSource = playerEngine.strategySource
        // The tag is an expiry compared against server time, for example tag 1000 and server time
        // 1200 leave -200, so the source counts as expired. A tag of 0 is never expired here; only
        // a missing source takes that path.
        val expire = playerSource.getSourceTag()
        val leftTime = expire - ServerTimePresent.getServiceTime()
        if ((expire > 0 && leftTime <= 0) || (playerSource == null)) {
            logMessage("防盗链已经过期")
            // Expired path: URLs are replaced from the view model and re-prepared while resumed.
            // The current item is then swapped in only if it is still the same theater.
            if (viewModel.replacePlayList(playList) && isResumed2) {
                playerEngine.prepareStrategySources(playList)
            }
            // 找到当前视频进行替换
            playList.getOrNull(currentPosition)?.let { playItem ->
                if (playItem.recommendVideo?.theater_id == currentBean?.theater_id) {
                    // The replacement must carry a positive expiry that has not passed; otherwise
                    // nothing is played here and the engine stays paused.
                    val expireTime = playItem.source?.tag() as? Long ?: 0L
                    // 过期时间有效并且链接没有过期
                    if (expireTime > 0 && !playItem.source.isSourceExpired()) {
                        // Restarts from the position saved before expiry, else from the engine's
                        // own position; the barrage is seeked to the same point.
                        val finalPosition = progressBeforeExpiry ?: playerEngine.currentPosition
                        logMessage("替换未过期的源,进度为：$finalPosition")
                        // Applied without autoplay so the seek lands before play is called.
                        playerEngine.applySource(playItem, false)
                        playerEngine.seekTo(finalPosition)
                        barragePlayController.seekDanmaku(finalPosition.toLong())
                        playerEngine.play()
                    }
                }
            }
        } else {
            playerEngine.play()
        }
    }

    override fun showSuccessUi() {
        // A pull-to-refresh resets currentPosition and initComplete so the first attached page of
        // the new list plays again, then reloads.
        binding.srl.onRefresh {
            currentPosition = -1
            initComplete = true
            refreshFeed()
        }
    }

    override fun showErrorUi(errMessage: String) {
        // During a pull-to-refresh the full-screen error is suppressed, so the existing feed stays
        // visible; only a regular load shows it and pauses.
        if (!refreshing) {
            binding.statusView.showError(errMessage)
            pausePlayback()
        }
    }

    override fun showLoadingUi() {
        // Same rule for loading: the full-screen loader is shown only when not pull-refreshing.
        if (!refreshing) {
            binding.statusView.showLoading()
        }
    }

    private fun refreshFeed() {
        // Cleared again by the loadingState observer on success or failure.
        refreshing = true
        viewModel.loadHotList()
    }

    private fun prepareBarrageView() {
        // Does nothing before initTTPlayerEngine; otherwise the old barrage is torn down before
        // the controller is bound to the shared barrage view.
        val find = itemBinding ?: return
        releaseBarrage()
        barragePlayController.bindView(find.barrageView)
    }

    private fun changePageAndPlay(pos: Int) {
        // validPos only guards the lookups below against a negative position; the equality check
        // and currentPosition use pos as given.
        val validPos = max(pos, 0)
        if (pos == currentPosition) return

        currentPosition = pos

        // The old item is paused and all video and cover preloads are dropped before the new page
        // is handled.
        playerEngine.pause()
        // 切页前先清空预加载缓存
        cancelAllPreloads()
        PreloadCoverCache.clearPreloadCovers()

        // A slow lookup for an earlier page cannot bind or play it after a newer page was
        // selected.
        changePageJob?.cancel()
        changePageJob = lifecycleScope.launch(Dispatchers.Main) {
            // May wait up to about 1 s for the page view to be laid out; if it never appears the
            // page is left without the play view.
            val pageBinding = getCurrBinding<ItemFindHotVideosV2Binding>(validPos) ?: return@launch
            // currentBean is set before moving the view and playing, because every player callback
            // filters by it.
            val bean = playList.getOrNull(validPos)?.recommendVideo
            currentBean = bean
            updateTopDesc(bean)
            moveItemView(pageBinding.clContainer)
            playVideo(validPos)
            preloadVideos(validPos)
        }
    }

    private fun createAdapter() =
        VideoHotListAdapter(viewLifecycleOwner, viewModel).apply {
            lookAllListener = {
                onLookClick(it)
            }
            followListener = {
                onFollowClick(it)
            }
            itemClickListener = { bean, position ->
                onItemClick(position, bean)
            }
            praiseListener = {
                onTheaterLike(it)
            }
            shareListener = { bean, i ->
                onShareClick(bean, i)
            }
            danmuListener = { recommendBean ->
                recommendBean?.let { showBarrageInputView(it) }
            }
        }

    /**
     * 将视频数据设置为播放器和适配器
     */
    private fun setPlayList(tempList: List<VideoPlayItem>) {
        // The list is replaced in place, so the same ArrayList instance stays in use by the event
        // handlers and preloading.
        playList.clear()
        playList.addAll(tempList)
        // Sources are prepared only while resumed; otherwise onResume prepares them.
        if (isResumed2) {
            playerEngine.prepareStrategySources(tempList)
        }
        // notifyDataSetChanged rebinds every page, which also triggers the page attach used for
        // the first play.
        adapter?.models = playList
        adapter?.notifyDataSetChanged()
    }

    private fun toVideoItems(list: ArrayList<RecommendVideoBean>): List<VideoPlayItem> {
        val items = ArrayList<VideoPlayItem>()
        for (bean in list) {
            // Each bean becomes one item with a direct source carrying its URL and expiry (null →
            // 0), the first-frame image as cover, and the bean attached for callbacks.
            items += VideoPlayItem(
                createDirectSource(
                    bean.parent_id, bean.theater_id,
                    bean.num, bean.video_url, bean.video_expiry_time ?: 0L
                ),
                bean.vframe0_image_url,
                0
            ).apply {
                this.recommendVideo = bean
            }
        }
        return items
    }

    @SuppressLint("SetTextI18n")
    private fun updateTopDesc(recommendBean: RecommendVideoBean?) {
        // The info background is hidden when both texts are empty, which includes a null bean, and
        // shown otherwise.
        if (recommendBean?.top_desc.isNullOrEmpty() && recommendBean?.num7uv_person_desc.isNullOrEmpty()) {
            itemBinding?.enterInfoLayBg?.apply {
                this.visibility = View.GONE
            }
            return
        }
        itemBinding?.enterInfoLayBg?.apply {
            this.visibility = View.VISIBLE
        }
    }

    private fun releaseBarrage() {
        viewModel.takePendingContent()
        barragePlayController.clearDanmaku()
        barragePlayController.stopDanmaku()
        // The tag returned here is the one onDestroy hands to resetForSession.
        barrageTag = barragePlayController.reloadDanmaku()
    }

    /**
     * A page's view may not be attached yet right after a page change or a list swap. The lookup
     * is tried once and then up to 5 more times 200 ms apart (about 1 s) before null is returned.
     * curItemBinding is updated along the way.
     */
    private suspend fun <T : ViewDataBinding> getCurrBinding(currentPosition: Int): T? {
        curItemBinding = findViewBinding<ViewDataBinding>(currentPosition)
        var leftTime = 5
        while (leftTime > 0 && curItemBinding == null) {
            logD("curItemBinding null and retry,leftTime: $leftTime", TAG)
            leftTime--
            delay(200)
            curItemBinding = findViewBinding<ViewDataBinding>(currentPosition)
        }
        if (curItemBinding == null) {
            logD("curItemBinding null and stop", "jumpIndex")
        }
        logD("curItemBinding find position good:$curItemBinding", TAG)
        // The cast is unchecked; callers must ask for the binding type that matches the page
        // layout.
        @Suppress("UNCHECKED_CAST")
        return curItemBinding as T?
    }

    fun <T : ViewDataBinding> findViewBinding(currentPosition: Int): T? {
        var binding: T? = null
        // findViewByPosition returns null for positions not attached, giving a null binding; for
        // an attached root, DataBindingUtil.bind returns its existing binding.
        layoutManager?.findViewByPosition(currentPosition)?.let {
            binding = DataBindingUtil.bind(it)
            logD("findViewBinding bind?:$binding", "findViewBinding")
        }
        return binding
    }

    /**
     * 显示弹幕输入框
     */
    private fun showBarrageInputView(b: RecommendVideoBean) {
        pausePlayback()
        // The timestamp is taken after pausing, so the barrage is stamped at the frame on screen;
        // any saved draft is handed to the dialog.
        val position = playerEngine.currentPosition
        barragePlayController.showBarrageInput(
            childFragmentManager,
            BarrageInputData(b.parent_id, b.theater_id, b.num, position.toLong(), viewModel.takePendingContent()),
            object : BarrageInputDialog.DialogListener {
                // Once a barrage is inserted the saved draft is discarded; onDraftSaved stores
                // unsent text so the next dialog can restore it.
                override fun onInserted() {
                    viewModel.takePendingContent()
                }

                override fun onStatusChanged() {
                    ActionLogger.reportClick("page_rank-danmu_open_close_button-click", describe()) {
                        putAny("page", describe())
                        putAny("theater_id", b.parent_id)
                        putAny("theater_number", b.num)
                    }
                }

                override fun onSubmitted() {
                    ActionLogger.reportClick("page_rank-send_danmu_button-click", describe()) {
                        putAny("page", describe())
                        putAny("theater_id", b.parent_id)
                        putAny("theater_number", b.num)
                    }
                }

                override fun onDraftSaved(content: String) {
                    viewModel.setPendingContent(content)
                }

                // Closing the dialog tries to resume playback through resumePlayer's usual guards.
                override fun onDismiss() {
                    resumePlayer()
                }
            },
            object : BarrageInputDialog.TaskTipListener {
                // The success toast waits for the current page's binding and is skipped if it
                // cannot be found; reward toasts show at once and are also reported.
                override fun onTaskSuccess(text: String, highlight: String) {
                    lifecycleScope.launch {
                        getCurrBinding<ItemFindHotVideosV2Binding>(currentPosition) ?: return@launch
                        TaskCompleteHelper.showCompleteToast(text, highlight)
                    }
                }

                override fun onTaskReward(text: String, highlight: String) {
                    TaskCompleteHelper.showCompleteToast(text, highlight)
                    TaskCompleteHelper.reportBarrageTask(text, describe())
                }
            }
        )
    }

    companion object {

        @JvmStatic
        fun newInstance(): HotVideoListFragment = HotVideoListFragment()
    }

}
