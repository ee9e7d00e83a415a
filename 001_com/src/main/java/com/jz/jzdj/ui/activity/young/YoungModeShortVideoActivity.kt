/*
 * Plays a drama's episodes as a vertically paged list in a young-mode screen, with one shared
 * player view that moves from page to page. The flow starts when initView loads the drama detail.
 * The observed detail is turned into playItems, which go to the adapter and the player engine.
 * refreshPlayListAndScroll then picks a start episode from the server's last-watch record and the
 * launch extras, and calls changePage. changePage attaches the shared player view to the selected
 * holder, preloads the neighbours and calls playAt, which must pass the unlock chain before the
 * source is applied and played. Engine callbacks update the seek bar, report watch starts and
 * stops, retry expired links and advance to the next episode. currentIndex, currentItem,
 * seekPosition and the control-visibility flags are shared by all these steps.
 */
package com.jz.jzdj.ui.activity.young

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.reflect.TypeToken
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.config.user.UserConfig
import com.jz.jzdj.app.player.lastplay.notify.PlayerNotificationManager
import com.jz.jzdj.app.player.speed.SpeedController
import com.jz.jzdj.app.player.speed.SpeedPopup
import com.jz.jzdj.app.presenter.ActiveReportPresent
import com.jz.jzdj.app.presenter.ServerTimePresent
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.jz.jzdj.data.response.JumpTheaterItemBean
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.databinding.ActivityYoungPlayVideoBinding
import com.jz.jzdj.databinding.HolderYoungModePlayBinding
import com.jz.jzdj.databinding.ItemVideoPlayBinding
import com.jz.jzdj.ui.activity.shortvideo.PlayerEngine
import com.jz.jzdj.ui.activity.shortvideo.VideoDetailAdapter
import com.jz.jzdj.ui.dialog.NewVideoDialog
import com.jz.jzdj.ui.tiktok.StopDownAbleViewPagerLayoutManager
import com.jz.jzdj.ui.view.statusview.StatusView
import com.blankj.utilcode.util.NetworkUtils
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel
import com.jz.xydj.R
import com.lib.base_module.User
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.gson
import com.lib.common.ext.showToast
import com.lib.common.util.TimeDateUtils
import com.ss.ttvideoengine.strategy.source.StrategySource
import config.ConfigStore
import albedor.ForegroundMonitor
import popup.InterceptorChain
import unlock.UnlockChecker
import app.event.PlayerChangeEvent
import app.common.logVerbose
import app.common.logWarn
import com.lib.common.ext.clickWithDebounce
import app.common.hide
import app.common.show
import java.net.URLDecoder
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.loading.state.LoadStatus
import okhttp3.internal.toLongOrDefault
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pager.OnViewPagerListener
import app.player.ConfigValues
import app.player.preloadCover2
import app.player.PreloadCoverCache
import app.log.PageSourceManager
import com.jz.jzdj.log.ActionLogger
import app.state.FlagHolder
import app.statusview.RetryListener
import app.statusview.applyDarkTheme
import app.statusview.useLottieLoading
import app.shortvideo.VideoPlayItem
import player.cancelAllPreloads
import app.shortvideo.buildDirectUrlSource
import app.shortvideo.getTagTime
import player.isSourceExpired
import player.logMessage
import app.shortvideo.preloadSource

