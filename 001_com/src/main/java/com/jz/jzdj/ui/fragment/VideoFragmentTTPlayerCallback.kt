/*
 * Receives playback callbacks from one TTVideoEngine and mirrors them onto its item's seek bar,
 * time labels and play icon, while driving fragment state. When playback starts, the current bean
 * is saved as pendingBean, and watch tracking, the gold job and the barrage are started. A later
 * stop reports watch time and the last video before an ad against that saved pendingBean, so a
 * play must come before a stop for anything to be reported. Completion builds the end-of-episode
 * recommendation bar on the adapter. Errors with one specific code refresh play URLs or resume
 * playback.
 */
package com.jz.jzdj.ui.fragment

import android.text.TextUtils
import android.view.View
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.jz.jzdj.databinding.HolderPlayVideoRecommendBinding
import com.jz.jzdj.databinding.ItemVideoPlayBinding
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.ui.viewmodel.RecommendVideoListViewModel
import com.lib.common.util.TimeDateUtils
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.VideoEngineCallback
import com.ss.ttvideoengine.utils.Error
import app.shortvideo.PlaybackUtils
import app.shortvideo.VideoRecommendClickListener
import app.log.PageSourceManager
import app.common.logWarn
import utils.loadImageDefault

class VideoFragmentTTPlayerCallback(
    private val itemBinding: ItemVideoPlayBinding,
    private val fragment: VideoFragment,
    private val ttEngine: TTVideoEngine
) : VideoEngineCallback {

    override fun onCurrentPlaybackTimeUpdate(engine: TTVideoEngine, time: Int) {
        super.onCurrentPlaybackTimeUpdate(engine, time)
        // While a gold job is attached, the seek bar and current-time label are not updated. The
        // raw time is used as progress, on the same scale as the max taken from the player's
        // duration.
        if (!fragment.goldJobAttached) {
            itemBinding.seekBar.progress = time
            itemBinding.currentTime.text = TimeDateUtils.formatSeconds(time)
        }
    }

    override fun onCompletion(engine: TTVideoEngine) {
        super.onCompletion(engine)
        // Returns early when the current item is not a recommendation holder, so no bar is built,
        // seeking stays enabled and no show event is logged.
        val holder =
            fragment.currentItemBinding as? HolderPlayVideoRecommendBinding ?: return

        val adapter = fragment.adapter
        if (adapter != null) {
            val bean = fragment.currentBean!!
            // The adapter keeps only one bar: any existing bar is dismissed here, and the new
            // BarHolder is stored at the end of the block.
            if (adapter.currentBar != null) {
                adapter.dismissBar()
            }

            val barHolder = com.jz.jzdj.ui.activity.shortvideo.BarHolder(holder, bean)
            barHolder.introLayout.visibility = View.VISIBLE
            if (TextUtils.isEmpty(bean.class_name)) {
                barHolder.typeView.visibility = View.INVISIBLE
            } else {
                barHolder.typeView.visibility = View.VISIBLE
                barHolder.typeView.text = bean.class_name
            }
            loadImageDefault(barHolder.playImage, bean.cover_url)
            barHolder.recTitleView.text = bean.title
            barHolder.introView.text =
                if (TextUtils.isEmpty(bean.introduction)) "暂无简介" else bean.introduction
            // The countdown label starts from secondsLeft with an "S" suffix (5 shows "5S") before
            // the timer starts.
            barHolder.timeView.text = barHolder.secondsLeft.toString() + "S"
            barHolder.timer.start()
            barHolder.watchView.setOnClickListener { v: View? -> adapter.onWatch() }
            barHolder.nextView.setOnClickListener(
                VideoRecommendClickListener(
                    adapter
                )
            )
            adapter.currentBar = barHolder
        }

        // Disables seeking and resets the engine to its strategy source with a start time of 0.
        itemBinding.seekBar.isEnabled = false
        engine.setSource(engine.strategySource)
        engine.setStartTime(0)
        // 播放完成时展示推荐列表，上报trackshow事件
        ActionLogger.reportAction(
            "pop_drama_end_view",
            "page_preferred_theater",
            ActionType.EVENT_TYPE_SHOW
        ) {
            fragment.currentBean?.apply {
                putParam(parent_id, "theater_id")
                putParam(num, "theater_number")
                putParam("show", "action")
                putParam(PageSourceManager.getPageSourceOrDefault(""), "page")
                putParam("theater", "parent_element_type")
                putParam(parent_id, "parent_element_id")
                putParam("theater_end_picture", "element_id")
                putParam(num, "parent_theater_number")
            }
        }
        logWarn("video complete", "TTVideoEngineMyLog")
    }

    override fun onError(error: Error?) {
        super.onError(error)
        logWarn(error, "TTVideoEngineMyLog")
        // The play icon is shown for every error, including a null one; a null error matches no
        // branch.
        itemBinding.playImage.visibility = View.VISIBLE
        PlaybackUtils.logExpiry("play on err :${error?.code} ")
        when {
            // For code -499897, the list's play URLs are refreshed first. If the current item's
            // source has expired, a new play URL is fetched. Otherwise, if only the engine's
            // strategySource has expired, playback resumes.
            error?.code == -499897 -> {
                PlaybackUtils.logExpiry("播放器鉴权失败")
                (fragment.viewModel as RecommendVideoListViewModel).refreshPlayUrls(fragment.videoItems)

                val playItem = fragment.videoItems.getOrNull(fragment.currentPosition)
                val needRefresh = playItem?.source?.let { PlaybackUtils.isSourceExpired(it) } == true

                if (needRefresh) {
                    fragment.viewModel.fetchPlayUrl()
                } else {
                    // 检查 ttEngine 持有的策略源是否过期
                    if (ttEngine.strategySource?.let { PlaybackUtils.isSourceExpired(it) } == true) {
                        PlaybackUtils.logExpiry("防盗链过期，但是列表防盗链未过期，触发继续播放")
                        fragment.resumePlayer()
                    }
                }
            }

        }
    }

    override fun onLoadStateChanged(engine: TTVideoEngine, state: Int) {
        super.onLoadStateChanged(engine, state)
        logWarn("video onLoadStateChanged $state", "TTVideoEngineMyLog")
        when (state) {
            1 -> {
                PlaybackUtils.logExpiry("playback state LOAD_STATE_PLAYABLE ")
                // State 1 sets the seek bar's max from the player's duration (0 when there is no
                // player) and resets progress and the time label to 0. States 2 and 3 only log.
                itemBinding.seekBar.max = fragment.player?.duration ?: 0
                itemBinding.seekBar.progress = 0
                itemBinding.currentTime.text = TimeDateUtils.formatSeconds(0)
                itemBinding.maxTime.text =
                    TimeDateUtils.formatSeconds(fragment.player?.duration ?: 0)

            }

            2 -> {
                PlaybackUtils.logExpiry("playback state LOAD_STATE_STALLED ")

            }

            3 -> {
                PlaybackUtils.logExpiry("playback state LOAD_STATE_ERROR ")

            }
        }
    }

    override fun onPlaybackStateChanged(engine: TTVideoEngine, state: Int) {
        super.onPlaybackStateChanged(engine, state)
        logWarn("video onPlaybackStateChanged $state", "TTVideoEngineMyLog")
        when (state) {

            1 -> {
                PlaybackUtils.logExpiry("playback state playing ")
                // pendingBean records the bean that started playing, so the later stop reports
                // against it even if currentBean has changed by then.
                fragment.goldJob?.active = true
                val playingBean = fragment.currentBean
                fragment.pendingBean = playingBean
                playingBean?.let {
                    VideoWatchPresent.onPlayStart(it.parent_id, it.num, 0)
                }
                itemBinding.seekBar.max = fragment.player?.duration ?: 0
                itemBinding.maxTime.text =
                    TimeDateUtils.formatSeconds(fragment.player?.duration ?: 0)
                itemBinding.playImage.visibility = View.GONE
                // lastPosition holds the last playback state, not a position; the stop branch
                // reads it.
                fragment.lastPosition = state
                fragment.barragePlayController.start()
                // 页面不在前台时暂停播放
                if (!fragment.isResumed) {
                    fragment.pausePlayerIfNeeded()
                }
            }

            0, 2 -> {
                PlaybackUtils.logExpiry("playback state stop ")
                // If the previous state was already 0 or 2, a repeated stop returns at once, so
                // the stop is not reported twice.
                if (fragment.lastPosition == 0 || fragment.lastPosition == 2) return

                fragment.viewModel.checkExpiry()
                // 播放结束判定：duration 有效且剩余时长不超过 300ms
                val duration = engine.duration
                val currentPosition = engine.currentPlaybackTime
                // With duration 60000 and current time 59800, the remaining 200 is at most 300, so
                // nearEnd is true. A duration of 0 always gives false.
                val nearEnd = duration > 0 && (duration - currentPosition) <= 300
                fragment.pendingBean?.let { pendingBean ->
                    if (!nearEnd && pendingBean == fragment.currentBean) {
                        fragment.itemBinding?.playImage?.visibility = View.VISIBLE
                    }
                    VideoWatchPresent.onPlayStop(pendingBean.parent_id, pendingBean.num, 0, nearEnd)
                    // The watch duration reads fragment.player, not engine, and divides its time
                    // by 1000 (45500 gives 45).
                    val duration = (fragment.player?.currentPlaybackTime ?: 0) / 1000
                    fragment.adJumpJobHolder?.recordLastVideoBeforeAd(
                        theaterId = pendingBean.parent_id,
                        materialId = pendingBean.theater_id,
                        episodeNum = pendingBean.num,
                        watchDuration = duration,
                        playCompleted = nearEnd,
                        videoItems = fragment.videoItems
                    )
                }
                // Deactivates the gold job, stores the stop state for the repeat check above and
                // stops the barrage.
                fragment.goldJob?.active = false
                fragment.lastPosition = state
                fragment.barragePlayController.stop()
            }

            3 -> {
                PlaybackUtils.logExpiry("playback state err play onerr ")
            }
        }
    }
}
