/*
 * Keeps the current TTVideoEngine for one page and replaces it each time an item starts.
 * startPlayback releases the old engine, reuses a pooled pre-render engine or creates a new one,
 * and attaches a PlayerCallback that routes engine events into the public callback fields.
 * bindPlayBinding must run first, because it supplies the binding and the texture holder. The
 * companion keeps the strategy flags and the playing ids, shared by all instances. Audio focus
 * sets the current engine's volume, and with a player tag, play time is summed into SPUtils every
 * 10 seconds and on finish.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.os.SystemClock
import android.view.ViewGroup
import androidx.lifecycle.Observer
import android.util.Log
import app.common.hide
import app.common.show
import app.shortvideo.VideoPlayItem
import app.ui.AppUtils
import app.ui.logWarn
import com.jz.jzdj.app.presenter.PlayerViewHelper
import player.TextureHolder
import player.bindToTextureView
import player.isSourceExpired
import com.jz.jzdj.app.presenter.FloatGoldJobPresent
import com.jz.jzdj.app.widgetprovider.WidgetManager
import com.jz.jzdj.databinding.ItemVideoPlayBinding
import com.jz.jzdj.http.netRequestScope
import com.jz.jzdj.ui.utils.AudioFocusHelper
import com.lib.base_module.api.NetUrl
import com.lib.common.util.SPUtils
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.strategy.StrategyManager
import com.ss.ttvideoengine.strategy.EngineStrategyListener
import com.ss.ttvideoengine.strategy.source.StrategySource
import com.ss.ttvideoengine.utils.Error
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class PlayerEngine(var pageName: String) {
    var videoEngine: TTVideoEngine? = null

    /** The collection that this engine's page plays, when it is a collection's page. */
    var collectionIdProvider: (() -> String)? = null
    private var surfaceHelper: TextureHolder? = null

    var progressCallback: ((task: TTVideoEngine, item: VideoPlayItem, playBackTime: Int) -> Unit)? =
        null
    var playCallback: ((task: TTVideoEngine, item: VideoPlayItem, playBackState: Int) -> Unit)? =
        null
    var finishCallback: ((task: TTVideoEngine, item: VideoPlayItem, playBackState: Int, duration: Int, playTime: Int) -> Unit)? =
        null
    var stopCallback: ((task: TTVideoEngine, item: VideoPlayItem, playBackState: Int, duration: Int, playTime: Int) -> Unit)? =
        null
    var pauseCallback: ((task: TTVideoEngine, item: VideoPlayItem, playBackState: Int, duration: Int, playTime: Int) -> Unit)? =
        null

    var playErrorCallback: ((task: TTVideoEngine, item: VideoPlayItem, playBackState: Int) -> Unit)? =
        null

    var loadingCallback: ((task: TTVideoEngine, item: VideoPlayItem, playerState: Int) -> Unit)? =
        null

    var loadedCallback: ((task: TTVideoEngine, item: VideoPlayItem, playerState: Int) -> Unit)? =
        null
    var loadErrorCallback: ((task: TTVideoEngine, item: VideoPlayItem, playerState: Int) -> Unit)? =
        null
    var loadStartCallback: ((task: TTVideoEngine, item: VideoPlayItem, playerState: Int) -> Unit)? =
        null
    var completionCallback: ((task: TTVideoEngine, item: VideoPlayItem) -> Unit)? = null
    var errorCallback: ((task: TTVideoEngine, item: VideoPlayItem, error: Error?) -> Unit)? = null
    var preparedCallback: ((task: TTVideoEngine, item: VideoPlayItem) -> Unit)? = null
    /**
     * Returning true makes startPlayback ignore any pooled pre-render engine for that parent id
     * and number and build a fresh engine.
     */
    var prerenderInterceptor: ((parentId: Int, num: Int) -> Boolean)? = null
    var binding: ItemVideoPlayBinding? = null
        private set

    private var containerView: ViewGroup? = null
    private var engineInitialized = false
    internal var debugEnvironment = false
        private set
    internal var dramaLevel = ""
        private set
    /**
     * Timestamped key of the sources this instance applied; it is compared with the shared
     * appliedStrategyKey to see whether they are still the active set.
     */
    private var strategyKey: String = ""
    var startJob: Job? = null
        private set

    /**
     * Observed forever from init, so only destroy removes it; until then every focus change
     * adjusts the current engine's volume.
     */
    private val audioFocusObserver = Observer<Boolean> { haveAudioFocus ->
        logWarn("change by observe", AUDIO_TAG)
        setPlayerByAudioFocus(videoEngine, haveAudioFocus)
    }
    private var previousGoldJob: FloatGoldJobPresent.TimerListener? = null
    private var playerTag: String? = null

    init {
        // A player tag exists only on the drama detail page with a widget present; without it,
        // executeStart never opens a timing interval, so no play time is stored.
        if (WidgetManager.hasWidgetAdded() && pageName == "page_drama_detail") {
            playerTag = "ShortVideoAct2"
        }
        AudioFocusHelper.haveAudioFocusLiveData.observeForever(audioFocusObserver)
    }

    val currentPosition: Int
        get() = videoEngine?.currentPlaybackTime ?: 0

    val duration: Int
        get() = videoEngine?.duration ?: 0

    val strategySource: StrategySource?
        get() = videoEngine?.strategySource

    fun prepareStrategySources(
        items: List<VideoPlayItem>?,
        force: Boolean = false
    ) {
        if (!STRATEGY_SUPPORTED) return
        // With force, an engine whose current source reports expired makes the whole call return
        // without applying anything.
        if (force) {
            val currentSource =
                videoEngine?.strategySource
            if (videoEngine != null && currentSource != null && currentSource.isSourceExpired()) return
        }
        if (items.isNullOrEmpty()) return
        if (!strategyEnabled) {
            enableStrategy()
        }
        val sources = ArrayList<StrategySource>()
        // Items without a source are skipped, so a list of only sourceless items still sets an
        // empty source list.
        items.forEach {
            it.source?.let { source -> sources.add(source) }
        }
        // Page name plus the current millis makes each application unique, so a later call from
        // any engine makes this engine's key stale.
        strategyKey = pageName + "+" + System.currentTimeMillis()
        TTVideoEngine.setStrategySources(sources)
        appliedStrategyKey = strategyKey
    }

    fun hasActiveStrategy(): Boolean {
        return appliedStrategyKey == strategyKey && strategyKey.isNotEmpty()
    }

    fun setDramaLevel(level: String?) {
        dramaLevel = level ?: ""
    }

    fun applySource(item: VideoPlayItem?, force: Boolean) {
        if (item == null) return
        // Force builds a new engine through startPlayback; otherwise only the existing engine's
        // source is swapped, and nothing happens without an engine.
        if (force) {
            startPlayback(item)
        } else {
            videoEngine?.setSource(item.source)
        }
    }

    fun applyStartTime(startTime: Int?) {
        if (startTime == null) return
        videoEngine?.setStartTime(startTime)
    }

    fun resume() {
        videoEngine?.play()
    }

    fun pause() {
        videoEngine?.pause()
    }

    fun stop() {
        videoEngine?.stop()
    }

    fun play() {
        videoEngine?.play()
    }

    // playback states: 0 stopped, 1 playing, 2 paused, 3 error
    fun isPlaying(): Boolean {
        return videoEngine?.playbackState == TTVideoEngine.PLAYBACK_STATE_PLAYING
    }

    fun isPaused(): Boolean {
        return videoEngine?.playbackState == TTVideoEngine.PLAYBACK_STATE_PAUSED
    }

    fun isStopped(): Boolean {
        return videoEngine?.playbackState == TTVideoEngine.PLAYBACK_STATE_STOPPED
    }

    fun isPausedStoppedOrError(): Boolean {
        val state = videoEngine?.playbackState
        return state == TTVideoEngine.PLAYBACK_STATE_PAUSED ||
                state == TTVideoEngine.PLAYBACK_STATE_STOPPED ||
                state == TTVideoEngine.PLAYBACK_STATE_ERROR
    }

    /**
     * True for playing and error, and also when there is no engine, because a null state equals
     * neither paused nor stopped.
     */
    fun isActiveState(): Boolean {
        val state = videoEngine?.playbackState
        return state != TTVideoEngine.PLAYBACK_STATE_PAUSED &&
                state != TTVideoEngine.PLAYBACK_STATE_STOPPED
    }

    fun seekTo(position: Int) {
        videoEngine?.seekTo(position, null)
    }

    /**
     * Sets the binding, the texture holder and the engineInitialized flag, which startPlayback
     * checks and dereferences with !!.
     */
    fun bindPlayBinding(playBinding: ItemVideoPlayBinding, container: ViewGroup? = null) {
        this.binding = playBinding
        surfaceHelper = TextureHolder(playBinding.surface)
                containerView = container
        debugEnvironment = !NetUrl.isProdEnvironment()
        if (debugEnvironment) {
            playBinding.tvFirstFrame.show()
            playBinding.tvFirstFrame.setOnClickListener { view ->
                view.setOnClickListener(null)
                view.hide()
            }
        } else {
            playBinding.tvFirstFrame.hide()
        }
        engineInitialized = true
    }

    fun startPlayback(item: VideoPlayItem) {
        // Throws when bindPlayBinding has not run; an item without a source returns quietly, and
        // the old engine is kept.
        if (!engineInitialized) throw Exception("请先调用initEngine!")
        val source = item.source ?: return
        val monitor = FloatGoldJobPresent.TimerListener()
        // Drama detail pages take the ids from theaterItem and other pages from recommendVideo; a
        // missing item gives 0, so the tag ends in ":0:0".
        val (parentId, num) = if (pageName == "page_drama_detail") {
            (item.theaterItem?.parent_id ?: 0) to (item.theaterItem?.num ?: 0)
        } else {
            (item.recommendVideo?.parent_id ?: 0) to (item.recommendVideo?.num ?: 0)
        }
        monitor.tag = "$pageName:$parentId:$num"
        playingTheaterId = parentId.toString()
        playingCollectionId = collectionIdProvider?.invoke().orEmpty()
        val shouldInterceptPrerender = prerenderInterceptor?.invoke(parentId, num) ?: false
        logWarn("是否拦截预渲染：${shouldInterceptPrerender},${monitor.tag}", TAG)
        // Taking the pre-render engine removes it from the pool by vid; when intercepted, it stays
        // pooled.
        val prerenderEngine =
            if (shouldInterceptPrerender) null else TTVideoEngine.removePreRenderEngine(source.vid())
        if (prerenderEngine != null) {
            logWarn("命中了预渲染：${monitor.tag}", TAG)
        }
        videoEngine?.setSurfaceSync(null)
        videoEngine?.releaseAsync()
        val player = prerenderEngine ?: TTVideoEngine(AppUtils.getAppContext())
        logWarn("bind engine ", AUDIO_TAG)
        // A null focus value counts as having focus, so a new engine starts at full volume before
        // the helper reports.
        setPlayerByAudioFocus(
            player,
            AudioFocusHelper.haveAudioFocusLiveData.value != false
        )
        if (pageName == "page_drama_detail") {
            PlayerViewHelper.bindEngine(player)
            PlayerViewHelper.bindContainer(containerView)
        }
        // New cells for each playback, shared by PlayerCallback and the info listener, so no
        // counter carries over from the previous engine.
        val playerState = Ref.IntRef()
        val duration = Ref.IntRef()
        val playbackTime = Ref.IntRef()
        val startElapsedMs = SystemClock.elapsedRealtime()
        val firstFrameMs = Ref.LongRef()
        val cacheSize = Ref.LongRef()
        // A reused pre-render engine keeps its own source; only a newly created engine is given
        // one here.
        if (prerenderEngine == null) {
            player.setSource(source)
        }
        binding!!.tvFirstFrame.text = ""
                player.bindToTextureView(surfaceHelper!!)
        player.setIntOption(602, 200);
        player.setVideoEngineInfoListener { info ->
            if (info == null) return@setVideoEngineInfoListener
            if (info.key == "mdlhitcachesize") cacheSize.element =
                info.usingMDLHitCacheSize
        }
        player.setVideoEngineCallback(
            PlayerCallback(
                duration,
                playbackTime,
                this,
                item,
                firstFrameMs,
                startElapsedMs,
                prerenderEngine,
                cacheSize,
                monitor,
                playerState,
                player
            )
        )
        player.setVideoInfoListener { info ->
            Log.v("VideoPlay", "onFetchedVideoInfo $info")
            false
        }
        videoEngine = player
        player.prepare()
        // The previous gold timer is unregistered only after the new one exists; the new one
        // registers itself on the first playing event.
        previousGoldJob?.unregister()
        previousGoldJob = monitor
    }

    fun clearStrategy() {
        if (!STRATEGY_SUPPORTED) return
        if (appliedStrategyKey == strategyKey && strategyKey.isNotEmpty()) {
            TTVideoEngine.clearAllStrategy()
            strategyEnabled = false
            strategyKey = ""
            appliedStrategyKey = ""
        }
    }

    /**
     * Clears the reference so the getters return defaults; destroy keeps it but removes the audio
     * observer and the gold timer.
     */
    fun release() {
        videoEngine?.setSurfaceSync(null)
        videoEngine?.releaseAsync()
        videoEngine = null
    }

    fun destroy() {
        AudioFocusHelper.haveAudioFocusLiveData.removeObserver(audioFocusObserver)
        videoEngine?.setSurfaceSync(null)
        videoEngine?.releaseAsync()
        previousGoldJob?.unregister()
    }

    /** 单次播放的开始时间 */
    var playStartTime = -1L
    fun executeStart() {
        if (!playerTag.isNullOrBlank()) {
            playStartTime = SystemClock.elapsedRealtime()
            // Every 10 s the loop adds the elapsed span to the stored sum and restarts the clock:
            // 25 s of play saves 10 s, 10 s, then 5 s when onPlaybackStopped saves.
            startJob = netRequestScope().launch {
                while (true) {
                    if (startJob == null || startJob?.isActive != true) {
                        break
                    }
                    delay(1000L * 10)
                    saveElapsedPlayTime()
                    playStartTime = SystemClock.elapsedRealtime()
                }
            }
        }
        AudioFocusHelper.requestAudioFocus2()
    }

    fun saveElapsedPlayTime() {
        // -1 means no open interval; resetting it before storing keeps the same span from being
        // added twice.
        if (playStartTime != -1L) {
            val elapsed = SystemClock.elapsedRealtime() - playStartTime
            playStartTime = -1L
            SPUtils.putGlobalValue(
                "single_player_play_time_ms_sum_prefix" + playerTag,
                elapsed + SPUtils.getGlobalValue("single_player_play_time_ms_sum_prefix" + playerTag, 0L)
            )
        }
    }

    fun onPlaybackStopped(
        priviousState: Int,
        player: TTVideoEngine,
        item: VideoPlayItem,
        playBackState: Int,
        duration: Int,
        playTime: Int
    ) {
        // only a transition out of the playing state counts as finished
        if (priviousState != 0
            && priviousState != 2
        ) {
            finishCallback?.invoke(
                player,
                item,
                playBackState,
                duration,
                playTime
            )
            startJob?.cancel()
            startJob = null
            if (!playerTag.isNullOrBlank()) saveElapsedPlayTime()
            // Audio focus is kept while any gold timer listener is still active.
            if (!FloatGoldJobPresent.hasActiveListener) {
                AudioFocusHelper.abandonAudioFocus2()
            }
        }
    }

    companion object {
        private val STRATEGY_SUPPORTED = true
        private const val TAG = "TTVideoEngineMyLog"
        private const val AUDIO_TAG = "AudioFocusHelper"
        var SHORT_VIDEO_TAG: String? = null
        var PRERENDER_TAG: String? = null
        private var strategyEnabled = false
        private var appliedStrategyKey: String = ""

        /** The drama and the collection of the episode that an engine started last ("" before any). */
        private var playingTheaterId = ""
        private var playingCollectionId = ""

        fun currentTheaterId() = playingTheaterId

        fun currentCollectionId() = playingCollectionId

        /**
         * Also turns on LRU release of pre-render engines and logs each one created;
         * prepareStrategySources calls it when the flag is off.
         */
        fun enableStrategy() {
            if (!STRATEGY_SUPPORTED) return
            TTVideoEngine.enableEngineStrategy(2, 0)
            StrategyManager.instance().enableReleasePreRenderEngineInstanceByLRU(true)
            TTVideoEngine.setEngineStrategyListener(EngineStrategyLogger())
            strategyEnabled = true
        }
    }

    private class EngineStrategyLogger : EngineStrategyListener {
        override fun onPreRenderEngineCreated(engine: TTVideoEngine) {
            logWarn("onPreRenderEngineCreated:$engine", TAG)
        }
    }

    fun setPlayerByAudioFocus(engine: TTVideoEngine?, haveAudioFocus: Boolean) {
        if (engine != null) {
            // Without focus the engine plays at half volume instead of pausing; a null engine is
            // only logged.
            val volume = if (haveAudioFocus) 1f else 0.5f
            engine.setIntOption(415, 1);
            engine.setVolume(volume, volume)
            logWarn("setPlayerByAudioFocus $volume", AUDIO_TAG)
        } else {
            logWarn("setPlayerByAudioFocus but engine null", AUDIO_TAG)
        }
    }
}
