/*
 * Switches the short-video screen to a newly selected page and plays it when that page is an
 * episode. It runs only if the requested position still equals currentPosition, so a request
 * overtaken by a later page change does nothing. The shared steps set the episode title, skip
 * text, selected episode and recorded position. The page's itemType then selects the branch:
 * episode playback, one of two ad layouts, or the recommended-theater page. Any other itemType
 * gets only the shared steps.
 */
package com.jz.jzdj.ui.activity.shortvideo

import app.log.PageSourceManager
import androidx.lifecycle.MediatorLiveData

import com.jz.jzdj.log.ActionLogger
import app.ui.logWarn
import app.ui.visible

import com.jz.jzdj.app.player.lastplay.notify.PlayerNotificationManager
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel
import com.jz.remote.config.RemoteConfig
import com.jz.xydj.R

import kotlin.jvm.internal.Ref

internal suspend fun ShortVideoActivity2.changePageAndPlayCoroutine(position: Ref.IntRef) {
    logWarn(
        "lifecycleScope position:" + position.element + ",currentPositon:" + currentPosition,
        TAG
    )
    val currentPageListItem = pageItems;
    // The size check keeps the index in range. The getOrNull below also returns early for a
    // missing item.
    if (position.element == currentPosition && currentPageListItem.size > position.element) {
        val iItem = currentPageListItem.getOrNull(position.element) ?: return
        // Title example: episode num 3 on an itemType 0 page gives "第3集". Any other itemType
        // clears the title.
        val itemEpsData = iItem.episode
        (viewModel as ShortVideoViewModel).episodeTitle.value =
            if (iItem.itemType == 0) {
                "第${itemEpsData?.num ?: 0}集"
            } else {
                ""
            }
        // Fills the skip text with the episode number and the theater total, using 0 for whichever
        // is missing.
        binding.tvIgnoreDrama.text =
            getString(
                R.string.ignore_drama_text,
                itemEpsData?.num ?: 0,
                theaterDetail?.total ?: 0
            )
        setSelectedEpisode(itemEpsData)
        recordPosition(position.element)
        when (iItem.itemType) {
            // normal episode
            0 -> {
                setShowingAd(false)
                logDebug("change and play normal")
                prepareNormalItem()
                refreshVideoInfo()
                PlayerNotificationManager.updateNotification(
                    theaterDetail?.id,
                    theaterDetail?.cover_url,
                    theaterDetail?.title,
                    currentEpisode?.num
                )
                // Reads the remote auto_collect_num; the default of 0 turns auto-collect off.
                val mutex: Int = RemoteConfig["auto_collect_num", 0]
                theaterDetail?.let {
                    // Collects the theater once, when the viewer reaches that exact episode and
                    // has not followed it yet. Example: auto_collect_num 5 and episode 5 trigger
                    // the collect; episode 4 or 6 does not.
                    if (!it.isFollow && mutex > 0 && (itemEpsData?.num ?: 0) == mutex) {
                        val viewModel = viewModel as ShortVideoViewModel
                        val data = MediatorLiveData<String>()
                        it.followVO?.enable(true)
                        viewModel.collectTheater(it.id, 2, data, true, true)
                    }
                }
                setPlayFinished(false)

                // Waits for the page's view binding. If it is null, the method returns before the
                // player is attached, leaving only the state above applied.
                val curItemBinding = awaitItemBinding(position.element) ?: return
                attachPlayerView(curItemBinding.clContainer)
                onPageChanged(position.element)
                playVideo(position.element)
                onVideoItemSelected()
                onVideoItemShown()
                binding.layoutSlideAd.visible(false)
                binding.layoutFixedAd.visible(false)
                (viewModel as ShortVideoViewModel).isVideoPage.value = true
            }
            // Sliding-ad branch: it hides the bottom and fixed-ad layouts and shows the slide-ad
            // layout.
            1 -> {
                pageTracker?.onPageSelected(position.element)
                onPageChanged(position.element)
                onAdItemSelected()
                binding.layoutBottom.visible(false)
                binding.layoutFixedAd.visible(false)
                onSlideAdShown()
                binding.layoutSlideAd.visible(true)
                (viewModel as ShortVideoViewModel).isAdPage.value = true
                (viewModel as ShortVideoViewModel).isVideoPage.value = false
            }
            // ad that can not be slid away
            2 -> {
                logDebug("change and play ITEM_TYPE_AD_SLIDE_UNABLE itemad:${iItem.itemAd}")
                pageTracker?.onPageSelected(position.element)
                onPageChanged(position.element)
                // Once the ad is locked, returning to it locks it again. Otherwise it locks only
                // when the item has an ad view and adLoaded is true. The need-check flag is then
                // cleared either way.
                if (adAlreadyLocked) {
                    setAdCanNotScroll(position.element)
                } else {
                    if (iItem.adView != null &&
                        adLoaded
                    ) {
                        logDebug("setAdCanNotScroll 1 滑倒广告位置")
                        setAdCanNotScroll(position.element)
                    } else {
                        logDebug("这里出问题了，广告已经加载，并且已经禁滑，但是这个变量为false")
                    }
                    setNeedCheckAd(false)
                }
                onAdItemSelected()
                binding.layoutBottom.visible(false)
                binding.layoutSlideAd.visible(false)
                onFixedAdShown()
                binding.layoutFixedAd.visible(true)
                (viewModel as ShortVideoViewModel).isAdPage.value = true
                (viewModel as ShortVideoViewModel).isVideoPage.value = false
            }
            // recommended theater page
            100 -> {
                binding.layoutSlideAd.visible(false)
                binding.layoutFixedAd.visible(false)
                binding.layoutBottom.visible(false)
                (viewModel as ShortVideoViewModel).isAdPage.value = false
                // The returned binding is ignored; the call only waits for the page to be bound
                // before reporting and collapsing.
                awaitItemBinding(position.element)
                reportAndCollapse()
            }
        }
    }
}

/**
 * Logs a slide-up on the recommended theater, then collapses the detail view.
 */
private fun ShortVideoActivity2.reportAndCollapse() {
    ActionLogger.reportAction(
        "page_drama_detail-rec_theater-slide_up",
        PageSourceManager.getPageSourceOrDefault("")
    ) {
        putAny("action", "slide_up")
        putAny("page", PageSourceManager.getPageSourceOrDefault(""))
        // Throws if theaterDetail is null.
        putAny("page_args-theater_id", theaterDetail!!.id)
        putAny("element_type", "rec_theater")
        putAny("element_id", recommendTheaterId)
        putAny("element_args-is_auto", 0)
    }
    collapseDetail()
}
