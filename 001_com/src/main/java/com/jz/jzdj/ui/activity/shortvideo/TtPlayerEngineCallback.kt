/*
 * Reacts to the video engine's callbacks for one item and keeps the play page in step: the play
 * and pause icons, the seek bar and time labels, danmaku, the gold job and watch records. Each
 * override first calls the base callback, then reads and writes shared state on the activity.
 * Playback state 1 copies the current episode into cachedItem and starts watch tracking. A later
 * stop or pause reports that same copy and saves the last position, and activity.initialPosition
 * holds the previous state so that repeated stop events run once. Completion picks what follows
 * the episode, and one error code refreshes the play URLs.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.ad.core.PlayPageFromType
import com.jz.jzdj.app.presenter.ActiveReportPresent
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.jz.jzdj.databinding.ItemVideoPlayBinding
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionType
import com.lib.common.util.TimeDateUtils
import com.ss.ttvideoengine.TTVideoEngine
import com.jz.jzdj.ui.utils.PlayerEngineCallback
import com.ss.ttvideoengine.utils.Error
import app.helper.CommonUtils
import app.common.logWarn
import player.isSourceExpired
import app.shortvideo.logExpiry

/**
 * playKey is passed unchanged to PlayerEngineCallback; binding is the item view whose controls
 * these callbacks update.
 */
