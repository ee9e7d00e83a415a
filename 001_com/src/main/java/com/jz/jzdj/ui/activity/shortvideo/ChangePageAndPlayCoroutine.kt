/*
 * Sets up the short-video pager page that the user has just landed on, based on the page item's
 * type. Episode pages get the shared player view, danmaku, the playing notification and an unlock
 * check before playback. Ad pages load a scrollable or non-scrollable ad and show the ad-free
 * hints. The recommended-theater page logs the slide-up and starts that theater. positionRef is
 * the page this run was launched for, and invoke first compares it with activity.currentPosition.
 * All state lives on ShortVideoActivity2, which this class reads and changes.
 */
package com.jz.jzdj.ui.activity.shortvideo

import app.common.logWarn
import android.util.Log
import android.view.ViewGroup
import androidx.lifecycle.MediatorLiveData
import app.helper.CommonUtils
import app.log.PageSourceManager
import app.security.AppUtils
import app.shortvideo.VideoPlayItem
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.player.barrage.BarragePlayController
import com.jz.jzdj.app.player.lastplay.notify.PlayerNotificationManager
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.app.presenter.DrawFeedAdShowTrack
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.databinding.ActivityShortVideoBinding
import com.jz.jzdj.databinding.HolderPlayVideoAdBinding
import com.jz.jzdj.databinding.HolderPlayVideoDetailV2Binding
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionType
import com.jz.remote.config.RemoteConfig
import com.lib.base_module.User
import kotlin.jvm.internal.Ref
import popup.InterceptorChain

class ChangePageAndPlayCoroutine(private val positionRef: Ref.IntRef, private val activity: ShortVideoActivity2) {
    private fun shortBinding(): ActivityShortVideoBinding = activity.binding

    // 广告页底部提示
    private fun showLookAdViews() {
        val bin = shortBinding()
        // The drama text shows once the detail-page ad count reaches the VIP interval: with an
        // interval of 3, a count of 3 or more shows it and 2 hides it.
        CommonUtils.setViewVisible(bin.tvIgnoreAdDramaText, ConfigPresenter.getAdShowCountInDetail() >= ConfigPresenter.getDetailVipShowInterval())
        // The scroll-bottom bar needs the same count plus a non-empty unlockTipText.
        CommonUtils.setViewVisible(
            bin.scrollBottom,
            ConfigPresenter.getAdShowCountInDetail() >= ConfigPresenter.getDetailVipShowInterval() && activity.unlockTipText.isNotEmpty()
        )
        // Only the scrollable-ad bar is shown; the V2 bar used for non-scrollable ads is hidden
        // here.
        CommonUtils.setViewVisible(bin.clIgnoreAdV2, false)
        CommonUtils.setViewVisible(bin.clIgnoreAd, true)
    }

    // 不可滑动广告页底部提示
    private fun showNotScrollAdViews() {
        val bin = shortBinding()
        // Mirrors showLookAdViews for non-scrollable ads, with the same count rule, applied to the
        // V2 text and adBottom.
        CommonUtils.setViewVisible(bin.clIgnoreAd, false)
        CommonUtils.setViewVisible(bin.tvIgnoreAdDramaTextV2, ConfigPresenter.getAdShowCountInDetail() >= ConfigPresenter.getDetailVipShowInterval())
        CommonUtils.setViewVisible(
            bin.adBottom,
            ConfigPresenter.getAdShowCountInDetail() >= ConfigPresenter.getDetailVipShowInterval() && activity.unlockTipText.isNotEmpty()
        )
        CommonUtils.setViewVisible(bin.clIgnoreAdV2, true)
    }

