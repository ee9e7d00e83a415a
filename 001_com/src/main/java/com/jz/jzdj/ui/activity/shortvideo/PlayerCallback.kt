/*
 * Receives the state events of one TTVideoEngine started by PlayerEngine.startPlayback and turns
 * them into that page's callbacks and bookkeeping for one VideoPlayItem. The Ref cells are created
 * fresh for each started engine and are shared with PlayerEngine's info listener. They keep the
 * cached duration and position, first-frame time, cache size and last playback state between
 * events. Progress ticks fill the fallbacks, the playing event times the first frame and starts
 * the gold timer, and pause and stop report finish numbers before recording the new state.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.os.SystemClock
import android.util.Log
import app.download.DownloadUtils
import app.shortvideo.VideoPlayItem
import player.getPlayerAction
import player.getPlayerState
import player.logMessage
import app.ui.logWarn
import com.jz.jzdj.app.presenter.FloatGoldJobPresent
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.VideoEngineCallback
import com.ss.ttvideoengine.utils.Error
import kotlin.jvm.internal.Ref

internal class PlayerCallback(
    private val duration: Ref.IntRef,
    private val playbackTime: Ref.IntRef,
    private val owner: PlayerEngine,
    private val item: VideoPlayItem,
    private val firstFrameMs: Ref.LongRef,
    private val startElapsedMs: Long,
    private val prerenderEngine: TTVideoEngine?,
    private val cacheSize: Ref.LongRef,
    private val monitor: FloatGoldJobPresent.TimerListener,
    private val playerState: Ref.IntRef,
    private val player: TTVideoEngine,
) : VideoEngineCallback {
    override fun onCurrentPlaybackTimeUpdate(
        engine: TTVideoEngine,
        currentPlaybackTime: Int
    ) {
        super.onCurrentPlaybackTimeUpdate(engine, currentPlaybackTime)
        // Duration is cached only on the first tick where it is still 0, so it can stand in later
        // when the engine reports 0; the position is refreshed on every tick.
        if (duration.element == 0) duration.element = engine.duration
        playbackTime.element = engine.currentPlaybackTime
        owner.progressCallback?.invoke(engine, item, currentPlaybackTime)
    }

    override fun onPlaybackStateChanged(
        engine: TTVideoEngine,
        playbackState: Int
    ) {
        super.onPlaybackStateChanged(engine, playbackState)
        logWarn(
            "video onPlaybackStateChanged ${getPlayerAction(playbackState)}",
            "TTVideoEngineMyLog"
        )
        when (playbackState) {
            // playing
            1 -> {
                // 0 means unmeasured, so only the first transition to playing for this engine is
                // timed and a resume after pause keeps it; start at 10,000 ms elapsed and first
                // playing at 10,450 ms gives 450.
                if (firstFrameMs.element == 0L) {
                    firstFrameMs.element = SystemClock.elapsedRealtime() - startElapsedMs
                    // Queried only for a reused pre-render engine, and only when the info listener
                    // has not already filled in the hit-cache size.
                    if (prerenderEngine != null && cacheSize.element == 0L) {
                        cacheSize.element = TTVideoEngine.quickGetCacheFileSize(engine.videoID)
                    }
                    if (owner.debugEnvironment) {
                        logWarn(
                            "video：${engine.videoID} 首帧 cost ${firstFrameMs.element}",
                            "TTVideoEngineMyLog"
                        )
                        owner.binding?.tvFirstFrame?.text =
                            buildString {
                                append("vid:${engine.videoID}\n")
                                if (owner.dramaLevel.isNotEmpty()) {
                                    append("剧等级:${owner.dramaLevel}\n")
                                }
                                append("首帧(自算):${firstFrameMs.element}ms\n")
                                append("命中预渲染:${prerenderEngine != null}\n")
                                append("命中缓存:${cacheSize.element > 0}\n")
                                append("缓存大小:${DownloadUtils.formatSize(cacheSize.element)}\n")
                                append("点击我消失\n")
                            }

                    }
                }
                // The gold timer is registered on the first playing event only; later state
                // changes just toggle it active or inactive.
                if (!monitor.registered) monitor.register()
                monitor.active = true

                owner.playCallback?.invoke(
                    engine,
                    item,
                    playbackState
                )
                // Runs on every transition to playing: it starts the periodic play-time save when
                // a player tag exists and requests audio focus.
                owner.executeStart()
                // Written last, so the pause and stop branches can still pass the previous state
                // to onPlaybackStopped.
                playerState.element = 1
            }

            // paused
            2 -> {
                logMessage("playback state pause ")
                monitor.active = false
                // When the engine reports 0 duration or a negative position, the values cached by
                // progress ticks are used instead; duration 0 with 60,000 cached reports 60,000.
                val finishDuration = engine.duration.takeIf { it > 0 } ?: duration.element
                val finishTime =
                    engine.currentPlaybackTime.takeIf { it >= 0 } ?: playbackTime.element
                owner.pauseCallback?.invoke(
                    engine,
                    item,
                    playbackState,
                    finishDuration,
                    finishTime
                )
                // Called before playerState changes, so a pause counts as finished only when the
                // stored state was playing.
                owner.onPlaybackStopped(
                    playerState.element,
                    engine,
                    item,
                    playbackState,
                    finishDuration,
                    finishTime
                )
                playerState.element = 2
            }

            // stopped
            0 -> {
                logMessage("playback state stop ")
                monitor.active = false
                // Same fallbacks and ordering as the pause branch, with the stop callback in place
                // of the pause callback.
                val finishDuration = engine.duration.takeIf { it > 0 } ?: duration.element
                val finishTime =
                    engine.currentPlaybackTime.takeIf { it >= 0 } ?: playbackTime.element
                owner.stopCallback?.invoke(
                    engine,
                    item,
                    playbackState,
                    finishDuration,
                    finishTime
                )
                owner.onPlaybackStopped(
                    playerState.element,
                    engine,
                    item,
                    playbackState,
                    finishDuration,
                    finishTime
                )
                playerState.element = 0
            }

            // error
            3 -> {
                // An error leaves playerState unchanged, so a later pause or stop is judged by the
                // state before the error.
                monitor.active = false
                owner.playErrorCallback?.invoke(engine, item, playbackState)
                logMessage("playback state err play err ")
            }
        }
    }

    override fun onCompletion(engine: TTVideoEngine) {
        super.onCompletion(engine)
        owner.completionCallback?.invoke(engine, item)
        logWarn("video complete", "TTVideoEngineMyLog")
    }

    override fun onPrepared(engine: TTVideoEngine) {
        super.onPrepared(engine)
        owner.preparedCallback?.invoke(engine, item)
    }

    override fun onError(error: Error?) {
        super.onError(error)
        logMessage("play on err :${error?.code} ")
        Log.e("player_err", "code :${error?.code}")
        // This event carries no engine, so the constructor's player is reported; error may be null
        // and then logs a null code.
        owner.errorCallback?.invoke(player, item, error)
    }

    override fun onLoadStateChanged(
        engine: TTVideoEngine,
        loadState: Int
    ) {
        super.onLoadStateChanged(engine, loadState)
        logWarn("video onLoadStateChanged ${getPlayerState(loadState)}", "TTVideoEngineMyLog")
        // Load states map as 0 start, 1 loaded, 2 loading, 3 error; any other value is only
        // logged.
        when (loadState) {
            3 -> {
                owner.loadErrorCallback?.invoke(engine, item, loadState)
            }

            1 -> {
                owner.loadedCallback?.invoke(engine, item, loadState)
            }

            2 -> {
                owner.loadingCallback?.invoke(engine, item, loadState)
            }

            0 -> {
                owner.loadStartCallback?.invoke(engine, item, loadState)
            }
        }
    }

}