class TtPlayerEngineCallback(
    private val activity: ShortVideoActivity2,
    private val binding: ItemVideoPlayBinding,
    playKey: String? = ""
) : PlayerEngineCallback(playKey) {

    /**
     * Any error swaps the pause icon for the play icon; only the code checked below goes on to
     * refresh URLs and then refetch or resume.
     */
    override fun onError(error: Error?) {
        super.onError(error)
        logWarn(error, "TTVideoEngineMyLog")
        CommonUtils.visibleView(binding.imgPlay)
        CommonUtils.hideView(binding.imgPause)
        "play on err :${error?.code} ".logExpiry()
        Log.e("player_err", "code :" + error?.code)
        //鉴权失败
        if (error?.code == -499897) {
            "播放器鉴权失败".logExpiry()
            // The list's URLs are replaced first, then the current item decides: an expired item
            // fetches new URLs instead of resuming.
            activity.viewModel.replacePlayUrls(activity.playItemList)
            // getOrNull returns null instead of throwing when currentPosition is outside the list.
            val curItem = activity.playItemList.getOrNull(activity.currentPosition)
            val isExpiry = curItem?.source.isSourceExpired()
            if (isExpiry) {
                activity.viewModel.fetchPlayUrl()
            } else {
                // The item is still valid, so only the player's own strategy source is checked;
                // the player resumes only if that source has expired, and otherwise nothing more
                // happens.
                val curPlayer = activity.player
                val curSource = curPlayer?.strategySource
                if (curSource != null && curSource.isSourceExpired()) {
                    //此时由于只有一个部分请求过期，那么就继续进行播放
                    "防盗链过期，但是列表防盗链未过期，触发继续播放".logExpiry()
                    activity.resumePlayer()
                }
            }
        }
    }

    /**
     * Load state 1 resets the seek bar to 0 with its max set to the engine duration and fills both
     * time labels; states 0, 2 and 3 only log.
     */
    override fun onLoadStateChanged(engine: TTVideoEngine, state: Int) {
        super.onLoadStateChanged(engine, state)
        logWarn("video onLoadStateChanged $state", "TTVideoEngineMyLog")
        when (state) {
            1 -> {
                "playback state LOAD_STATE_PLAYABLE ".logExpiry()
                binding.seekBar.max = engine.duration
                binding.seekBar.progress = 0
                binding.currentTime.text = TimeDateUtils.formatMinutesSeconds(0)
                binding.maxTime.text = TimeDateUtils.formatMinutesSeconds(engine.duration)

            }

            0 -> {
                "playback state LOAD_STATE_UNKNOWN ".logExpiry()
            }

            2 -> {
                "playback state LOAD_STATE_STALLED ".logExpiry()
            }

            3 -> {
                "playback state LOAD_STATE_ERROR ".logExpiry()
            }
        }
    }

    /**
     * Only states 1, 0, 2 and 3 are handled; any other value is logged and ignored.
     */
    override fun onPlaybackStateChanged(engine: TTVideoEngine, state: Int) {
        super.onPlaybackStateChanged(engine, state)
        logWarn("video onPlaybackStateChanged $state", "TTVideoEngineMyLog")
        when (state) {
            // 播放中
            1 -> {
                // Tracks the play with the episode's parent_id, or 0 when there is no current
                // episode.
                activity.theaterOpenTrack?.playVideo(activity.currentEpisode?.parent_id ?: 0)

                "playback state playing ".logExpiry()

                // 如果是从 Link 打开到开始播放，记录埋点
                if (activity.isOpenedFromLink) {
                    ActionLogger.reportAction(
                        "theater_open_state",
                        "page_drama_detail",
                        ActionType.EVENT_TYPE_ACTION,
                        PlaybackStateParamsLambda(activity)
                    )
                    // Cleared so the open-state event is sent once per link open, not on every
                    // later playing event.
                    activity.isOpenedFromLink = false
                }
                activity.floatGoldJob?.active = true
                // This copy of the playing episode is what the stop branch reports, even if
                // currentEpisode has moved on, since the two are compared there.
                activity.cachedItem = activity.currentEpisode
                if (activity.theaterDetail != null && activity.cachedItem != null) {
                    VideoWatchPresent.startWatchVideo(
                        activity.cachedItem!!.parent_id,
                        activity.cachedItem!!.num,
                        activity.theaterDetail!!.aBCheckPoint,
                        1,
                        activity.parseExtStatJson().apply {
                            // show_id is left out when showId is "-10000", sent empty when it is
                            // "-10001", and sent as its value otherwise.
                            put("entrance", "${activity.fromType}")
                            if (activity.showId != "-10000") {
                                if (activity.showId != "-10001") {
                                    put("show_id", "${activity.showId}")
                                } else {
                                    put("show_id", "")
                                }
                            }
                        })
                }

                binding.seekBar.max = engine.duration
                binding.maxTime.text = TimeDateUtils.formatMinutesSeconds(
                    engine.duration
                )

                // A pending value of 12 seeks both the engine and the danmaku to 12000; it is then
                // reset to 0, so the seek happens only on this first playing event.
                if (activity.pendingTaskId > 0) {
                    engine.seekTo(activity.pendingTaskId * 1000, null)
                    activity.barrageController.seekDanmaku(activity.pendingTaskId * 1000L)
                    activity.pendingTaskId = 0
                }

                activity.viewModel.recordWatchVideo(activity.currentEpisode?.id ?: 0)
                ActiveReportPresent.instance.watchVideo(
                    activity.theaterDetail?.id ?: 0,
                    activity.currentEpisode?.id ?: 0
                )

                // The pause icon appears only when the view model reports playing, while the play
                // icon is hidden either way.
                if (activity.viewModel.isPlaying) {
                    CommonUtils.visibleView(binding.imgPause)
                }
                CommonUtils.hideView(binding.imgPlay)

                // Storing 1 lets the next stop or pause pass the check in the 0/2 branch.
                activity.initialPosition = state
                activity.barrageController.startDanmaku()

                // Playback can start while the activity is not resumed; in that case it is paused
                // at once instead of showing the play view.
                if (!activity.isResume) {
                    activity.pausePlayerIfPlaying()
                } else {
                    activity.updatePlayViewVisibility(0)
                }
            }

            // 停止、暂停
            0, 2 -> {
                "playback state stop ".logExpiry()
                // A stop or pause that follows another stop or pause is skipped, so records and
                // saves run once per play session.
                if (activity.initialPosition != 0 && activity.initialPosition != 2) {
                    activity.viewModel.checkPlayUrlTime(false)
                    val maxProgressTime: Int = engine.duration
                    val curProgressTime: Int = engine.currentPlaybackTime
                    // Counts as finished within 300 of the end: a duration of 60000 and a position
                    // of 59800 leave 200, so it is true; a zero duration never counts.
                    val isMarkFinish = maxProgressTime > 0 &&
                            maxProgressTime - curProgressTime <= 300
                    logWarn(
                        "完成标记 ${state} :$isMarkFinish maxProgress $maxProgressTime curProgress $curProgressTime",
                        "TTVideoEngineMyLog"
                    )
                    if (activity.theaterDetail != null && activity.cachedItem != null) {
                        if (!isMarkFinish) {
                            // The play icon comes back only for an unfinished stop of the episode
                            // still on screen.
                            if (activity.cachedItem == activity.currentEpisode) {
                                activity.videoPlayBinding?.let {
                                    CommonUtils.visibleView(it.imgPlay)
                                    CommonUtils.hideView(it.imgPause)
                                }
                            }
                        }
                        VideoWatchPresent.stopWatchVideo(
                            activity.cachedItem!!.parent_id,
                            activity.cachedItem!!.num, 1, isMarkFinish
                        )
                        // Integer division: a playback time of 45678 records 45; with no player
                        // the value is 0.
                        val playDuration: Int = activity.player?.currentPlaybackTime?.div(1000)
                            ?: 0
                        logWarn(
                            "record video name: ${activity.theaterDetail?.title} num:${activity.cachedItem?.num} " +
                                    "duration:$playDuration isComplete${isMarkFinish}",
                            "recordWatchVideo"
                        )
                        logWarn(
                            "record video name: ${activity.theaterDetail?.title} num:${activity.cachedItem?.num} " +
                                    "duration:$playDuration isComplete${isMarkFinish}",
                            "video_go_page"
                        )
                        // The same copy is saved twice: to VideoWatchPresent, and to engineHelper
                        // together with the full play list, which is skipped when engineHelper is
                        // null.
                        VideoWatchPresent.recordLastVideoState(
                            activity.cachedItem!!.parent_id,
                            activity.cachedItem!!.id,
                            playDuration,
                            activity.theaterDetail!!.title,
                            activity.theaterDetail!!.cover_url,
                            activity.cachedItem!!.num, activity.theaterDetail!!.total,
                            isMarkFinish
                        )
                        activity.engineHelper?.saveLastVideoInfo(
                            activity.cachedItem!!.parent_id,
                            activity.cachedItem!!.id,
                            activity.cachedItem!!.num,
                            playDuration,
                            isMarkFinish,
                            activity.playItemList
                        )
                    }
                    // These steps run for every handled stop, even without theater detail or a
                    // cached episode.
                    activity.floatGoldJob?.active = false
                    // Storing 0 or 2 makes later stop events skip this block until state 1 comes
                    // again.
                    activity.initialPosition = state
                    activity.barrageController.pauseDanmaku()
                    // hasLoadedJumpList hides the play icon for a single stop only, since it is
                    // reset right after.
                    if (!activity.viewModel.hasLoadedJumpList) {
                        CommonUtils.visibleView(binding.imgPlay)
                    }
                    activity.viewModel.hasLoadedJumpList = false
                    if (activity.viewModel.isPlaying) {
                        CommonUtils.hideView(binding.imgPause)
                    }
                    activity.countDownJob?.cancel()
                }
            }

            // 出错
            3 -> {
                "playback state err play err ".logExpiry()
            }
        }
    }

    /**
     * While an ad is showing, only the log runs. At or past the last detail position (0 when there
     * is no adapter), the choice is the scoring dialog or the slide-to-recommend pop. Earlier
     * positions try, in this order, an ad, the scoring dialog, a reload for a pending ad check,
     * then a scroll to the next episode.
     */
    override fun onCompletion(engine: TTVideoEngine) {
        super.onCompletion(engine)
        if (!activity.isAdShowing) {
            val lastIndex = activity.detailAdapter?.findLastDetailPosition() ?: 0
            if (activity.currentPosition >= lastIndex) {
                if (activity.shouldShowScoringPop()) {
                    if (activity.supportFragmentManager.findFragmentByTag("ScoreDialogFragment") == null) {
                        // launchWhenResumed waits to show the dialog until the lifecycle is
                        // resumed, but markShown is recorded at once.
                        activity.lifecycleScope.launchWhenResumed(CompletionScoreDialogLambda(activity))
                        VideoWatchPresent.markShown(activity.theaterDetail?.id ?: 0)
                    }
                } else {
                    activity.showSlideToRecommendPop()
                }
            } else {
                if (activity.shouldShowLookAd(activity.currentPosition)) {
                    activity.showGroMoreAd(PlayPageFromType.UNDEFINE)
                } else if (activity.shouldShowScoringPop()) {
                    if (activity.supportFragmentManager.findFragmentByTag("ScoreDialogFragment") == null) {
                        activity.lifecycleScope.launchWhenResumed(CompletionScoreDialogLambda(activity))
                        VideoWatchPresent.markShown(activity.theaterDetail?.id ?: 0)
                    }
                } else {
                    // pendingAdCheck is used once: it reloads the items at the current position
                    // instead of moving on.
                    if (activity.pendingAdCheck) {
                        activity.pendingAdCheck = false
                        activity.reloadPlayItems(activity.currentPosition)
                    } else {
                        // 正常播放下一集
                        activity.binding.shortVideoRV.smoothScrollToPosition(activity.currentPosition + 1)
                    }
                }
            }
        }
        logWarn("video complete", "TTVideoEngineMyLog")
    }

    /**
     * The seek bar and the current-time label follow the engine's time only while no ad is
     * showing.
     */
    override fun onCurrentPlaybackTimeUpdate(engine: TTVideoEngine?, time: Int) {
        super.onCurrentPlaybackTimeUpdate(engine, time)
        if (!activity.isAdShowing) {
            binding.seekBar.progress = time
            binding.currentTime.text = TimeDateUtils.formatMinutesSeconds(time)
        }
    }
}
