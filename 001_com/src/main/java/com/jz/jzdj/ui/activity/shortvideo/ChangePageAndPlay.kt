/*
 * Switches the short-video pager to a new position and sets the page up for the item type found
 * there: 0 plays an episode, 1 shows the recommendation layout, 2 shows an ad slot and 100 shows
 * the slide-up page. A call whose position no longer matches currentPosition, or lies past the end
 * of items, returns without changing anything. Otherwise it first updates the toast, progress text
 * and current item, then runs the branch that stops or attaches the player and toggles
 * layoutRecommend, layoutAdBlocked and layoutPlayInfo for that type.
 */
package com.jz.jzdj.ui.activity.shortvideo

import androidx.lifecycle.MediatorLiveData
import com.jz.jzdj.app.player.lastplay.notify.PlayerNotificationManager
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.jz.remote.config.RemoteConfig
import com.lib.common.ext.LogUtil
import com.lib.common.ext.setVisibleOrGone
import kotlin.jvm.internal.Ref
import com.jz.xydj.R

suspend fun changePageAndPlay(activity: ShortVideoActivity2, position: Ref.IntRef) {
    LogUtil.log(
        "lifecycleScope position:" + ((position.element)) + ",currentPositon:" + activity.currentPosition,
        activity.TAG
    )
    // The position arrives in a shared Ref.IntRef, so a call made for a page the user has already
    // scrolled past stops here.
    if (position.element != activity.currentPosition) {
        return
    }
    if (activity.items.size <= position.element) {
        return
    }
    val newPageVo = activity.items.getOrNull(position.element) ?: return
    val shortPlayNew = newPageVo.detailItem()
    // The toast shows the episode label only for type 0, for example num 3 gives "第3集"; every
    // other type clears it with an empty string.
    activity.viewModel.toastLive.value = if (newPageVo.itemType() == 0) "第${shortPlayNew?.num ?: 0}集" else ""
    // A missing episode num or total becomes 0 in the progress text.
    activity.binding.tvDramaProgress.text = activity.getString(
        R.string.ignore_drama_text, shortPlayNew?.num ?: 0, activity.theaterDetail?.total ?: 0
    )
    activity.setCurrentItem(shortPlayNew)
    activity.isPositionValid(position.element)
    when (newPageVo.itemType()) {
        0 -> {
            activity.setNeedAdCheck(false)
            activity.printLog("change and play normal")
            activity.releaseAdPlayer()
            activity.updateEpisodeState()


            PlayerNotificationManager.setPlaybackInfo(
                activity.theaterDetail?.id,
                activity.theaterDetail?.cover_url,
                activity.theaterDetail?.title,
                activity.currentItem?.num
            )


            /**
             * 当前集数等于远程配置的自动收藏集数时自动追剧
             * */
            val thirdCollectNum = RemoteConfig.getValue("auto_collect_num", 0)
            // Auto-follow runs only when the theater is not yet followed, the config value is
            // above 0 and the episode num equals it. With auto_collect_num 3, episode 3 follows
            // and episode 2 does not. The default of 0 never follows.
            activity.theaterDetail?.takeIf {
                !it.isFollow && thirdCollectNum > 0 && (shortPlayNew?.num ?: 0) == thirdCollectNum
            }?.let {
                // Each follow call gets a new MediatorLiveData.
                val data = MediatorLiveData<String>()
                it.followVO?.enable(true)
                activity.viewModel.followTheater(it.id, 2, data, true, true)
            }
            activity.setHasPendingCheck(false)
            // If binding returns null, the function returns before the player is attached, so the
            // playback and layout steps below are skipped.
            val firstView = activity.bindItemSuspend(position.element) ?: return
            // The player is attached to the bound page's container before the cache is refreshed
            // and playback starts at this position.
            activity.attachPlayerTo(firstView.clContainer)
            activity.refreshCache(position.element)
            activity.playVideoAt(position.element)
            activity.onVideoPageSelected()
            activity.refreshVideoState()
            activity.binding.layoutRecommend.setVisibleOrGone(false)
            activity.binding.layoutAdBlocked.setVisibleOrGone(false)
            activity.viewModel.delayTipLive.value = true
        }

        // On a recommendation page the progress is recorded and the player released. Play info and
        // the ad-blocked layout are hidden and the recommend layout is shown.
        1 -> {
            val shortVideoPlayer = activity.playDetailPresenter
            shortVideoPlayer?.setProgress(position.element)
            activity.refreshCache(position.element)
            activity.releasePlayer()
            activity.binding.layoutPlayInfo.setVisibleOrGone(false)
            activity.binding.layoutAdBlocked.setVisibleOrGone(false)
            activity.resetPageData()
            activity.binding.layoutRecommend.setVisibleOrGone(true)
            activity.viewModel.guideEnabledLive.value = true
            activity.viewModel.delayTipLive.value = false
        }

        2 -> {
            activity.printLog("change and play ITEM_TYPE_AD_SLIDE_UNABLE itemad:" + newPageVo.itemAd())
            val shortVideoPlayer = activity.playDetailPresenter
            shortVideoPlayer?.setProgress(position.element)
            activity.refreshCache(position.element)
            // If ads are not blocked, the item is selected only when ad data exists and the idle
            // no-scroll flag is set, and the flag is then cleared either way. If ads are blocked,
            // the item is always selected.
            if (!activity.isAdBlocked) {
                if (newPageVo.adData() != null && activity.needAdCannotScrollWhenIdle()) {
                    activity.printLog("setAdCanNotScroll 1 滑倒广告位置")
                    activity.selectItemAt(position.element)
                } else {
                    activity.printLog("这里出问题了，广告已经加载，并且已经禁滑，但是这个变量为false")
                }
                activity.setNeedAdCannotScrollWhenIdle(false)
            } else {
                activity.selectItemAt(position.element)
            }
            activity.releasePlayer()
            activity.binding.layoutPlayInfo.setVisibleOrGone(false)
            activity.binding.layoutRecommend.setVisibleOrGone(false)
            activity.clearPendingState()
            activity.binding.layoutAdBlocked.setVisibleOrGone(true)
            activity.viewModel.guideEnabledLive.value = true
            activity.viewModel.delayTipLive.value = false
        }

        // The slide-up page hides all three layouts and disables the guide. It binds the item
        // without using the result and reports the slide-up action.
        100 -> {
            activity.binding.layoutRecommend.setVisibleOrGone(false)
            activity.binding.layoutAdBlocked.setVisibleOrGone(false)
            activity.binding.layoutPlayInfo.setVisibleOrGone(false)
            activity.viewModel.guideEnabledLive.value = false
            activity.bindItemSuspend(position.element)
            ActionLogger.reportAction(
                "page_drama_detail-rec_theater-slide_up", PageSourceManager.getPageSourceOrDefault(""), ChangePageAndPlayReportAction(activity)
            )
            activity.onSlideUpPageShown()
        }
    }
}