    suspend operator fun invoke() {
                logWarn("lifecycleScope position:${positionRef.element},currentPositon:${activity.currentPosition}", activity.TAG)
                // The run goes on only while its page is still the activity's current page; if the
                // user has moved on, the run is dropped.
                if (positionRef.element != activity.currentPosition) {
                    return
                }
                // A list no longer than the position ends the run, and so does an entry that is
                // not a VideoPlayItem.
                if (activity.playItemList.size <= positionRef.element) return
                val item = activity.playItemList[positionRef.element].let { it as? VideoPlayItem } ?: return
                val episode = item.theaterItem
                // Episode pages toast their number, for example "第5集" for num 5, or 0 when the
                // episode is null; every other type posts an empty string.
                activity.viewModel.toastEvent.value =
                    if(item.itemType == 0) "第${episode?.num ?: 0}集"
                    else ""

                // The previous ad show track, if any, gets reportFailed with the current position
                // before any type-specific work; type 1 then replaces it.
                activity.fendeLinShowTrack?.reportFailed(activity.currentPosition)

                // currentEpisode is set for every item type, so bindDetailPage's notification and
                // VIP checks read this page's episode.
                activity.currentEpisode = episode
                when (item.itemType) {
                    0 -> {
                        // Episode page: ad-page state is turned off and any pending auto jump is
                        // cancelled before binding; a missing binding, or one of another type,
                        // ends the run.
                        ShortVideoActivity2.updateAdPageState(activity, false)
                        activity.cancelAutoJump()
                        val b = ShortVideoActivity2.getCurrBinding(positionRef.element, activity) as HolderPlayVideoDetailV2Binding? ?: return
                        bindDetailPage(b, episode)
                    }

                    1 -> {
                        // Both ad types give the engine helper this position with pendingSwitch
                        // set, and release the sources of the adjacent pages.
                        activity.engineHelper?.let {
                            it.pendingPosition = positionRef.element
                            it.pendingSwitch = true
                        }

                        ShortVideoActivity2.releaseAdjacentSources(activity, positionRef.element)
                        // While ABTestPresenter.isFendeLinPreDuration() holds, no ad view is built
                        // here; pending work runs when idle and only the hints are refreshed.
                        if (ABTestPresenter.isFendeLinPreDuration()) {
                            ShortVideoActivity2.processPendingWhenIdle(activity)
                            showLookAdViews()
                            return
                        }
                        val b = ShortVideoActivity2.getCurrBinding(positionRef.element, activity) as HolderPlayVideoAdBinding? ?: return
                        // Any earlier ad view is cleared first, so the container holds only the ad
                        // attached below.
                        b.adContainer.removeAllViews()
                        // The page's cover: this ad page has none over its container, only the ad-free label, hidden
                        // until an ad-free offer shows it (the page's root holds the ad, so it stays visible).
                        CommonUtils.invisibleView(b.tvAd)
                        // A new show track keyed to this position replaces the one reported at the
                        // top of invoke.
                        activity.fendeLinShowTrack = DrawFeedAdShowTrack(positionRef.element, "detail")
                        activity.showGroMoreAdDraw(b.adContainer,positionRef.element)
                        activity.hideBottomButtons()

                        showLookAdViews()
                    }

                    2 -> {
                        activity.engineHelper?.let {
                            it.pendingPosition = positionRef.element
                            it.pendingSwitch = true
                        }

                        ShortVideoActivity2.releaseAdjacentSources(activity, positionRef.element)
                        if (ABTestPresenter.isFendeLinPreDuration()) {
                            // The page is locked against scrolling only when it carries an ad and
                            // the activity asked for this; the flag is cleared either way, so the
                            // request applies once.
                            if (item.ad != null) {
                                if (activity.needSetAdCanNotScroll) {
                                    activity.setAdCanNotScroll(positionRef.element)
                                }
                            }
                            activity.needSetAdCanNotScroll = false
                            ShortVideoActivity2.processPendingWhenIdle(activity)
                            showNotScrollAdViews()
                            return
                        }
                        val b = ShortVideoActivity2.getCurrBinding(positionRef.element, activity) as HolderPlayVideoAdBinding? ?: return
                        b.adContainer.removeAllViews()
                        CommonUtils.invisibleView(b.tvAd)
                        activity.showGroMoreCanNotScrollAd(b.adContainer,positionRef.element)
                        activity.hideBottomButtons()
                        // isFollowing is reset to false while the non-scrollable ad is shown.
                        activity.viewModel.isFollowing.value = false
                        showNotScrollAdViews()
                    }

                    100 -> { // rec_theater
                        // Recommended-theater page: hides the ad-free bar, logs the slide-up
                        // action with the current page source, then starts the recommended
                        // theater.
                        CommonUtils.setViewVisible(shortBinding().clIgnoreAd, false)

                        ShortVideoActivity2.getCurrBinding(positionRef.element, activity)
                        val pageSource = PageSourceManager.getPageSourceOrDefault("")
                        ActionLogger.reportAction("page_drama_detail-rec_theater-slide_up", pageSource, ActionType.EVENT_TYPE_ACTION, ChangePageAndPlayReportAction(activity))

                        ShortVideoActivity2.playRecommendTheater(activity)
                    }
                    else -> {}
                }
    }
    /**
     * Binds an episode page: moves the shared player view into coverContainer and resets its
     * playback UI, restarts danmaku, runs the unlock chain, shows any pending VIP tips, and
     * restores the bottom bar.
     */
    private fun bindDetailPage(b: HolderPlayVideoDetailV2Binding, episode: TheaterDetailItemBean?) {
                val title = activity.theaterDetail?.title
                PlayerNotificationManager.updateNotificationInfo(activity.theaterDetail?.id, activity.theaterDetail?.cover_url, title, activity.currentEpisode?.num)

                // auto_collect_num defaults to 0, which turns auto-follow off; with a value of 5,
                // reaching episode 5 of an unfollowed theater enables followVO and follows the
                // theater.
                val autoCollectFollowEpisodeNum = RemoteConfig.get("auto_collect_num", 0)
                activity.theaterDetail?.let { theater ->
                    episode?.let { ep ->
                        if (!theater.isFollow() && autoCollectFollowEpisodeNum > 0 && ep.num == autoCollectFollowEpisodeNum) {
                            theater.followVO?.enable(true)
                            activity.viewModel.followTheater(theater.id, 2, MediatorLiveData(), true, true)
                        }
                    }
                }

                // Playback state and progress are reset before the shared player view is reused on
                // this page.
                activity.isPlayEnd = false
                val episodePanelView = b.coverContainer
                val view = activity.videoPlayBinding?.apply {
                    activity.setPlayProgress(0)
                    CommonUtils.hideView(imgPlay)
                    CommonUtils.hideView(tvMiddleGuide)
                    activity.viewModel.isPlaying = false
                    seekBar.progress = 0
                    executePendingBindings()
                    // The shared player view is detached from its previous page first, because
                    // Android's addView throws if the child still has a parent.
                    root.parent?.let { (it as ViewGroup).removeView(root) }
                    val sbParams =
                        seekBar.layoutParams as ViewGroup.MarginLayoutParams
                    // VIP users get a 46dp bottom margin on the seek bar; everyone else gets 0.
                    if (activity.viewModel.vipFlagData.value == true) sbParams.bottomMargin = AppUtils.dpToPxInt(46) else sbParams.bottomMargin = 0
                }?.root
                if (view != null) episodePanelView.addView(view)

                ShortVideoActivity2.releaseAdjacentSources(activity, positionRef.element)
                val targetIndex = positionRef.element
                val currentBindingRef = activity.currBinding
                val detailBinding = currentBindingRef as? HolderPlayVideoDetailV2Binding
                // Danmaku and playback start only when the activity's current binding is a detail
                // page and the target index is still the current position.
                if (detailBinding != null) {
                    Log.e("playVideo", "playVideo$targetIndex")
                    if (targetIndex == activity.currentPosition) {
                        activity.videoPlayBinding?.let { itb ->
                            val vm = activity.viewModel
                            vm.consumePendingComment()
                            // The shared danmaku player is stopped and cleared before reloading,
                            // so earlier comments don't stay on screen; the speed follows the
                            // viewmodel's rate.
                            BarragePlayController.danmakuPlayer?.stop()
                            BarragePlayController.danmakuPlayer?.clearAll()
                            activity.barrageSession = activity.barrageController.reloadDanmaku()
                            val rate = vm.getSpeedRate().rate * 1.0f
                            activity.barrageController.setPlaySpeed(rate)
                            BarragePlayController.danmakuPlayer?.updatePlaySpeed(rate)
                            BarragePlayController.danmakuPlayer?.bindView(itb.barrageView)
                        }
                        val expItem = activity.playItemList.getOrNull(targetIndex) as VideoPlayItem?
                        if (expItem != null) {
                            val expEp = expItem.theaterItem
                            if (expEp != null) {
                                val expTheater = activity.theaterDetail
                                if (expTheater != null) {
                                    // currentPlayIndex becomes the episode's index in theaters, or
                                    // -1 if the episode is not in that list.
                                    val expIdx = expTheater.theaters.indexOf(expEp)
                                    expTheater.currentPlayIndex = expIdx
                                }
                                // The ad countdown is bound only when shouldShowLookAd returns
                                // true for this index and an adapter exists.
                                if (activity.shouldShowLookAd(targetIndex)) {
                                    val adapter = activity.detailAdapter
                                    if (adapter != null) {
                                        val theater = activity.theaterDetail!!
                                        // Only one unlock tip is kept at a time: bindAdCountdown
                                        // hides the earlier one before attaching this page's.
                                        adapter.bindAdCountdown(detailBinding, theater)
                                    }
                                }
                                // Playback goes through an interceptor chain: UnlockChecker is the
                                // only interceptor, the chain starts at index 0, and
                                // PlayStartCallback is its callback.
                                val session = InterceptorChain()
                                session.interceptors.add(ShortVideoActivity2.UnlockChecker(activity.theaterDetail!!, expEp))
                                session.proceed(0, PlayStartCallback(activity, expItem, targetIndex, expEp))
                            }
                        }
                    }
                }

                // VIP 提示逻辑
                if (User.isVipUser() && activity.pendingVipTip) {
                    // Past the checkpoint (for example, episode 12 with checkpoint 10), the
                    // combined checkpoint text shows and both flags clear; at or before it
                    // (episode 8), only the VIP tip shows and the checkpoint tip stays pending.
                    if ((activity.currentEpisode?.num ?: 0) > (activity.theaterDetail?.checkpoint ?: 0)) {
                        activity.showVipToast(activity.vipConfig.vipCheckpointTipText)
                        activity.pendingVipTip = false
                        activity.pendingCheckpointTip = false
                    } else {
                        activity.showVipToast(activity.vipConfig.vipTipText)
                        activity.pendingVipTip = false
                    }
                }
                // A pending checkpoint tip shows on the first bound episode past the checkpoint,
                // then its flag is cleared.
                if (User.isVipUser() && activity.pendingCheckpointTip) {
                    if ((activity.currentEpisode?.num ?: 0) > (activity.theaterDetail?.checkpoint ?: 0)) {
                        activity.showVipToast(activity.vipConfig.checkpointTipText)
                        activity.pendingCheckpointTip = false
                    }
                }

                val bin = shortBinding()
                // Episode pages hide both ad-free bars and set the bottom layer and right icon to
                // full opacity, with the bottom layer enabled.
                CommonUtils.setViewVisible(bin.clHintOpenVip, activity.showExtraLayer)
                CommonUtils.setViewVisible(bin.clIgnoreAd, false)

                CommonUtils.setViewVisible(bin.clIgnoreAdV2, false)
                bin.flBottomLay.alpha = 1f
                bin.ivRight.alpha = 1f
                bin.flBottomLay.isEnabled = true
    }
}
