/*
 * Translates TTVideoEngine events into updates on VideoCollectionDetailsActivity: seek bar and
 * time text, play icon visibility, and watch start and stop reports to VideoWatchPresent. When
 * playback completes, it resets the player to the start and routes to the ShortVideoActivity2
 * detail page for the current video. Error code -499897 starts source recovery: sources are
 * refreshed, then either the list is reloaded or the player is resumed, depending on which source
 * has expired. The activity fields initPosition and lastVideo carry state between playback-state
 * events, so a stop or pause is reported only after a play. Position updates are suppressed while
 * the seek bar listener holds isLoaded true.
 */
package app.collection

import android.view.View
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.ui.activity.collection.VideoCollectionDetailsActivity
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.lib.common.util.TimeDateUtils
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.VideoEngineCallback
import com.ss.ttvideoengine.utils.Error
import logger.logDebug
import logger.logInfo
import shortvideo.isSourceExpired
import shortvideo.logExpiry

class CollectionVideoEngineCallback(private val activity: VideoCollectionDetailsActivity) : VideoEngineCallback {

    override fun onCompletion(engine: TTVideoEngine?) {
        super.onCompletion(engine)
        activity.apply {
            playBinding?.seekBar?.isEnabled = false
            // Re-applying strategySource with start time 0 leaves the engine ready to replay from
            // the beginning, and the disabled seek bar blocks scrubbing a finished video.
            player?.let { it.setSource(it.strategySource) }
            player?.setStartTime(0)
            logInfo("video complete", "TTVideoEngineMyLog")

            curVideo?.let { bean ->
                var playList = 0
                if (bean.kind == 2) {
                    playList = bean.num + 1
                }
                ShortVideoActivity2.RouteHelper.jumpToPlayDetail(
                    bean.parent_id,
                    44,
                    bean.title,
                    bean.material_id.toString(),
                    playList,
                    logParams = ActionLogger.Builder().apply {
                        putParam(collectionId, "collection_id")
                    }
                )
            }
        }
    }

    override fun onCurrentPlaybackTimeUpdate(engine: TTVideoEngine?, position: Int) {
        super.onCurrentPlaybackTimeUpdate(engine, position)
        activity.apply {
            // Skipped while the user drags, so the engine does not move the thumb out from under
            // the finger.
            if (isLoaded.not()) {
                playBinding?.seekBar?.progress = position
                playBinding?.currentTime?.text = TimeDateUtils.formatSeconds(position)
            }
        }
    }


    override fun onError(error: Error?) {
        super.onError(error)
        activity.apply {
            logInfo(error, "TTVideoEngineMyLog")
            playBinding?.playImage?.visibility = View.VISIBLE
            logExpiry("play on err :" + error?.code + " ")

            // Recovery runs only for this one error code. Other errors just log and show the play
            // icon.
            if (error?.code == -499897) {
                viewModel.refreshSources(videoItems)
                // getOrNull yields null for an out-of-range playingIndex, which counts as not
                // expired.
                val item = videoItems.getOrNull(playingIndex)
                val listStrategyExpired = item?.source?.let {
                    isSourceExpired(it)
                } ?: false
                // An expired list source takes priority and reloads the whole list. Otherwise only
                // an expired player source triggers resumePlayer, and if neither is expired
                // nothing more happens after the refresh.
                if (listStrategyExpired) {
                    viewModel.reloadVideoList()
                } else {
                    val playerStrategyExpired = player?.strategySource?.let {
                        isSourceExpired(it)
                    } ?: false
                    if (playerStrategyExpired) {
                        logExpiry("\u9632\u76d7\u94fe\u8fc7\u671f\uff0c\u4f46\u662f\u5217\u8868\u9632\u76d7\u94fe\u672a\u8fc7\u671f\uff0c\u89e6\u53d1\u7ee7\u7eed\u64ad\u653e")
                        resumePlayer()
                    }
                }
            }
        }
    }

    override fun onLoadStateChanged(engine: TTVideoEngine?, loadState: Int) {
        super.onLoadStateChanged(engine, loadState)
        activity.apply {
            logInfo("video onLoadStateChanged " + loadState, "TTVideoEngineMyLog")
            // Load states: 1 playable, 2 stalled, 3 error
            when (loadState) {
                3 -> {
                    logExpiry("playback state LOAD_STATE_ERROR ")
                }

                2 -> {
                    logExpiry("playback state LOAD_STATE_STALLED ")
                }

                1 -> {
                    logExpiry("playback state LOAD_STATE_PLAYABLE ")
                    // The seek bar max is set to the player duration, so positions from
                    // onCurrentPlaybackTimeUpdate map straight onto progress. Progress and the
                    // time text restart at 0.
                    playBinding?.seekBar?.max = player?.duration ?: 0
                    playBinding?.seekBar?.progress = 0
                    playBinding?.currentTime?.text = TimeDateUtils.formatSeconds(0)
                    playBinding?.maxTime?.text =
                        TimeDateUtils.formatSeconds(player?.duration ?: 0)
                }

            }
        }
    }

    override fun onPlaybackStateChanged(engine: TTVideoEngine?, playbackState: Int) {
        super.onPlaybackStateChanged(engine, playbackState)
        activity.apply {
            logInfo("video onPlaybackStateChanged " + playbackState, "TTVideoEngineMyLog")
            // Playback states: 0 stopped, 1 playing, 2 paused, 3 error
            when (playbackState) {
                3 -> {
                    logExpiry("playback state err play onerr ")
                    logDebug("TT playback error", "=--=-")
                }

                0, 2 -> {
                    logExpiry("playback state stop ")

                    // A stop or pause is reported only when the previous recorded state was a play
                    // (1). After a pause, initPosition becomes 2, so a following stop is ignored
                    // and no second onWatchStop is sent. A null initPosition is ignored too.
                    if (initPosition?.let { it != 0 && it != 2 } == true) {
                        viewModel.setPlaying(false)
                        val duration = player?.duration ?: 0
                        val time = player?.currentPlaybackTime ?: 0
                        // Counts as completed within 300 of the end: duration 60000 and time 59800
                        // leave 200, so completed is true. A zero duration is never completed.
                        val completed = (duration > 0 && (duration - time <= 300))
                        lastVideo?.let { lastVideo ->
                            if (!completed && lastVideo == curVideo) {
                                playBinding?.playImage?.visibility = View.VISIBLE
                            }
                            VideoWatchPresent.onWatchStop(
                                lastVideo.parent_id,
                                lastVideo.num,
                                3,
                                completed
                            )
                        }
                        watchSession?.active = false
                        initPosition = playbackState
                    }
                }

                1 -> {
                    logExpiry("playback state playing ")
                    watchSession?.active = true
                    // lastVideo remembers which video started, so the later stop report names it
                    // even if curVideo has moved on.
                    lastVideo = curVideo
                    curVideo?.let {
                        VideoWatchPresent.onWatchStart(
                            it.parent_id,
                            it.num,
                            3
                        )
                    }
                    // The max is set again here because the duration may only be known once
                    // playback starts.
                    playBinding?.seekBar?.max = player?.duration ?: 0
                    playBinding?.maxTime?.text =
                        TimeDateUtils.formatSeconds(player?.duration ?: 0)
                    playBinding?.playImage?.visibility = View.GONE
                    initPosition = playbackState
                    // Playback that starts while the activity is not resumed is handed to
                    // pauseIfNotPlaying.
                    if (!isResume()) {
                        pauseIfNotPlaying()
                    }
                }

            }
        }
    }

    override fun onPrepared(engine: TTVideoEngine?) {
        super.onPrepared(engine)
    }

}
