/*
 * Plays the episodes of one theater in a vertically paged RecyclerView, reusing one ExoPlayer and
 * one inflated player overlay that is moved into whichever detail holder is current. The autowired
 * theaterId drives a view-model load, and the observed result rebuilds the feed, refreshes the
 * adapter and calls changePageAndPlay. That method stops the player, waits for the page's binding,
 * reparents the overlay and prepares the new media item. A 100 ms coroutine loop polls the player
 * to drive the seek bar, the icons and the filing text, while updateControlsVisibility and a
 * three-second countdown show and hide the overlay.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.blankj.utilcode.util.AppUtils

import android.annotation.SuppressLint
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.jzdj.app.AppInitHelper
import com.jz.jzdj.app.BaseBasicActivity
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.presenter.FloatGoldJobPresent
import com.jz.jzdj.app.widgetprovider.FullModeDialog
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.databinding.ActivitySimpleVideoBinding
import com.jz.jzdj.databinding.HolderPlaySimpleVideoDetailBinding
import com.jz.jzdj.databinding.ItemVideoSimplePlayBinding
import com.jz.jzdj.ui.tiktok.StopDownAbleViewPagerLayoutManager
import com.jz.jzdj.ui.view.statusview.StatusView
import com.jz.jzdj.ui.viewmodel.SimpleVideoViewModel
import com.jz.xydj.R
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.showToast
import com.lib.common.util.TimeDateUtils
import com.umeng.commonsdk.UMConfigure
import app.data.ValueHolder
import app.common.logVerbose
import app.common.logWarn
import app.common.hide
import app.common.loadUrlImage
import app.common.setOnSingleClickListener
import app.common.show
import app.dialog2.PrivacyDialog
import app.event.FollowChangeEvent
import app.event.PlayerChangeEvent
import app.state.FlagHolder
import app.loading.state.LoadStatus
import pager.OnViewPagerListener
import app.statusview.RetryListener
import app.statusview.applyDarkTheme
import app.statusview.useLottieLoading
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.shortvideo.VideoPlayItem
import player.createDirectSource
import player.logMessage

/**
 * The route path is the same one Launcher.open builds, so routing with a theater_id opens this
 * activity.
 */