@Route(path = "/app/young/playVideo")
class YoungModeShortVideoActivity :
    BaseActivity<ShortVideoViewModel, ActivityYoungPlayVideoBinding>(R.layout.activity_young_play_video),
    ForegroundMonitor.ForegroundListener {

    override fun describe(): String = "page_young_drama_detail"

    companion object {
        /**
         * Builds a router URL with the launch extras and opens it. It returns at once when
         * theaterId is 0. Every value goes in as a string. The stat map is turned into JSON and
         * URL-encoded, so parseExtStatMap must URL-decode it before parsing.
         */
        @JvmStatic
        fun launchShortVideo(
            theaterId: Int = 0,
            fromType: Int,
            theaterName: String? = "",
            fromTypeId: String? = "",
            theaterNum: Int = 0,
            duration: Int = 0,
            forceSwitch: Boolean = false,
            extStatMap: ActionLogger.ActionParams = ActionLogger.ActionParams(),
            showId: String? = null
        ) {
            if (theaterId == 0) return
            logWarn("播放短剧 $theaterId $theaterName 第${theaterNum}集 第${duration}秒", "video_go_page")
            // The JSON is URL-encoded because it travels as a query value inside the route URL.
            // parseExtStatMap reverses this with URLDecoder and UTF-8.
            val ext_stat_json: String = URLEncoder.encode(gson.toJson(extStatMap), "UTF-8")
            val query = mutableMapOf(
                "theater_id" to theaterId.toString(),
                "from_type" to fromType.toString(),
                "theater_num" to theaterNum.toString(),
                "duration" to duration.toString(),
                "forceSwitch" to forceSwitch.toString(),
                "from_type_id" to fromTypeId.toString(),
                "ext_stat_json" to ext_stat_json, //额外统计参数
            )
            // Three show_id states are encoded here. A null showId becomes "-10000", an empty
            // string becomes "-10001", and any other value is passed through. reportPlayStart
            // turns these back into: omit the key, send an empty value, or send the id.
            if (showId == null) {
                query.put("show_id", "-10000")
            } else if (showId.isNotEmpty()) {
                query.put("show_id", showId)
            } else {
                query.put("show_id", "-10001")
            }
            RouterJump.getRouteURL("/home/playDetail", query).routerBy()
        }
    }

    @Autowired(name = "theater_id")
    @JvmField
    var theaterId: Int = 0

    @Autowired(name = "from_type")
    @JvmField
    var fromType: Int = 0

    @Autowired(name = "from_type_id")
    @JvmField
    var fromTypeId: String? = null

    //跳转用的集数
    @Autowired(name = "theater_num")
    @JvmField
    var theaterNum: Int = 0

    //跳转用的时间
    @Autowired(name = "duration")
    @JvmField
    var duration: Int = 0

    //是否强制跳转集数和时间
    @Autowired(name = "forceSwitch")
    @JvmField
    var forceSwitch: Boolean = false

    /**
     * Defaults to the "no show id" marker. It stays at that value when the extra is missing, so
     * reportPlayStart leaves show_id out of its report.
     */
    @Autowired(name = "show_id")
    @JvmField
    var showId: String? = "-10000"

    /**
     * URL-encoded JSON of extra statistics. The default "{}" decodes and parses to an empty map in
     * parseExtStatMap.
     */
    @Autowired(name = "ext_stat_json")
    @JvmField
    var extStatJson: String = "{}"

    /**
     * Counts taps on the current item inside the 300 ms window that launchAdapterItemClick waits.
     * A count of exactly one at the end of the window means a single tap. The coroutine resets the
     * count to 0 when it finishes.
     */
    var itemClickCount = 0
    /**
     * Holds the newest tap-handling coroutine, so that a later tap or a tap on another page can
     * cancel it.
     */
    var adapterClickJob: Job? = null

    private var startTimeMillisValue: Long = 0

    /**
     * Only one page switch may be in flight. changePage cancels this job before it launches a new
     * one, so a stale attach or play cannot run for a page the user has already left.
     */
    private var changePageJob: Job? = null
    /*是否在触摸滑动页面*/
    private var isTouching = false
    /*跳转到当前帧*/
    var seekPosition = 0

    /**
     * Pending "enter immersive mode" job started by scheduleHideControls. It is cancelled whenever
     * the controls must stay visible, for example on page change, on stop, on long press or on
     * destroy.
     */
    private var hideViewJob: Job? = null
    /**
     * Delay before the controls hide themselves, read from remote config. A missing key is
     * replaced by "" and a non-numeric value also falls back, so both give 3000 ms.
     */
    private val immersiveModeTimeMillis = (ConfigStore.get("enter_immersive_mode_time") ?: "").toLongOrDefault(3000L)

    /**
     * Set by checkSpecialEntrance only when fromType is 21. It is cleared again by
     * resetSpecialEntrance after an unlock succeeds, or by onUnlockFailed when unlocking fails.
     */
    private var isSpecialEntrance = false

    private var adapter: VideoDetailAdapter? = null

    private var videoDialog: NewVideoDialog? = null
    private var layoutManager: StopDownAbleViewPagerLayoutManager? = null

    private var handler = Handler(Looper.getMainLooper())

    /**
     * Handles the view model's refresh signal. Only a true value with at least one replaced URL in
     * playItems does anything. While the activity is resumed, the engine's strategy sources are
     * rebuilt from the new links. A paused, stopped or failed player is restarted without another
     * expiry check, but not when it sits on the last item.
     */
    private fun onRefreshLinkChanged(isRefresh: Boolean?) {
        if (isRefresh == true) {
            if (viewModel.replacePlayUrls(playItems)) {
                if (isResume) {
                    playerEngine.prepareStrategySources(playItems)
                }
                logMessage("检测到刷新链接，替换播放列表链接")
                if (playerEngine.isPausedStoppedOrError()) {
                    logMessage("如果当前不是最后一个item，触发更新并且继续播放")
                    if (currentIndex != playItems.size - 1) {
                        resumePlayer(false)
                    }
                }
            }
        }
    }

    /**
     * Applies a loaded drama detail. An empty episode list only shows a toast, and the current
     * list and detail are kept. Otherwise the detail is stored, playItems are rebuilt in place and
     * refreshPlayListAndScroll chooses and starts the episode.
     */
    private fun onTheaterDetailLoaded(detail: TheaterDetailBean) {
        if (detail.theaters.isEmpty()) {
            "剧列表异常".showToast()
            return
        }
        //领取VIP礼包
        viewModel.claimVipGift(detail.id)
        theaterDetail = detail
        adapter?.theater = detail
        // The list is cleared and refilled rather than replaced, because the same ArrayList
        // instance is the one later handed to the adapter and the engine.
        playItems.clear()
        playItems.addAll(buildPlayItems(theaterDetail?.theaters))
        refreshPlayListAndScroll()
    }

    /**
     * True while the user drags the seek bar. While it is set, progress and completion callbacks
     * leave the bar alone and do not auto-advance, and updateControlsVisibility treats the screen
     * as immersive.
     */
    private var isSeeking = false

    /**
     * Used in two places. It throttles the "last episode" toast in onScrollUp for 2 seconds, and
     * onNewIntent cancels it when a different drama is loaded.
     */
    internal var resumeJob: Job? = null
    private var speedPopup: SpeedPopup? = null
    private var playBinding: ItemVideoPlayBinding? = null
    private val viewState = FlagHolder()
    private var currentItemBinding: ViewDataBinding? = null

    internal var currentItem: TheaterDetailItemBean? = null
    /**
     * Set by the adapter's description expand callback. While it is true, updateControlsVisibility
     * never enters immersive mode and does not schedule the auto-hide.
     */
    private var isEpisodeSwitching = false
    internal var theaterDetail: TheaterDetailBean? = null

    private var countDownTimer: CountDownTimer? = null
    internal var playerEngine = PlayerEngine(describe())
    /**
     * Index into playItems of the page being played. The value -1 means nothing is selected yet,
     * so the first changePage to any page, including 0, is not skipped as a duplicate.
     */
    private var currentIndex = -1
    /**
     * One entry per playable episode, built by buildPlayItems. Indices match adapter positions,
     * and the list is shared with the adapter and the player engine.
     */
    private val playItems = ArrayList<VideoPlayItem>()

    /**
     * Creates the adapter and wires its callbacks back into this activity. It must run before
     * initSpeedControl, which returns early and skips the long-press hooks when adapter is still
     * null.
     */
    fun initAdapter() {
        val videoAdapter = VideoDetailAdapter(this, viewModel)
        videoAdapter.apply {
            onItemClick = { item, index ->
                launchAdapterItemClick(index, item)
            }
            onLookAllClick = { theater, item, index ->
                if (theater != null) {
                    ActionLogger.reportClick("page_drama_detail_click_episodes", describe()) {
                        putAny("action", "click")
                        putAny("page", describe())
                    }
                    showVideoDialog()
                }
            }
            onDescExpandChanged = { lock ->
                isEpisodeSwitching = lock
                updateControlsVisibility(View.VISIBLE)
            }
            // The touch hook returns whether the controls were hidden at the moment of the touch.
            // When they were, the tap hint replaces the play icon before the controls are shown
            // again.
            onTouchEvent = { event ->
                val hasReported = viewModel.hideControls.value == true
                if (hasReported) {
                    playBinding?.let { b ->
                        viewModel.setShowTapTip(true)
                        b.imgPlay.hide()
                        b.tvMiddleGuide.show()
                    }
                }
                updateControlsVisibility(View.VISIBLE)
                hasReported
            }
        }
        adapter = videoAdapter
        binding.shortVideoRv.adapter = adapter
    }

    /**
     * Sets up the speed toggle popup and the guide. It then attaches long-press handlers to the
     * adapter, so that holding a page hides the controls, resumes playback and enters a speed
     * mode. Releasing the touch restores the controls and applies the chosen speed to the engine.
     */
    fun initSpeedControl() {
        val rootView = findViewById<ViewGroup>(android.R.id.content)
        viewModel.getSpeedRate()
        binding.ivToggle.clickWithDebounce { anchor ->
            val popup = SpeedPopup(this, viewModel.getSpeedRate(), SpeedSelectAction(this, rootView))
            popup.showAnchoredTo(anchor)
            ActionLogger.reportShow("pop_double_speed_view", describe()) {
                putAny("action", "show")
                putAny("page", describe())
            }
            speedPopup = popup
        }
        viewModel.showScrollOrSpeedGuide(rootView)
        // Without an adapter there is nothing to attach long-press handling to, so the rest is
        // skipped.
        val adapter1 = adapter ?: return
        adapter1.apply {
            onLongPressStart = {
                val engine = playerEngine
                hideViewJob?.cancel()
                updateControlsVisibility(View.GONE)
                resumePlayer()
                viewModel.enterSpeedMode(engine.videoEngine, rootView)
            }
            onTouchRelease = {
                val engine = playerEngine
                updateControlsVisibility(View.VISIBLE)
                viewModel.applyEngineSpeed(engine.videoEngine)
            }
        }
    }

    /**
     * Inflates the single player view that attachPlayerView moves between page holders, and binds
     * it to the engine. It then installs every engine callback. Each callback compares the
     * reported item with currentItem, so events from a player that belongs to another page do not
     * touch the shared seek bar or icons.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun initTTPlayerEngine() {
        playBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.item_video_play,
            null,
            false
        )
        playBinding?.setVariable(16, viewState)
        playBinding?.setLifecycleOwner(this)
        playBinding?.imgPause?.setVisibility(View.VISIBLE)
        playerEngine.bindPlayBinding(playBinding!!)
        viewModel.initSpeed(
            playerEngine.videoEngine
        )
        // 进度更新
        playerEngine.progressCallback = { engine, item, currentPostion ->
            val bean = item?.theaterItem
            if (bean != null && bean == currentItem && !isSeeking) {
                // The bar follows playback only for the current episode and only while the user is
                // not dragging it. Otherwise the drag would be overwritten on every progress tick.
                playBinding!!.seekBar.setProgress(currentPostion)
                playBinding!!.currentTime.text = TimeDateUtils.formatMinutesSeconds(currentPostion)
            }
            playBinding?.let { b ->
                if (theaterDetail?.filing.isNullOrEmpty() || currentPostion > viewModel.getFilingShowMillis()) {
                    // The filing text is shown only at the start of an episode. With a show limit
                    // of 5000 and a position of 4000 it stays visible, at 6000 it is cleared, and
                    // it is also cleared when the detail has no filing text.
                    b.tvTheaterIdentifier.text = null
                } else {
                    b.tvTheaterIdentifier.text = theaterDetail?.filing
                }
            }
        }
        // 获取完视频链接，准备播放，可以获取到总时长
        playerEngine.preparedCallback = { engine, item ->
            val bean = item?.theaterItem
            if (bean != null && bean == currentItem) {
                // Once the source is prepared the duration is known, so the bar's max and both
                // time labels are reset for the new episode.
                playBinding!!.seekBar.setMax(engine.duration)
                playBinding!!.seekBar.setProgress(0)
                playBinding!!.currentTime.text = TimeDateUtils.formatMinutesSeconds(0)
                playBinding!!.maxTime.text = TimeDateUtils.formatMinutesSeconds(engine.duration)
            }
        }
        // 播放出错
        playerEngine.errorCallback = { engine, item, error ->
            val bean = item?.theaterItem
            if (bean != null) {
                // Errors from any engine are logged. UI changes and link recovery happen only when
                // the failing item is the current one.
                logWarn(error, "TTVideoEngineMyLog")
                if (bean == currentItem) {
                    playBinding!!.imgPlay.show()
                    playBinding!!.tvMiddleGuide.hide()
                    // For this one error code the play URLs are refreshed. A new link is fetched
                    // only if the current item's source is itself expired. If the list already
                    // holds a fresh URL, the next resume picks it up.
                    if (error != null && error.code == -499897) {
                        logMessage("播放器鉴权失败")
                        if (viewModel.replacePlayUrls(playItems) && isResume) {
                            playerEngine.prepareStrategySources(playItems)
                        }
                        val playItem: VideoPlayItem? = playItems.getOrNull(currentIndex)
                        if (playItem?.source.isSourceExpired()) {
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
        playerEngine.completionCallback = { engine, item ->
            val bean = item?.theaterItem
            if (bean != null) {
                // Auto-advance. When the current episode finishes while the bar is not being
                // dragged and a later page exists, the list scrolls to the next page, and the
                // pager's onPageSelected then calls changePage for it.
                if (bean == currentItem && !isSeeking) {
                    val itemCount = adapter?.findLastDetailPosition() ?: 0
                    if (currentIndex < itemCount) {
                        binding.shortVideoRv.smoothScrollToPosition(currentIndex + 1)
                    }
                }
                logWarn("video complete", "TTVideoEngineMyLog")
            }
        }
        // 开始播放
        playerEngine.playCallback = { engine, item, _ ->
            val bean = item?.theaterItem
            if (bean != null) {
                logMessage("playback state playing ")
                reportPlayStart(bean)
                playBinding!!.seekBar.setMax(engine.duration)
                playBinding!!.maxTime.text = TimeDateUtils.formatMinutesSeconds(engine.duration)
                // seekPosition is in seconds and the engine seeks in milliseconds, so 42 becomes
                // 42000. It is reset to 0 so later plays of other episodes do not jump again.
                if (seekPosition > 0) {
                    engine.seekTo(seekPosition * 1000, null)
                    seekPosition = 0
                }
                viewModel.updatePlayingItem(bean.id)

                ActiveReportPresent.instance.watchVideo(
                    theaterDetail?.id ?: 0,
                    bean.id
                )
                if (viewModel.shouldShowTapTip()) {
                    playBinding!!.tvMiddleGuide.show()
                }
                playBinding!!.imgPlay.hide()
                // Playback may start after the activity has left the foreground, for example while
                // a load was still in flight. In that case it is paused at once instead of showing
                // controls.
                if (!isResume) {
                    pausePlayer()
                } else {
                    updateControlsVisibility(View.VISIBLE)
                }
            }
        }
        // 播放中断回调
        playerEngine.stopCallback = { engine, item, playType, maxProgress, currentPostion ->
            logWarn("视频中断回调${item?.source?.vid()}", "TTVideoEngineMyLog")
            val bean = item?.theaterItem
            if (bean != null) {
                // A stop counts as a finished episode when the position is within 300 of the
                // maximum. With a maximum of 60000, stopping at 59800 counts as complete and
                // stopping at 59000 does not. A maximum of 0 is never complete.
                val isComplete = maxProgress > 0 && maxProgress - currentPostion <= 300
                logWarn(
                    "完成标记 $playType :$isComplete maxProgress $maxProgress curProgress $currentPostion",
                    "TTVideoEngineMyLog"
                )
                // Every stop ends the watch session and saves the last position and completion.
                // The UI reset below applies only to the current item.
                recordWatchProgress(bean, currentPostion, isComplete)
                if (bean == currentItem) {
                    if (!viewModel.isPlayIconHidden()) {
                        playBinding!!.imgPlay.show()
                    }
                    updateControlsVisibility(View.VISIBLE)
                }
                viewModel.setPageSwitching(false)
                if (viewModel.shouldShowTapTip()) {
                    playBinding!!.tvMiddleGuide.hide()
                }
                hideViewJob?.cancel()
                // If the engine's source has expired and the episode was not finished, playback
                // resumes at the stopped position once the activity is resumed, with the expiry
                // pre-check skipped. Otherwise only the URL lifetime check is run.
                if (engine.strategySource.isSourceExpired()) {
                    if (!isComplete) {
                        lifecycleScope.launchWhenResumed {
                            resumePlayer(true, currentPostion)
                        }
                    }
                } else {
                    viewModel.checkPlayUrlTime()
                }
            }
        }
        playerEngine.loadErrorCallback = { strategySource, errorType, errorMsg -> }
        playerEngine.playErrorCallback = { engine, _, errorStr -> }

        // The bar's progress is the playback position in milliseconds, since it is passed straight
        // to the time formatter, to applyStartTime and to seekTo.
        playBinding!!.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (seekBar == null) return
                val duration = playerEngine.duration
                if (duration == 0) return
                // The remaining whole seconds are passed to the ad progress. With a duration of
                // 60000 and progress of 15000 this is 45.
                val currentPosition = (duration - seekBar.progress) / 1000

                playBinding!!.currentTime.text = TimeDateUtils.formatMinutesSeconds(progress)
                adapter?.updateAdProgress(currentPosition)
            }

            // Dragging enlarges the bar and shows the time panel, and the controls go immersive so
            // that only the bar stays usable.
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                isSeeking = true
                updateControlsVisibility(View.GONE)
                val bar = playBinding!!.seekBar
                bar.thumb =
                    ContextCompat.getDrawable(
                        this@YoungModeShortVideoActivity,
                        R.drawable.video_sk_thumb_big
                    )
                bar.progressDrawable = ContextCompat.getDrawable(
                    this@YoungModeShortVideoActivity,
                    R.drawable.video_sk_big
                )
                playBinding!!.llTime.visibility = View.VISIBLE
            }

            // On release the normal bar look comes back. A paused, stopped or failed player is
            // started from the chosen position. A running one seeks and then goes through
            // resumePlayer, which may also swap an expired source.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                isSeeking = false
                updateControlsVisibility(View.VISIBLE)
                val max = seekBar?.max ?: 0
                val cur = seekBar?.progress ?: 0
                val len = playerEngine.duration
                logWarn(
                    "max $max cur $cur duration $len seekPos ${cur * len / max}",
                    "TTVideoEngineMyLog"
                )

                val bar = playBinding!!.seekBar
                bar.thumb =
                    ContextCompat.getDrawable(
                        this@YoungModeShortVideoActivity,
                        R.drawable.video_sk_thumb
                    )
                bar.progressDrawable = ContextCompat.getDrawable(
                    this@YoungModeShortVideoActivity,
                    R.drawable.video_sk
                )
                playBinding!!.llTime.visibility = View.GONE
                if (playerEngine.isPausedStoppedOrError()) {
                    playerEngine.applyStartTime(cur)
                    playerEngine.play() // 恢复播放
                } else {
                    playerEngine.seekTo(cur)
                    resumePlayer()
                }
            }
        })
    }

    /**
     * Styles the status view for the dark page. A retry reloads the drama detail through the view
     * model.
     */
    fun initStatusView(view: StatusView) {
        view.applyDarkTheme()
        view.useLottieLoading()
        view.mRetryListener = object : RetryListener {
            override fun onRetry() {
                viewModel.loadTheaterParentDetail(true)
            }
        }
    }

    /**
     * Pausing is only requested from an active engine state, so calling this repeatedly or before
     * any playback does nothing.
     */
    private fun pausePlayer() {
        if (playerEngine.isActiveState()) {
            playerEngine.pause()
        }
    }

    /**
     * Plays the item at index after the unlock check. It returns when the current holder is not
     * the young-mode play layout, or when another page became current while getCurrBinding was
     * waiting.
     */
    private fun playAt(index: Int) {
        if (currentItemBinding !is HolderYoungModePlayBinding) {
            return
        }
        Log.e("playVideo", "playVideo" + index)
        if (index != currentIndex) return

        val playItem: VideoPlayItem = playItems.getOrNull(index) ?: return
        val item: TheaterDetailItemBean = playItem.theaterItem ?: return
        // Records which episode of the detail is playing, so the episode dialog can mark it.
        // indexOf gives -1 if the item is not in the detail's list.
        theaterDetail?.let { it.currentPlayIndex = it.theaters.indexOf(playItem.theaterItem) }
        // The chain holds one unlock check for this episode. Only on success are the source, any
        // saved speed and play applied, and then the detail's current episode and the dialog are
        // updated.
        InterceptorChain().apply { interceptors.add(EpisodeUnlockCall(theaterDetail!!, item)) }
            .proceed(0, object : UnlockChecker.PlayCallback {
                override fun onFailure() {
                    onUnlockFailed()
                }

                override fun onSuccess() {
                    resetSpecialEntrance()
                    playerEngine.applySource(
                        playItem, true
                    )
                    viewModel.applyEngineSpeedIfSet(
                        playerEngine.videoEngine
                    )
                    playerEngine.play()
                    theaterDetail?.currentPlayVideo = item.num
                    theaterDetail?.currentPlayVideoUrl = item.son_video_url
                    videoDialog?.refreshCurrentChapter()
                }
            })
    }

    /**
     * Resolves links and caches covers for the current, next and previous items, so a swipe either
     * way can start quickly. Missing neighbours at either end of the list are skipped by
     * getOrNull.
     */
    private fun preloadAround(index: Int) {
        //上下两个提前解析链接
        playItems.getOrNull(index)?.also { cur ->
            cur.source?.let { preloadSource(it) }
            cur.url.preloadCover2(this)
        }

        playItems.getOrNull(index + 1)?.also { next ->
            next.source?.let { preloadSource(it) }
            next.url.preloadCover2(this)
        }

        playItems.getOrNull(index - 1)?.also { prev ->
            prev.source?.let { preloadSource(it) }
            prev.url.preloadCover2(this)
        }
    }

    /**
     * Marks entry from fromType 21. The flag is cleared by resetSpecialEntrance after the next
     * unlock result.
     */
    fun checkSpecialEntrance() {
        if (fromType == 21) {
            isSpecialEntrance = true
        }
    }

    /**
     * Starts a watch session for an episode, using the decoded extra stats plus the entrance type.
     * Nothing is reported until both the detail and the item are present.
     */
    private fun reportPlayStart(item: TheaterDetailItemBean?) {
        val detail = theaterDetail
        if (detail != null && item != null) {
            val videoId = item.parent_id
            val videoNum = item.num
            val type = detail.aBCheckPoint
            val reportParams = parseExtStatMap()
            reportParams["entrance"] = "" + fromType
            // Reverses the show_id encoding from launchShortVideo. "-10000" leaves the key out,
            // "-10001" sends an empty value, and anything else is sent as is.
            if (showId != "-10000") {
                if (showId == "-10001") {
                    reportParams["show_id"] = ""
                } else {
                    reportParams["show_id"] = "" + showId
                }
            }
            VideoWatchPresent.startWatchVideo(videoId, videoNum, type, 4, reportParams)
        }
    }

    /**
     * Ends the watch session for item and saves it as the last-played state in seconds. For
     * example, 61500 ms becomes 61 s after integer division. An unfinished stop of the current
     * episode also brings back the play icon.
     */
    private fun recordWatchProgress(item: TheaterDetailItemBean?, duration: Int, completed: Boolean) {
        val detail = theaterDetail
        if (detail != null && item != null) {
            if (!completed && item == currentItem) {
                playBinding?.let { b ->
                    b.imgPlay.show()
                    b.tvMiddleGuide.hide()
                }
            }
            VideoWatchPresent.stopWatchVideo(item.parent_id, item.num, 4, completed)
            val seconds = duration / 1000
            logWarn(
                "record video name: ${detail.title} num:${item.num} duration:${seconds} isComplete${completed}",
                "recordWatchVideo"
            )
            logWarn(
                "record video name: ${detail.title} num:${item.num} duration:${seconds} isComplete${completed}",
                "video_go_page"
            )
            VideoWatchPresent.recordLastVideoState(
                item.parent_id,
                item.id,
                seconds,
                detail.title,
                detail.cover_url,
                item.num,
                detail.total,
                completed
            )
        }
    }

    /**
     * Stores the drama id in the view model, which onNewIntent later compares against, and
     * requests the detail. The result arrives through the theaterDetail observer.
     */
    fun loadTheaterAndShow() {
        viewModel.currentPosition = theaterId
        viewModel.loadTheaterParentDetail(true)
    }

    // 记录退出播放
    fun reportClose() {
        // The reported types value comes from the current item's itemType: 0 maps to 3, 1 to 1, 2
        // to 2, and anything else to 4. When currentIndex is not above 0, or the list is empty,
        // types is 4.
        ActionLogger.reportClick("page_drama_detail_click_close", describe()) {
            var popType = 2
            if (currentIndex > 0 && playItems.isNotEmpty()) {
                val clickType = playItems.get(currentIndex).itemType
                popType = when (clickType) {
                    0 -> 3
                    1 -> 1
                    2 -> 2
                    else -> 4
                }
            } else {
                popType = 4
            }
            putAny("action", "click")
            putAny("page", describe())
            putAny("element_type", "back")
            putAny("types", popType)
        }
    }

    /**
     * Restarts a paused player for the current episode. It does nothing when the today-task dialog
     * is open, when the activity is not resumed, when nothing is selected, or when the engine is
     * not paused. With shouldCheckExpiry false the view model's URL time check is skipped.
     * progress overrides the engine position when an expired source is replaced.
     */
    fun resumePlayer(shouldCheckExpiry: Boolean = true, progress: Int? = null) {
        logMessage("resumePlayer")
        val isTodayTaskDialogShown = supportFragmentManager.findFragmentByTag("today_task_dialog") != null
        if (isTodayTaskDialogShown) return
        if (!isResume) return
        currentItem ?: return
        if (!playerEngine.isPaused()) return
        if (shouldCheckExpiry) {
            viewModel.checkPlayUrlTime()
        }

        val strategySource: StrategySource? = playerEngine.strategySource
        val urlExpiry = getTagTime(strategySource)
        val remain = urlExpiry - ServerTimePresent.getServiceTime()
        // The source counts as expired when its expiry is set and already passed, or when there is
        // no source. With an expiry of 1000 and a server time of 1200, remain is -200, so the
        // source is expired. An expiry of 0 is never treated as passed.
        val expired = (urlExpiry > 0 && remain <= 0) || strategySource == null
        if (expired) {
            logMessage("正在播放的源已经失效")
            if (viewModel.replacePlayUrls(playItems) && isResume) {
                playerEngine.prepareStrategySources(playItems)
            }

            val item = playItems.getOrNull(currentIndex) ?: return
            // The replacement source is used only if the list still points at the same episode and
            // its new expiry is set and not passed. Otherwise nothing plays and the player stays
            // paused.
            if (item.theaterItem?.id == currentItem?.id) {
                val expiry = (item.source?.tag() as? Long) ?: 0L
                if (expiry > 0 && !item.source.isSourceExpired()) {
                    val historyPosition = progress ?: playerEngine.currentPosition
                    logMessage("替换未过期的源,进度为：$historyPosition")
                    playerEngine.applySource(item, false)
                    playerEngine.applyStartTime(historyPosition)
                    playerEngine.play()
                }
            }
        } else {
            playerEngine.play()
        }
    }

    /**
     * 根据 fade 与拖动、锁定状态切换沉浸模式和控件显隐
     */
    private fun updateControlsVisibility(fade: Int) {
        // Immersive mode means hiding the controls. It happens when the description is not
        // expanded and either a drag is in progress or fade is GONE. For example, fade VISIBLE
        // while seeking is still immersive, but any fade while the description is expanded is not.
        val immersive = !isEpisodeSwitching && (isSeeking || fade == View.GONE)
        viewModel.hideControls.value = immersive
        viewModel.visible.value = !immersive
        // This flag differs from immersive. It is true only for a GONE request made outside a
        // drag.
        viewState.flag.value = !isSeeking && fade == View.GONE
        playBinding?.imgPause?.setVisibility(if (!immersive) View.VISIBLE else View.GONE)

        // Going immersive closes the speed popup and the tap hint. Showing the controls while
        // playing restarts the auto-hide timer, so the controls fade again after
        // immersiveModeTimeMillis.
        if (immersive) {
            speedPopup?.dismiss()
            playBinding?.tvMiddleGuide.hide()
        } else {
            if (viewModel.shouldShowTapTip() && playerEngine.isPlaying()) {
                playBinding?.tvMiddleGuide.show()
            }
            if (!isEpisodeSwitching && playerEngine.isPlaying()) {
                scheduleHideControls()
            }
        }
    }

    /**
     * Replaces any pending hide with a new one, so that only the latest request counts and the
     * delay restarts from now.
     */
    fun scheduleHideControls() {
        hideViewJob?.cancel()
        hideViewJob = lifecycleScope.launch {
            delay(immersiveModeTimeMillis)
            updateControlsVisibility(View.GONE)
        }
    }

    /**
     * A failed unlock pauses playback. It does nothing when no detail is loaded yet.
     */
    private fun onUnlockFailed() {
        if (theaterDetail == null) return
        pausePlayer()
        if (!isFinishing && isSpecialEntrance) {
            resetSpecialEntrance()
        }
    }

    //show tail dialog
    private fun showVideoDialog() {
        // The dialog is created once per drama and reused. onNewIntent clears it when another
        // drama loads. Its listener is set again on every show.
        if (videoDialog == null) {
            videoDialog = NewVideoDialog(this, theaterDetail!!)
        }
        videoDialog?.apply {
            setDetailListener(object : NewVideoDialog.DetailListener {

                override fun onChapterSelected(index: Int, itemBean: TheaterDetailItemBean) {
                    jumpToTheater(index)
                }

                override fun onRecommendSelected(jumpTheaterItemBean: JumpTheaterItemBean) {
                    ActionLogger.reportClick(
                        "page_drama_detail-pop_choose_tail-theater-click",
                        PageSourceManager.getPageSourceOrDefault("")
                    ) {
                        //跳转目的剧id
                        putAny("theater_id", jumpTheaterItemBean.theater_parent_id)
                    }
                    jumpToVideo(jumpTheaterItemBean.theater_parent_id, 23, jumpTheaterItemBean.title)
                    videoDialog?.dismiss()
                }

                override fun onCollectChanged(visible: Boolean) {}
            })
        }
        // Showing a dialog on a finishing or destroyed activity is avoided, so the listener is
        // still set but nothing is displayed.
        if (!isFinishing && !isDestroyed) {
            videoDialog?.show()
        }
    }

    /**
     * Lets the pager's first attach start playback once. Later attaches are ignored because
     * isFirstLoad stays false.
     */
    private fun startPlayIfNeeded() {
        if (isFirstLoad) {
            isFirstLoad = false
            changePage()
        }
    }

    //从对话框中跳转
    private fun jumpToTheater(index: Int) {
        // Jumps to the episode at index of the detail list after the unlock check. An index out of
        // range, such as -1 from onNewIntent when theaterNum is 0, returns before anything
        // changes.
        val detail = theaterDetail ?: return
        val item = detail.theaters.getOrNull(index) ?: return
        InterceptorChain().apply { interceptors.add(EpisodeUnlockCall(detail, item)) }
            .proceed(
                0, object : UnlockChecker.PlayCallback {
                    override fun onFailure() {
                        onUnlockFailed()
                    }

                    override fun onSuccess() {
                        resetSpecialEntrance()
                        // 根据选中的 item id 找到目标索引
                        val targetId = item.id
                        // The dialog index refers to the detail's list, so the matching play item
                        // is found by id. If no item matches, the first page is used.
                        val pos = playItems.indexOfFirst { it.theaterItem?.id == targetId }
                        val finalPos = if (pos >= 0) pos else 0
                        // Already on that page, so neither scroll nor restart is needed. The
                        // return leaves only this callback.
                        if (currentIndex == finalPos) return

                        binding.shortVideoRv.scrollToPosition(finalPos)
                        changePage(finalPos)
                    }
                })
    }

    /**
     * Gives the list to the adapter and the engine and picks the start page. First the server's
     * last-watch record is used: an unfinished episode resumes at its saved second, and a finished
     * one moves to the next episode from its start. A finished last episode restarts at the first
     * episode. A theaterNum from the launch extras then overrides this when forceSwitch is set, or
     * when it is not earlier than the server's page.
     */
    fun refreshPlayListAndScroll() {
        adapter?.models = playItems
        if (isResume) {
            playerEngine.prepareStrategySources(playItems)
        }
        val detail = theaterDetail
        // -1 means no start page was found. It falls back to page 0 further down.
        var targetIndex = -1
        if (detail != null) {
            logWarn(
                "播放短剧 服务器ID:${detail.latest_watch_theater_id} 进度:${detail.latest_watch_second}完播:${detail.latest_watch_is_complete}",
                "video_go_page"
            )
            var lastTheaterId = detail.latest_watch_theater_id
            var serverIndex: Int
            // A latest_watch_theater_id of 0 means there is no server record, and serverIndex
            // stays -1.
            if (lastTheaterId != 0) {
                // An unfinished episode is resumed on its own page. Its saved second is applied
                // further down, because lastTheaterId still equals the server id.
                if (detail.latest_watch_is_complete != 1) {
                    serverIndex = playItems.indexOfFirst { it.theaterItem?.id == lastTheaterId }
                    seekPosition = 0
                    logWarn("播放短剧 最后的短剧下标:$serverIndex", "video_go_page")
                } else {
                    // last() throws on an empty list. The catch turns that into id 0, which then
                    // compares unequal to any real episode id.
                    val lastId = try {
                        detail.theaters.last().id
                    } catch (e: Exception) {
                        e.printStackTrace()
                        0
                    }
                    // Finished an episode that is not the last one, so the next episode in the
                    // detail list is chosen. For example, finishing the episode at index 2 of 10
                    // moves to index 3. Because lastTheaterId changes, the saved second is not
                    // applied.
                    if (lastTheaterId != lastId) {
                        // 上次看完的一集的下一集
                        val watchedIndex = detail.theaters.indexOfFirst { it.id == lastTheaterId }
                        val nextIndex = watchedIndex + 1
                        if (nextIndex < detail.theaters.size) {
                            lastTheaterId = detail.theaters[nextIndex].id
                        }
                        logWarn("播放短剧 查找对应的剧ID:$lastTheaterId", "video_go_page")
                        serverIndex = playItems.indexOfFirst { it.theaterItem?.id == lastTheaterId }
                        seekPosition = 0
                        logWarn("播放短剧 最后的短剧下标:$serverIndex", "video_go_page")
                    } else {
                        logWarn(
                            "如果上一次的播放记录是最后一集完播，跳转到第一集从头开始播",
                            "video_go_page"
                        )
                        // Also clears theaterNum, so the launch episode below cannot override the
                        // restart at the first episode.
                        theaterNum = 0
                        seekPosition = 0
                        lastTheaterId = 0
                        serverIndex = 0
                    }
                }
            } else {
                serverIndex = -1
            }
            // Only an unchanged, found episode keeps the server's saved second. Moving on to the
            // next episode starts it from 0.
            if (serverIndex >= 0 && lastTheaterId == detail.latest_watch_theater_id) {
                logWarn("播放短剧 没有因为完播而改变跳剧", "video_go_page")
                seekPosition = detail.latest_watch_second
            }
            logWarn("播放短剧 服务器第$serverIndex 集:", "video_go_page")
            logWarn("播放短剧 本地查找之前theater_num第${theaterNum}集:", "video_go_page")
            // theaterNum is a 1-based episode number matched against item num, not a list index.
            // When no item matches, targetIndex stays -1. That value still replaces serverIndex
            // under forceSwitch, and otherwise it only wins when serverIndex is also -1.
            if (theaterNum > 0) {
                var index = 0
                for (playItem in playItems) {
                    logWarn("查找中${playItem.theaterItem?.num}集:", "video_go_page")
                    if (playItem.theaterItem?.num == theaterNum) {
                        targetIndex = index
                        break
                    }
                    index++
                }
                logWarn("播放短剧 本地剧集对应第${targetIndex}集:", "video_go_page")
                // forceSwitch starts the launch episode from its beginning. Otherwise the launch
                // episode and its duration in seconds win only when they are not earlier than the
                // server's page. For example, a server page of 4 and a launch page of 6 gives page
                // 6 at duration.
                if (forceSwitch) {
                    seekPosition = 0
                    serverIndex = targetIndex
                } else if (targetIndex >= serverIndex) {
                    seekPosition = duration
                    serverIndex = targetIndex
                }
                logWarn("播放短剧 本地剧集对时间${duration}秒:", "video_go_page")
            }
            targetIndex = serverIndex
        }
        // Negative means neither the server nor the launch extras found a page, so playback starts
        // at the first page.
        if (targetIndex < 0) {
            targetIndex = 0
        }
        binding.shortVideoRv.scrollToPosition(targetIndex)
        changePage(targetIndex)
    }

    private var isFirstLoad = true
    /**
     * Drives page changes from the pager. The first attach starts playback, and each settled
     * selection calls changePage. A selection of the page that is already current is dropped there
     * unless isNext is passed.
     */
    private val pageChangeListener = object : OnViewPagerListener {
        // 滑动途中停下时调用，position 为即将滑到的页面
        fun onPageWillSelected(position: Int, dy: Int, touchRelease: Boolean) {
            logWarn(
                "onPageWillSelected position:$position,currentPositon:$currentIndex， dy=$dy, touchRelease=$touchRelease",
                "ShortVideoActivity2"
            )
        }

        // 滑动松手的回调
        override fun onPageReleased(isNext: Boolean, position: Int) {
            logWarn("onPageRelease isNext$isNext position$position", TAG)
        }

        // 初始化的回调
        override fun onPageAttached() {
            logWarn("onInitComplete", TAG)
            // Both this and refreshPlayListAndScroll may call changePage. Whichever runs second
            // with the same page is dropped by the duplicate check. For example, with currentIndex
            // -1 the first call resolves to page 0, and a second call for 0 returns early.
            startPlayIfNeeded()
        }

        // 已确定选中的页面
        override fun onPageSelected(position: Int, isBottom: Boolean) {
            adapter?.hideAdCountdown()
            logWarn("onPageSelected position:$position,currentPositon:$currentIndex", "ShortVideoActivity2")
            changePage(position)
        }
    }

    private var isScrollingForward = true

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    override fun initView() {
        binding.rlTitleBar.clickWithDebounce {
            if (theaterDetail != null) {
                //打开分集dialog
                ActionLogger.reportClick("page_drama_detail_click_episodes", describe()) {
                    putAny("action", "click")
                    putAny("page", describe())
                }
                showVideoDialog()
            }
        }
        // Sets the special-entrance flag from fromType before any unlock check can run.
        checkSpecialEntrance()

        binding.setLifecycleOwner(this)
        binding.setViewModel(viewModel)

        startTimeMillisValue = System.currentTimeMillis()
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The pager layout reports page changes to pageChangeListener and its touching flag is fed
        // from dispatchTouchEvent. The view cache and the recycled pools are kept at one view per
        // layout.
        layoutManager = StopDownAbleViewPagerLayoutManager(this, RecyclerView.VERTICAL)
        layoutManager!!.setOnViewPagerListener(pageChangeListener)
        // Scrolling up past the last page shows a toast. The 2-second job in resumeJob keeps
        // repeated pulls from showing it again until the delay ends.
        layoutManager?.onScrollUp = onLastPage@{
            if (currentIndex == playItems.size - 1) {
                if (resumeJob?.isActive == true) return@onLastPage
                "当前已是最后一集".showToast()
                resumeJob = lifecycleScope.launch {
                    delay(2000)
                }
            }
        }
        layoutManager?.scrollEnabled = true
        binding.shortVideoRv.layoutManager = layoutManager
        binding.shortVideoRv.setItemViewCacheSize(1)
        binding.shortVideoRv.setRecycledViewPool(RecyclerView.RecycledViewPool().apply {
            setMaxRecycledViews(R.layout.holder_play_video_detail_v2, 1)
            setMaxRecycledViews(R.layout.holder_play_video_empty, 1)
            setMaxRecycledViews(R.layout.holder_young_mode_play, 1)
        })

        // Order matters here. The adapter must exist before the engine callbacks and the speed
        // control use it. The shared player view is created before loading, so the first
        // changePage can attach it.
        initAdapter()
        initTTPlayerEngine()
        binding.ivBack.clickWithDebounce {
            this.onBackPressed()
        }

        loadTheaterAndShow()
        initSpeedControl()
        initStatusView(binding.statusView)
    }

    private fun launchAdapterItemClick(position: Int, item: TheaterDetailItemBean?) {
        // Single tap toggles play and pause after a 300 ms wait. A second tap before the wait ends
        // raises itemClickCount past 1, so the toggle is skipped and the count is reset. A tap on
        // a page that is no longer current only resets the count.
        adapterClickJob = lifecycleScope.launch {
            itemClickCount++
            if (itemClickCount == 1) {
                //双击有一个短暂的等待时间
                delay(300)
            } else {
                adapterClickJob?.cancel()
            }

            if (position != currentIndex) {
                itemClickCount = 0
                adapterClickJob?.cancel()
                return@launch
            }
            // 单击播放/暂停
            if (itemClickCount == 1) {
                // Paused goes through resumePlayer, so the usual guards and the expiry handling
                // apply. A playing engine is paused, and any other state is left alone.
                if (playerEngine.isPaused()) {
                    resumePlayer()
                } else if (playerEngine.isPlaying()) {
                    pausePlayer()
                }
            }
            itemClickCount = 0
        }
    }

    /**
     * Adds a play item only for type 4 with a non-null item. The source is built from the
     * episode's direct URL and its expiry, with 0 when the expiry is missing. The first-frame
     * image is used as the cover URL.
     */
    fun appendPlayItem(item: TheaterDetailItemBean?, type: Int, items: ArrayList<VideoPlayItem>) {
        if (type == 4 && item != null) {
            val b = VideoPlayItem(
                buildDirectUrlSource(
                    item.parent_id,
                    item.id,
                    item.son_video_url,
                    item.num,
                    item.video_expiry_time ?: 0L
                ),
                item.vframe0_image_url,
                type
            )
            b.theaterItem = item
            items.add(b)
        }
    }

    /**
     * Moves the single shared player view into the given page container. Nothing happens before
     * initTTPlayerEngine has created the player view.
     */
    private fun attachPlayerView(itemVideoPlayContainer: FrameLayout) {
        val binding = playBinding ?: return
        updateControlsVisibility(View.VISIBLE)
        binding.imgPlay.hide()
        binding.tvMiddleGuide.hide()
        viewModel.setShowTapTip(false)
        binding.seekBar.progress = 0

        binding.executePendingBindings()

        // 从上一个容器中移除播放器视图
        val vp = binding.root.getParent()
        // A view can have only one parent. The player view is detached from the previous page's
        // container first, or addView would throw.
        if (vp != null) {
            val parent = vp as ViewGroup
            parent.removeView(binding.root)
        }

        // The seek bar's bottom margin is reset to 0 each time the view is attached.
        val params = binding.seekBar.layoutParams as ViewGroup.MarginLayoutParams
        params.bottomMargin = 0
        itemVideoPlayContainer.addView(binding.root)
    }

    override fun onBackPressed() {
        // The close report and the exit report go out before super finishes the activity, while
        // currentIndex and playItems still describe the episode being left.
        reportClose()
        viewModel.reportExit()
        super.onBackPressed()
    }

    override fun statusToNavLightMode(): Pair<Boolean?, Boolean?> {
        return false to null
    }

    /**
     * Keeps the layout manager informed about whether a finger is down. Every event is still
     * passed to super.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> isTouching = true
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> isTouching = false
        }
        layoutManager?.touching = isTouching
        return super.dispatchTouchEvent(ev)
    }

    override fun initObserver() {
        super.initObserver()
        // The refresh signal replaces expired links. Each value from the barrage flow resumes
        // playback once resumed, with the expiry pre-check enabled only for true. The detail
        // observer starts the whole list build.
        viewModel.refreshState.observe(this) { t -> onRefreshLinkChanged(t) }
        viewModel.getBarrageEnabledFlow()
            .onEach { enable ->
                lifecycleScope.launchWhenResumed {
                    resumePlayer(enable)
                }
            }
            .launchIn(lifecycleScope)
        // The matching removeListener call is in onDestroy.
        ForegroundMonitor.addListener(this)
        viewModel.theaterDetail.observe(this) { t ->
            onTheaterDetailLoaded(t)
        }
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        hideViewJob?.cancel()
        adapter?.hideAdCountdown()
        ForegroundMonitor.removeListener(this)
        PreloadCoverCache.clearCovers()
        SpeedController.resetSpeedMenu()
        // The engine is released before super.onDestroy, after timers, the ad countdown and the
        // cover cache have been cleared.
        playerEngine.release()
        super.onDestroy()
    }

    override fun onDestroySafely() {
        super.onDestroySafely()
        ConfigValues.setSettingF(0)
    }

    /**
     * Handles a new launch intent on this existing activity. An intent without extras is ignored.
     * After the extras are re-read, the current selection is cleared so the next changePage is not
     * dropped as a duplicate.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent?.extras == null) return
        // 每次onNewIntent都需要从对应的参数提起出来
        setIntent(intent)
        handleIntent()
        // 直接重置状态
        currentItem = null
        currentIndex = -1
        // A different drama gets a fresh engine, empty lists, a new dialog and a new load. The
        // same drama only pauses and jumps to theaterNum - 1, which assumes theaterNum is 1-based.
        if (viewModel.currentPosition != theaterId) {
            //释放引擎
            playerEngine.release()
            viewModel.initSpeed(
                playerEngine.videoEngine
            )
            viewModel.episodeList.value = emptyList()
            startTimeMillisValue = System.currentTimeMillis()
            currentIndex = -1
            // The list is emptied before the adapter is pointed at it, so the old pages disappear
            // until the new detail arrives.
            playItems.clear()
            viewModel.cancelPlayUrlTask()
            resumeJob?.cancel()
            //清除数据
            adapter?.models = playItems

            videoDialog = null
            countDownTimer?.cancel()
            hideViewJob?.cancel()
            adapter?.hideAdCountdown()
            loadTheaterAndShow()
        } else {
            pausePlayer()
            checkSpecialEntrance()
            jumpToTheater(theaterNum - 1)
        }
    }

    override fun onPause() {
        logVerbose("onPause", "VideoActivity")
        super.onPause()
        viewModel.receiveVipGift(stayMillis)
        viewModel.setPageVisible(false)
        // Pausing here triggers the engine's stop handling, and the elapsed play time is saved
        // after that.
        pausePlayer()
        playerEngine.saveElapsedPlayTime()
    }

    override fun onRequestError(loadStatus: LoadStatus) {
        if (loadStatus.requestCode == "v2/theater_parent/detail") {
            loadStatus.errorMessage.showToast()
        }
    }

    /**
     * The watch timer follows app foreground and background changes. Going to the background also
     * saves the last play.
     */
    override fun onForeground(activity: Activity, durationMs: Long) {
        viewModel.resumeWatchTimer()
    }

    override fun onBackground(activity: Activity, durationMs: Long) {
        viewModel.updateLastPlay()
        viewModel.pauseWatchTimer()
    }

    override fun onResume() {
        super.onResume()
        UserConfig.fetchIfExpired()
        // If the engine holds no strategy sources but the list is not empty, they are prepared
        // again. This covers onTheaterDetailLoaded and onRefreshLinkChanged, which skip that step
        // while the activity is not resumed.
        if (playerEngine.hasActiveStrategy().not() && playItems.size > 0) {
            playerEngine.prepareStrategySources(playItems, true)
        }
        // Before initView has set the layout manager there is nothing to resume. After that, the
        // notification is refreshed for the current episode and playback resumes.
        if (binding.shortVideoRv.layoutManager == null) return
        currentItem?.also { item ->
            PlayerNotificationManager.updateNotificationInfo(
                theaterDetail?.id,
                theaterDetail?.cover_url,
                theaterDetail?.title,
                item.num
            )
        }
        resumePlayer()
    }

    override fun onResumeSafely() {
        super.onResumeSafely()
        ActionLogger.reportShow("page_drama_detail_view", describe()) {
            putAny("action", "show")
            putAny("page", describe())
            putAny("theater_id", theaterId)
            putAny("entrance", fromType)
            // Every decoded extra stat is added to the page-show report as a string.
            val map = parseExtStatMap()
            for (key in map.keys) {
                putAny(key, "" + map[key])
            }
        }
    }

    //换页并播放
    fun changePage(position: Int = -1, isNext: Boolean = false) {
        // Switches to page position and starts it. Without a network connection only a toast is
        // shown and the switch still runs. A negative position resolves to currentIndex, or to 0
        // when that is also -1. The current page is ignored unless isNext is true.
        if (!NetworkUtils.isConnected()) {
            getString(R.string.network_error_toast).showToast()
        }
        var page = position
        if (page < 0) {
            page = currentIndex
        }
        if (page < 0) {
            page = 0
        }
        if (page == this.currentIndex && !isNext) return
        isScrollingForward = page >= this.currentIndex
        currentIndex = page
        adapter?.hideAdCountdown()
        hideViewJob?.cancel()
        // The old episode is paused and all preloads and cached covers are dropped before the new
        // page loads, so resources go to the new selection.
        viewModel.setPageSwitching(true)
        //   - 停止播放
        playerEngine.pause()
        cancelAllPreloads()
        PreloadCoverCache.clearCovers()
        changePageJob?.cancel()
        // The binding may not exist yet right after a scroll, so the attach, preload and play
        // steps run in a coroutine that can wait for it. A newer changePage cancels this job.
        changePageJob = lifecycleScope.launch(Dispatchers.Main) {
            val itemBinding = getCurrBinding<ViewDataBinding>(page)
            if (itemBinding is HolderYoungModePlayBinding) {
                attachPlayerView(itemBinding.clContainer)
            }
            currentItem = playItems.getOrNull(page)?.theaterItem
            preloadAround(page)
            // playAt checks again that page is still current and that a young-mode holder was
            // found. If no binding was found, nothing plays.
            playAt(page)
        }
    }

    /**
     * Clears the special-entrance flag only for fromType 21, the same condition that set it.
     */
    fun resetSpecialEntrance() {
        if (fromType == 21) {
            isSpecialEntrance = false
        }
    }

    /**
     * Returns the data binding of the view at position if the layout manager currently has one.
     * The cast to T is unchecked, so the caller must check the type.
     */
    fun <T : ViewDataBinding> findItemBinding(position: Int): T? {
        // 尝试获取对应位置的 ViewDataBinding
        val manager: LinearLayoutManager? = layoutManager
        manager?.findViewByPosition(position)?.let {
            val b = DataBindingUtil.bind<ViewDataBinding>(it)
            logWarn("findViewBinding bind?:$b", "findViewBinding")
            @Suppress("UNCHECKED_CAST")
            return b as T?
        }
        return null
    }

    /**
     * Retries the lookup up to 5 more times, 200 ms apart, which is about one second in total. The
     * result is stored in currentItemBinding for playAt. It returns null when no binding appears
     * or when the binding is not of type T.
     */
    private suspend fun <T : ViewDataBinding> getCurrBinding(index: Int): T? {
        // 先尝试立即获取 binding
        currentItemBinding = findItemBinding(index)

        // 如果为空，延迟一段时间给 RecyclerView 创建 ViewHolder 的机会
        var attempts = 5
        while (attempts > 0 && currentItemBinding == null) {
            logWarn("curItemBinding null and retry,leftTime: $attempts", TAG)
            attempts--
            delay(200)
            currentItemBinding = findItemBinding(index)
        }
        if (currentItemBinding == null) {
            logWarn("curItemBinding null and stop", "jumpIndex")
        }
        logWarn("curItemBinding find position good:$currentItemBinding", TAG)
        @Suppress("UNCHECKED_CAST")
        return currentItemBinding as? T
    }

    fun jumpToVideo(
        theaterId: Int = 0,
        fromType: Int,
        theaterName: String = "",
        fromTypeId: String = "",
        theaterNum: Int = 0,
        duration: Int = 0,
        forceSwitch: Boolean = false,
        extStatMap: ActionLogger.ActionParams = ActionLogger.ActionParams()
    ) {
        // Forwards to launchShortVideo without a showId, so show_id is sent as "-10000".
        launchShortVideo(theaterId, fromType, theaterName, fromTypeId, theaterNum, duration, forceSwitch, extStatMap)
    }

    override fun registerEventBus(): Boolean {
        return true
    }

    /**
     * Delivered on the main thread. A player event resumes playback through resumePlayer and its
     * guards, and anything else pauses it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlePlayerChangeEvent(event: PlayerChangeEvent) {
        if (event.isPlayer) {
            resumePlayer()
        } else {
            pausePlayer()
        }
    }

    override fun showErrorUi(errMessage: String) {
        binding.statusView.showError(errMessage)
    }

    override fun showLoadingUi() {
        binding.statusView.showLoading()
    }

    override fun showSuccessUi() {
        binding.statusView.showSuccess()
    }

    override fun showToolBar() = false

    /**
     * Turns the episode list into play items in the same order. A null or empty list gives an
     * empty result, and null entries are skipped by appendPlayItem.
     */
    fun buildPlayItems(theaterList: List<TheaterDetailItemBean>?): ArrayList<VideoPlayItem> {
        val items: ArrayList<VideoPlayItem> = ArrayList()
        if (theaterList.isNullOrEmpty()) return items
        for (item in theaterList) {
            appendPlayItem(item, 4, items)
        }
        return items
    }

    /**
     * 将字符串格式的额外上报参数转换为map
     */
    private fun parseExtStatMap(): HashMap<String, String> {
        // Decodes the URL-encoded JSON and parses it as a string map. Any failure in decoding or
        // parsing gives an empty map, so reports still go out without the extras.
        return try {
            val json: String = URLDecoder.decode(extStatJson, "UTF-8")
            val type = object : TypeToken<HashMap<String, String>>() {}.type
            gson.fromJson<HashMap<String, String>>(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
            HashMap()
        }
    }

    /**
     * The unlock step used by playAt and jumpToTheater. It passes to the next chain step when the
     * episode may be played, and reports failure otherwise.
     */
    class EpisodeUnlockCall(val detail: TheaterDetailBean, val item: TheaterDetailItemBean) :
        UnlockChecker {

        override fun check(chain: InterceptorChain, index: Int, callback: UnlockChecker.PlayCallback) {
            val canPlay = canPlayEpisode(
                item.num,
                detail.unlock,
                detail.pay_type,
                detail.is_vip_theater
            )

            // Passing index + 1 moves the chain on to its next step.
            if (canPlay) {
                chain.proceed(index + 1, callback)
            } else {
                // A failure ends the chain; playAt and jumpToTheater then call onUnlockFailed.
                callback.onFailure()
            }
        }

        companion object {
            /**
             * && binds tighter than ||, so the rule is: a VIP user, or an episode within the
             * unlocked count, or a pay type of 0 on a non-VIP drama. For example, episode 5 with 3
             * unlocked and pay type 0 on a non-VIP drama can play, but the same episode with pay
             * type 1 cannot.
             */
            fun canPlayEpisode(
                num: Int,
                unLockNum: Int,
                payType: Int?,
                ishasVip: Boolean
            ): Boolean =
                User.isVip().value == true ||
                    num <= unLockNum ||
                    payType != null && payType == 0 && !ishasVip
        }
    }
}