@Route(path = "/home/simplePlayer")
class SimplePlayerActivity :
    BaseBasicActivity<SimpleVideoViewModel, ActivitySimpleVideoBinding>(R.layout.activity_simple_video){
    /**
     * Created once in initPlayerEngine, then released and set to null in onDestroy; refreshFeed
     * does nothing while it is null.
     */
    private var player: Player? = null
    private var adapter: VideoSimpleDetailAdapter? = null
    private var pagerLayoutManager: StopDownAbleViewPagerLayoutManager? = null
    /**
     * True between onStartTrackingTouch and onStopTrackingTouch; it stops the progress loop from
     * overwriting the dragged thumb and makes updateControlsVisibility hide the overlay unless
     * userPaused is set.
     */
    private var isSeeking = false
    /**
     * Works as a two-second guard: while this job is active, more drags past the last page do not
     * open the full-mode dialog again.
     */
    var autoPlayJob: Job? = null
    /**
     * The single player overlay inflated in initPlayerEngine; attachPlayerTo moves its root from
     * one page holder to the next.
     */
    var currentBinding: ItemVideoSimplePlayBinding? = null
    /**
     * The binding of the holder at currentIndex, stored by getCurrBinding and read back by
     * playVideoAt.
     */
    var curItemBinding: ViewDataBinding? = null
    /**
     * Set on each page change; resumePlayer will not play while it is null, for example right
     * after onNewIntent.
     */
    var currentBean: TheaterDetailItemBean? = null
    /**
     * When true, updateControlsVisibility keeps the overlay shown and never starts the hide
     * countdown.
     */
    var userPaused = false
    /**
     * An edge flag for the progress loop, so the icon and cover changes run once per switch
     * between playing and not playing.
     */
    var hasInitPlay = false
    var theaterDetail: TheaterDetailBean? = null

    /**
     * Filled from the intent by the generated injector; 0 is the default, and Launcher.open never
     * routes with 0.
     */
    @Autowired(name = "theater_id")
    @JvmField
    var theaterId: Int = 0

    /**
     * Cancelled and replaced on every page change, so only the latest selection attaches the
     * player.
     */
    var changePageJob: Job? = null

    var touchStart = false

    // 当前剧集播放列表
    private val theaters = ArrayList<VideoPlayItem>()
    /**
     * -1 means no page is selected yet; changePageAndPlay maps any negative position to 0.
     */
    private var currentIndex = -1
    /**
     * Lets autoStartFirst act only on the first onPageAttached callback.
     */
    private var initPlay = true
    /**
     * Set by changePageAndPlay to whether the new position is at or after the previous one.
     */
    private var isScrollUp = true

    /**
     * Bound into the player overlay binding as a variable in initPlayerEngine.
     */
    private val eventHandler = FlagHolder()

    /**
     * Connects the pager layout manager to playback: the first attachment starts page 0 once, and
     * each selection switches the playing page.
     */
    private val pageChangeListener = object : OnViewPagerListener {
        fun onPageWillSelected(position: Int, newsPos: Int, isTouchRelease: Boolean) {
            logWarn("onPageWillSelected position:$position,currentPositon:$currentIndex， dy=$newsPos, touchRelease=$isTouchRelease", "SimplePlayerActivity")
        }

        override fun onPageReleased(isNext: Boolean, position: Int) {
            logWarn("onPageRelease isNext$isNext position$position", TAG)
        }

        override fun onPageAttached() {
            logWarn("onInitComplete", TAG)
            // autoStartFirst calls changePageAndPlay with no argument, so a currentIndex of -1
            // becomes position 0.
            autoStartFirst()
        }

        override fun onPageSelected(position: Int, isBottom: Boolean) {
            logWarn("onPageSelected position:$position,currentPositon:$currentIndex", "SimplePlayerActivity")
            changePageAndPlay(position)
        }
    }

    /**
     * onNewIntent also calls this when the theater changes, and each call launches its own
     * progress loop.
     */
    override fun initData() {
       startProgressLoop()
    }

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    override fun initView() {
        // The bottom bar starts hidden, and changePageAndPlay hides it again on each page.
        binding.flBottom.hide()
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        // 支持 svg 图片
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // Keeps the display on for as long as this window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        pagerLayoutManager = StopDownAbleViewPagerLayoutManager(this, RecyclerView.VERTICAL).apply {
            setOnViewPagerListener(pageChangeListener)
        }
        // When the user drags on past the last page, this shows the full-mode dialog and then
        // keeps autoPlayJob active for 2000 ms, so repeated drags in that time do nothing.
        pagerLayoutManager?.onScrollDown = {
            if (currentIndex == theaters.size - 1) {
                if (autoPlayJob?.isActive != true) {
                    showFullModeDialog()
                    autoPlayJob = lifecycleScope.launch {
                        delay(2000)
                        autoPlayJob = null
                    }
                }
            }
        }
        binding.shortVideoRv.layoutManager = pagerLayoutManager
        // Caches are kept small: one cached item view, and one pooled view for each listed holder
        // layout.
        binding.shortVideoRv.setItemViewCacheSize(1)
        val recyclerPool = RecyclerView.RecycledViewPool()
        recyclerPool.setMaxRecycledViews(R.layout.holder_play_video_detail_v2, 1)
        recyclerPool.setMaxRecycledViews(R.layout.holder_play_video_ad, 1)
        recyclerPool.setMaxRecycledViews(R.layout.holder_play_video_empty, 1)
        binding.shortVideoRv.setRecycledViewPool(recyclerPool)
        // initPlayerEngine runs before loadTheaterDetail, so the player exists before the detail
        // arrives and refreshFeed's null check passes.
        initAdapter()
        initPlayerEngine()
        binding.ivBack.setOnSingleClickListener {
            onBackPressed()
        }
        // Touches on the vSeekhit strip are passed on to the RecyclerView, so swipes that start
        // there still change the page.
        binding.vSeekhit.setOnTouchListener { v, event ->
            onPlayerTouch(v,event)
        }
        loadTheaterDetail()
        initStatusView(binding.statusView)

    }
    private fun loadTheaterDetail(){
        // The view model's currentIndex holds the theater id, not a page index; onNewIntent
        // compares it with the new theaterId.
        viewModel.currentIndex = theaterId
        viewModel.loadTheaterParentDetail()
    }
    private fun initAdapter() {
        adapter = VideoSimpleDetailAdapter(this, viewModel)
        adapter?.rowClickListener = { showFullModeDialog() }
        adapter?.itemClickListener = { bean, index -> onAdapterItemClick(index, bean) }
        // Records the pause state reported by the adapter and then shows the controls, which uses
        // that state.
        adapter?.expandListener = { isPause ->
            userPaused = isPause
            updateControlsVisibility(View.VISIBLE)
        }
        binding.shortVideoRv.setAdapter(adapter)
    }

    // 每次视频进度条拖动时显示控件,停止拖动过后的第三秒开始隐藏控件
    // 如果期间继续拖动的话则重新计时三秒之后隐藏
    private val hideDelayMs = 3000L
    private var hideViewJob: Job? = null


    // 根据用户行为启动隐藏倒计时：在无操作后 3 秒隐藏控制 UI
    private fun startHideCountdown() {
        // Cancelling the previous job first means each call starts the three seconds again.
        hideViewJob?.cancel()
        hideViewJob = lifecycleScope.launch {
            delay(hideDelayMs)
            updateControlsVisibility(View.GONE)
        }
    }

    /**
     * Tracks whether a finger is down across the whole window before any child handles the event,
     * so the layout manager knows when a drag is in progress; dispatch then goes on as normal.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchStart = true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                touchStart = false
            }
        }
        pagerLayoutManager?.touching = touchStart
        return super.dispatchTouchEvent(event)
    }

    private fun onPlayerTouch(view: View, event: MotionEvent): Boolean {
        // 触摸事件转发给列表
        return binding.shortVideoRv.onTouchEvent(event)
    }

    /**
     * 初始化播放器相关资源：创建播放视图绑定、ExoPlayer、事件监听。
     */
    private fun initPlayerEngine() {
        // Inflated with no parent, because attachPlayerTo later adds its root to each page's
        // container.
        val tempBinding = DataBindingUtil.inflate<ItemVideoSimplePlayBinding>(
            LayoutInflater.from(this),
            R.layout.item_video_simple_play,
            null,
            false
        )
        currentBinding = tempBinding
        tempBinding.setVariable(16, eventHandler)
        tempBinding.lifecycleOwner = this
        tempBinding.bgTran.visibility = View.VISIBLE
        val exoPlayer = ExoPlayer.Builder(this).build()
        player = exoPlayer
        tempBinding.playerView.player = exoPlayer
        tempBinding.playerView.useController = false
        // Zoom mode fills the view and crops the video rather than showing black bars.
        tempBinding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        exoPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                super.onPlaybackStateChanged(state)
                when (state) {
                    Player.STATE_READY -> {
                        // The seek bar range is the duration in milliseconds, so progress values
                        // and seekTo positions use the same unit.
                        tempBinding.seekBar.max = exoPlayer.duration.toInt()
                        tempBinding.seekBar.progress = 0
                        tempBinding.currentTime.text = TimeDateUtils.formatMinutesSeconds(0)
                        tempBinding.maxTime.text = TimeDateUtils.formatMinutesSeconds(exoPlayer.duration.toInt())
                    }
                    Player.STATE_ENDED -> {
                        // The end of playback opens the full-mode dialog instead of moving to
                        // another episode.
                        showFullModeDialog()
                    }
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                // On an error the play icon is shown and the pause icon hidden.
                tempBinding.imgPlay.show()
                tempBinding.imgPause.hide()
            }

            override fun onVideoSizeChanged(size: VideoSize) {
                super.onVideoSizeChanged(size)
            }
        })
        tempBinding.seekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (seekBar != null) {
                    val duration = exoPlayer.duration
                    // A zero duration means there is nothing yet to map progress against.
                    if (duration == 0L) {
                        return
                    }
                    val beSeekTime = (duration - seekBar.progress) / 1000
                    // progress is in the same millisecond unit that the progress loop writes.
                    tempBinding.currentTime.text = TimeDateUtils.formatMinutesSeconds(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // Starting a drag sets isSeeking before the call below, so the overlay is hidden
                // unless the user paused; the thumb and track are then enlarged and the time panel
                // is shown.
                isSeeking = true
                updateControlsVisibility(View.GONE)
                tempBinding.seekBar.thumb =
                    ContextCompat.getDrawable(this@SimplePlayerActivity, R.drawable.video_sk_thumb_big)
                tempBinding.seekBar.progressDrawable =
                    ContextCompat.getDrawable(this@SimplePlayerActivity, R.drawable.video_sk_big)
                tempBinding.llTime.visibility = View.VISIBLE
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                isSeeking = false
                // 恢复控件（会根据播放状态决定显示播放/暂停按钮）
                updateControlsVisibility(View.VISIBLE)
                val max = seekBar?.max ?: 0
                val curProgress = seekBar?.progress ?: 0
                val durationMs = exoPlayer.duration

                logWarn(
                    "max $max cur $curProgress duration $durationMs seekPos ${(exoPlayer.duration * curProgress) / max}",
                    "TTVideoEngineMyLog"
                )
                tempBinding.seekBar.thumb =
                    ContextCompat.getDrawable(this@SimplePlayerActivity, R.drawable.video_sk_thumb)
                tempBinding.seekBar.progressDrawable =
                    ContextCompat.getDrawable(this@SimplePlayerActivity, R.drawable.video_sk)
                tempBinding.llTime.visibility = View.GONE
                // Progress is already in milliseconds, so a thumb left at 45000 seeks to 0:45.
                exoPlayer.seekTo(curProgress.toLong())
            }
        })
    }


    /**
     * 事件监听：接收收藏变更用于更新当前详情页状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleFollowChangeEvent(event: FollowChangeEvent) {
        logWarn("FollowChangeEvent target id:${event.targetId}","handleFollowChangeEvent")
        // Only an event for the theater on screen changes state. A missing count becomes 1 on
        // follow (0 + 1) and 0 on unfollow (1 - 1).
        val detailId = theaterDetail?.id ?: return
        if (detailId != event.targetId) return
        theaterDetail?.is_collect = if (event.isFollow) 1 else 0
        if (event.isFollow)
            theaterDetail?.collect_number = (theaterDetail?.collect_number?:0) + 1
        else
            theaterDetail?.collect_number = (theaterDetail?.collect_number ?: 1) - 1
        // When position is 2, followVO toggles itself; otherwise the stored follow fields are
        // pushed to the binding.
        if (event.position == 2) {
            theaterDetail?.followVO?.toggle()
        } else {
            theaterDetail?.syncBindingFollowInfo()
        }
    }

    /**
     * 事件监听：接收播放器切换事件来控制播放状态
     * @param event 播放器切换事件，包含播放状态信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlePlayerChangeEvent(event: PlayerChangeEvent) {
        // A resume still needs the activity to be resumed and a current episode to be set.
        if (!event.isPlayer) {
            pausePlayer()
        } else {
            resumePlayer()
        }
    }

    // 开始定时更新当前播放 holder 的进度 UI
    private fun startProgressLoop() {
        // Runs every 100 ms for the life of lifecycleScope, so it stops when the activity is
        // destroyed.
        lifecycleScope.launch {
            if (!this.isActive) return@launch
            delay(100)
            while (true) {
                val pos = player?.currentPosition?.toInt() ?: 0
                val dur = player?.duration?.toInt() ?: 0

                val isPlayingNow = player != null && player?.isPlaying == true

                if (isPlayingNow) {
                    // On the first playing tick the cover and play icon are hidden. If the
                    // activity is not resumed, for example when playback started in the
                    // background, it pauses at once; otherwise the controls are shown, which
                    // starts the hide countdown.
                    if (!hasInitPlay) {
                        if(viewModel.isControlsAllowed()) {
                            currentBinding?.imgPause.show()
                        }
                        currentBinding?.playCover.hide()
                        currentBinding?.imgPlay.hide()
                        if (!isResume) {
                            pausePlayer()
                        } else {
                            updateControlsVisibility(View.VISIBLE)
                        }
                    }
                    hasInitPlay = true
                    // The max and the total-time label are refreshed from the player's duration on
                    // every playing tick.
                    currentBinding?.seekBar?.max = dur
                    currentBinding?.maxTime?.text = TimeDateUtils.formatMinutesSeconds(dur)
                } else {
                    // On the first tick that is not playing, the play icon is shown and the
                    // countdown is cancelled, so the overlay stays up while paused.
                    if (hasInitPlay) {
                        if(viewModel.isControlsAllowed()) {
                            currentBinding?.imgPause.hide()
                        }
                        currentBinding?.imgPlay.show()
                        hideViewJob?.cancel()
                    }
                    hasInitPlay = false
                    // changePageAndPlay sets loading to true, but each tick that is not playing
                    // clears it again, so after player.stop it lasts about one tick.
                    viewModel.loadingState.value = false
                }

                // Progress is not written while dragging, so the loop does not pull the thumb away
                // from the user's finger.
                if(player?.isPlaying == true && !isSeeking){
                    currentBinding?.seekBar?.progress = pos
                    currentBinding?.seekBar?.max = dur
                    currentBinding?.currentTime?.text = TimeDateUtils.formatMinutesSeconds(pos)
                    val filing = theaterDetail?.filing
                    // The filing text is shown only in the first 5000 ms: at pos 4900 it is set,
                    // at pos 5100 it is cleared.
                    val showCurrentFiling = !filing.isNullOrEmpty() && pos <= 5000
                    currentBinding?.tvTheaterIdentifier?.text = if (showCurrentFiling) theaterDetail?.filing else null
                }

                if (!this.isActive) break
                delay(100)
            }
        }
    }

    /**
     * Resets the overlay for a new page: icons hidden, autoplay off and progress at 0. Pending
     * bindings are flushed, and the root is detached from its old holder before it is added here,
     * since a view can have only one parent.
     */
    private fun attachPlayerTo( layout: FrameLayout) {
        val binding = currentBinding ?: return
        updateControlsVisibility(View.VISIBLE)
        binding.imgPlay.hide()
        binding.imgPause.hide()
        viewModel.setAutoPlayEnabled(false)
        binding.seekBar.progress = 0
        binding.executePendingBindings()
        (binding.root.parent as ViewGroup?)?.removeView(binding.root)
        // The seek bar's bottom margin is zeroed before the overlay goes into the new container.
        val rootLp = binding.seekBar.getLayoutParams() as ViewGroup.MarginLayoutParams
        rootLp.bottomMargin = 0
        layout.addView(binding.root)
    }

    /**
     * Taps on any page but the current one are ignored. If the overlay is hidden, a tap shows it
     * with the pause icon and starts the countdown; otherwise the tap toggles playback.
     */
    private fun onAdapterItemClick(index: Int, bean: TheaterDetailItemBean?) {
        lifecycleScope.launch {
            if (index != currentIndex) return@launch
            if (viewModel.detailHidden.value == true) {
                val b = currentBinding
                if (b != null) {
                    viewModel.setAutoPlayEnabled(true)
                    b.imgPlay.hide()
                    b.imgPause.show()
                    startHideCountdown()
                }
                updateControlsVisibility(View.VISIBLE)
            } else {
                viewModel.setAutoPlayEnabled(false)
                currentBinding?.imgPause?.let { it.hide() }
                // Both states are checked explicitly, so a null player does nothing.
                if (player?.isPlaying == false) {
                    resumePlayer()
                } else if (player?.isPlaying == true) {
                    pausePlayer()
                }
            }
        }
    }





    override fun initObserver() {
        super.initObserver()
        // A false value on loadingFlow shows the network error toast, held back until the activity
        // is resumed.
        viewModel.loadingFlow.onEach {
            lifecycleScope.launchWhenResumed {
                if (!it)
                    getString(R.string.network_error_toast).showToast()
            }
        }.launchIn(lifecycleScope)
        viewModel.theaterDetail.observe(this){
            onTheaterLoaded(it)
        }
    }

    private fun onTheaterLoaded(it: TheaterDetailBean) {
        // An empty episode list shows a toast and returns, leaving the current feed as it is.
        if (it.theaters.isEmpty()) {
            "剧列表异常".showToast()
            return
        }

        theaterDetail = it
        adapter?.theaterDetail = it
        theaters.clear()
        theaters.addAll(buildFeedItems())
        refreshFeed()
    }
    private fun initStatusView(s: StatusView){
        s.applyDarkTheme()
        s.useLottieLoading()
        s.mRetryListener = (object : RetryListener{
            override fun onRetry() {
                // A retry reloads with the theater id already stored in the view model.
                viewModel.loadTheaterParentDetail()
            }
        })
    }

    /**
     * Returns an empty list when the detail or its episode list is null or empty; otherwise only
     * the first episode is added, as a type-0 item.
     */
    private fun buildFeedItems(): ArrayList<VideoPlayItem> {
        val result = ArrayList<VideoPlayItem>()
        val theaterList = theaterDetail?.theaters
        if (theaterList.isNullOrEmpty()) return result
        val firstTheater = theaterList[0]
        addTheaterItem(
            result,
            firstTheater,
            0
        )
        return result
    }

    // type 0 为剧集视频，1、2、100 为无视频源的占位项
    private fun addTheaterItem(
        target: ArrayList<VideoPlayItem>,
        bean: TheaterDetailItemBean?,
        type: Int
    ) {
        when (type) {
            0 -> {
                if (bean != null) {
                    // A missing expiry time is passed as 0L, and the first-frame image is used as
                    // the item's cover until the video plays.
                    val source = createDirectSource(
                        bean.parent_id,
                        bean.id,
                        bean.num,
                        bean.son_video_url,
                        bean.video_expiry_time ?: 0L
                    )
                    val provisional = bean.vframe0_image_url
                    target.add(VideoPlayItem(source, provisional, type).apply {
                        // changePageAndPlay and playVideoAt read the episode back from
                        // theaterItem.
                        theaterItem = bean
                    })
                }
            }

            1, 2, 100 -> {
                // Placeholders get no source and an empty cover; a type not listed adds nothing.
                target.add(VideoPlayItem(null, "", type))
            }
        }
    }

    private fun updateControlsVisibility(visibility: Int) {
        // Example: with userPaused false, GONE gives showCoverOnly true and hides the overlay, and
        // so does VISIBLE during a drag; with userPaused true it is always false, so the overlay
        // stays.
        val showCoverOnly = !userPaused && (isSeeking || visibility == View.GONE)
        viewModel.detailHidden.value = showCoverOnly
        currentBinding?.bgTran?.visibility =
            if (showCoverOnly) View.GONE else View.VISIBLE
        if (showCoverOnly) {
            currentBinding?.imgPause.hide()
        } else {
            // The pause icon appears only when the view model allows controls and the player is
            // not playing.
            if(viewModel.isControlsAllowed()
                    && player?.isPlaying == false
            ){
                currentBinding?.imgPause.show()
            }
            if (!userPaused){
                // Showing the controls while playing, without a user pause, restarts the
                // three-second hide timer.
                if (player?.isPlaying == true) startHideCountdown()
            }
        }
    }

    private fun pausePlayer() {
        if (player?.isPlaying == true) {
            player?.pause()
        }
    }

    private fun resumePlayer() {
        logMessage("resumePlayer")
        // Resumes only when the activity is resumed and an episode is current. Ended playback is
        // restarted by seeking to 0 instead of calling play.
        if (!isResume) return
        if (currentBean == null) return
        if (player?.playbackState == Player.STATE_ENDED) {
            player?.seekTo(0)
        } else if (player?.isPlaying != true) {
            player?.play()
        }
    }



    private fun autoStartFirst() {
        if (initPlay) {
            initPlay = false
            changePageAndPlay()
        }
    }

    private fun refreshFeed() {
        // Nothing happens before initPlayerEngine has created the player.
        if (player == null) return
        adapter?.models = theaters
        // 展示第一个封面
        binding.shortVideoRv.scrollToPosition(0)
        val firstItem = theaters.getOrNull(0)
        currentBinding?.playCover?.let { it.show() }
        val firstUrl = theaterDetail?.theaters?.getOrNull(0)?.vframe0_image_url
        loadUrlImage(firstUrl, currentBinding?.playCover, R.color.white)
        // If currentIndex is already 0, this returns without replaying, because changePageAndPlay
        // skips a position that has not changed.
        changePageAndPlay(0)
    }


    /**
     * Right after a scroll the holder may not be laid out yet, so the lookup is retried up to five
     * more times, 200 ms apart (about one second), before giving up. The cast returns null if the
     * binding is of another type.
     */
    private suspend fun <T : ViewDataBinding> getCurrBinding(position: Int): T? {
        curItemBinding = findViewBinding(position)
        var leftTime = 5
        while (leftTime > 0 && curItemBinding == null) {
            logWarn("curItemBinding null and retry,leftTime: $leftTime", TAG)
            leftTime--
            delay(200)
            curItemBinding = findViewBinding(position)
        }
        if (curItemBinding == null) {
            logWarn("curItemBinding null and stop", "jumpIndex")
        }
        logWarn("curItemBinding find position good:$curItemBinding", TAG)
        return curItemBinding as? T
    }

    private fun <T : ViewDataBinding> findViewBinding(
        position: Int
    ): T? {
        val lm = pagerLayoutManager ?: return null
            val itemView = lm.findViewByPosition(position) ?: return null
            // DataBindingUtil.bind returns the binding already attached to the view, or creates
            // one.
            val bind: T? = DataBindingUtil.bind<T>(itemView)
            logWarn("findViewBinding bind?:$bind", "findViewBinding")
         return bind
    }

    /**
     * When offline it only shows a toast and goes on. Example: with element -1 and currentIndex
     * -1, pos is -1 and newPos is 0, so page 0 plays. An unchanged position is skipped unless
     * isRetry is set.
     */
    private fun changePageAndPlay(element: Int = -1, isRetry: Boolean = false) {
        if (!viewModel.isNetworkAvailable()) {
            getString(R.string.network_error_toast).showToast()
        }
        val pos = if (element < 0) currentIndex else element
        val newPos = if (pos < 0) 0 else pos
        if (newPos == currentIndex && !isRetry) return
        // 仅根据位置比较判断滑动方向
        isScrollUp = newPos >= currentIndex
        currentIndex = newPos
        hideViewJob?.cancel()
        viewModel.loadingState.value = true
        // The old video is stopped and the previous job cancelled before the new one starts, so a
        // slow lookup for an earlier page cannot attach the player.
        player?.stop()

        changePageJob?.cancel()
        changePageJob = lifecycleScope.launch(Dispatchers.Main) {
            logWarn("lifecycleScope position:$newPos,currentPositon:$currentIndex", TAG)
            // Checked again inside the coroutine, since another selection may have changed
            // currentIndex in the meantime.
            if (newPos != currentIndex || theaters.size <= newPos) return@launch
            val currentItem = theaters.getOrNull(newPos) ?: return@launch

            val detail = currentItem.theaterItem
            val isDetail = currentItem.itemType == 0
            // 初始化该页 UI 状态
            viewModel.text.value = if (isDetail) "第${detail?.num ?: 0}集" else ""
            binding.tvIgnoreAdDramaText.setText(
                getString(R.string.ignore_drama_text, detail?.num ?: 0, theaterDetail?.total ?: 0)
            )
            currentBean = detail

            // Placeholder pages stop here, leaving the player stopped and unattached.
            if (!isDetail) return@launch
            val binding =
                getCurrBinding<HolderPlaySimpleVideoDetailBinding>(newPos) ?: return@launch

            // Each new page starts as not paused by the user.
            userPaused = false
            attachPlayerTo( binding.barrageContainer)
            playVideoAt(newPos)
            // The activity's title, bottom bar, top layout and seek strip are hidden once the
            // player is in the page.
            this@SimplePlayerActivity.binding.tvTitle.hide()
            this@SimplePlayerActivity.binding.flBottom.hide()
            this@SimplePlayerActivity.binding.topLayout.hide()
            this@SimplePlayerActivity.binding.vSeekhit.hide()
        }
    }


    private fun playVideoAt(position: Int) {
        // Needs the holder stored by getCurrBinding; the position is checked again against
        // currentIndex.
        val holder = curItemBinding as? HolderPlaySimpleVideoDetailBinding ?: return
        Log.e("playVideo", "playVideo$position")
        if (position != currentIndex) return
        val item = theaters.getOrNull(position) ?: return
        val bean = item.theaterItem ?: return
        // Records where this episode sits in the full episode list; a null detail or list gives 0.
        theaterDetail?.currentPlayIndex = theaterDetail?.theaters?.indexOf(bean) ?: 0
        // A null URL becomes an empty URI. playWhenReady starts playback once it has been
        // prepared.
        player?.setMediaItem(
            MediaItem.fromUri(bean.son_video_url ?: ""),
        )
        player?.prepare()
        player?.setPlayWhenReady(true)
        theaterDetail?.currentPlayVideo = bean.num
        theaterDetail?.currentPlayVideoUrl = bean.son_video_url ?: ""
    }


    /**
     * 显示全屏模式提醒对话框
     */
    private fun showFullModeDialog() {
        // The tag lookup stops a second dialog being stacked on one already shown.
        if (supportFragmentManager.findFragmentByTag(
                "FullModeDialog"
            ) != null
        ) return
        lifecycleScope.launch {
            FullModeDialog().apply {
                confirmCallback = {
                    showSecondCheck()
                }
            }.show(supportFragmentManager, "FullModeDialog")
        }
    }

    private fun showSecondCheck() {
        // Waits until the activity is resumed. Agreeing updates the stored flag, submits the
        // policy grant, starts the SDKs and relaunches the app; declining only dismisses the
        // dialog.
        lifecycleScope.launchWhenResumed {
            val mPrivacyDialog = PrivacyDialog(this@SimplePlayerActivity)
            mPrivacyDialog.setCallback(object : PrivacyDialog.PrivacyCallback {
                override fun onResult(isAgree: Boolean) {
                    mPrivacyDialog.dismiss()
                    if (isAgree) {
                        ConfigPresenter.updateUmInitializedStatus(true)
                        UMConfigure.submitPolicyGrantResult(applicationContext, true)
                        AppInitHelper.initSdks()
                        AppUtils.relaunchApp()
                    }
                }
            })
            mPrivacyDialog.show()
        }
    }


    /**
     * 响应事件总线消息（金币任务、取消收藏）。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(event: ValueHolder<Any>) {
        // Events are ignored unless onEventLife allows them. Level 1116 starts the gold timer job;
        // level 1120 clears the collect state, and a missing count becomes 0 (1 - 1).
        if (!onEventLife()) return
        when (event.level) {
            1116 -> {
                FloatGoldJobPresent.goldTimer.startJob()
                return
            }

            1120 -> {
                if (theaterDetail?.is_collect == 1) {
                    theaterDetail?.is_collect = 0
                    theaterDetail?.collect_number = (theaterDetail?.collect_number ?: 1) - 1
                    theaterDetail?.syncBindingFollowInfo()
                }
                return
            }
        }
    }



    /**
     * Maps an index in the detail's full episode list to a feed index by episode id, falls back to
     * feed index 0 when the id is not found, and does nothing if that page is already current.
     */
    private fun scrollToTheater(position: Int) {
        val detail = theaterDetail ?: return
        val targetId = detail.theaters.getOrNull(position)?.id ?: return
        val target = theaters.indexOfFirst { it.theaterItem?.id == targetId }
        val targetIndex = if (target < 0) 0 else target
        if (currentIndex == targetIndex) return
        binding.shortVideoRv.scrollToPosition(targetIndex)
        changePageAndPlay(targetIndex)
    }

    override fun onDestroy() {
        // The player is released before super.onDestroy and then set to null, so later calls see
        // no player.
        hideViewJob?.cancel()
        player?.release()
        player = null
        super.onDestroy()
    }

    override fun onPause() {
        logVerbose("onPause", "VideoActivity")
        super.onPause()
        pausePlayer()
    }

    override fun onResume() {
        super.onResume()
        // A null layout manager means initView has not set up the list, so there is nothing to
        // resume.
        if (binding.shortVideoRv.layoutManager == null) {
            return
        }
        resumePlayer()
    }

    override fun statusToNavLightMode(): Pair<Boolean?, Boolean?> {
        return Pair(false, null)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Intents without extras are ignored. setIntent comes before handleIntent so that the new
        // extras are the ones read.
        if (intent?.extras == null) return
        setIntent(intent)
        handleIntent()
        currentBean = null
        // Resetting to -1 lets the later changePageAndPlay or scrollToTheater(0) treat page 0 as a
        // change; in the same-theater branch, target 0 differs from -1, so it scrolls and plays.
        currentIndex = -1
        // viewModel.currentIndex still holds the previous id. A different theater clears the feed and
        // reloads; the same theater pauses and returns to its first episode.
        if (viewModel.currentIndex != theaterId) {
            player?.stop()
            currentIndex = -1
            theaters.clear()
            autoPlayJob?.cancel()
            adapter?.models = theaters
            hideViewJob?.cancel()
            loadTheaterDetail()
            initData()
        } else {
            pausePlayer()
            scrollToTheater(0)
        }
    }

    override fun registerEventBus(): Boolean {
        return true
    }

    override fun onRequestError(requestStatus: LoadStatus) {
        // Only errors from this detail request show their message as a toast.
        if (requestStatus.requestCode == "v2/theater_parent/detail") {
            requestStatus.errorMessage.showToast()
        }
    }

    override fun showToolBar(): Boolean {
        return false
    }

    override fun showErrorUi(errorMessage: String) {
        binding.statusView.showError(errorMessage)
    }

    override fun showLoadingUi() {
       binding.statusView.showLoading()
    }

    override fun showSuccessUi() {
        binding.statusView.showSuccess()
    }



    companion object Launcher {
        @JvmStatic
        fun open(id: Int) {
            // An id of 0 is ignored; any other id is passed as a string under theater_id.
            if (id == 0) return

            RouterJump.getRouteURL(
                "/home/simplePlayer", mapOf(
                "theater_id" to id.toString()
            )
            ).routerBy()
        }
    }
}
