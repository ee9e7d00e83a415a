/*
 * Handles callbacks from the episode chooser dialog by routing them to the activity. Follow
 * toggling goes through the view model, and a chapter pick jumps to that position. A recommended
 * theater pick logs a click, opens that theater's play page, then dismisses the dialog.
 */
package com.jz.jzdj.ui.activity.shortvideo

import app.log.PageSourceManager
import com.jz.jzdj.data.response.JumpTheaterItemBean
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.ui.dialog.NewVideoDialog

/**
 * 选集弹窗回调：追剧、选集与切换推荐剧。
 */
class VideoDialogActionListener(private val activity: ShortVideoActivity2) :
    NewVideoDialog.DetailListener {

    override fun onCollectChanged(isFollowed: Boolean) {
        // isFollowed is the state before the tap: true unfollows at once, false logs the click and
        // then follows.
        if (isFollowed) {
            activity.viewModel.unFollowTheater(activity.theaterDetail!!.id, 1, null)
            return
        }

        val pageSourceOrDefault = PageSourceManager.getPageSourceOrDefault("")
        ActionLogger.reportAction("pop_episode_choose_click_follow", pageSourceOrDefault, ActionType.EVENT_TYPE_CLICK) {
            // Falls back to 0 for the logged id when theaterDetail is null.
            putParam(
                activity.theaterDetail?.id ?: 0,
                "page_theater_id"
            )
        }
        activity.viewModel.followTheater(activity.theaterDetail!!.id, 1, null, true, false)
    }

    override fun onChapterSelected(position: Int, episode: TheaterDetailItemBean) {
        activity.jumpToEpisode(position)
    }

    override fun onRecommendSelected(theater: JumpTheaterItemBean) {
        val pageSourceOrDefault = PageSourceManager.getPageSourceOrDefault("")
        ActionLogger.reportAction("page_drama_detail-pop_choose_tail-theater-click", pageSourceOrDefault, ActionType.EVENT_TYPE_CLICK) {
            putParam("click", "action")
            putParam(PageSourceManager.getPageSourceOrDefault(""), "page")
            putParam(activity.theaterDetail!!.id, "page_args-theater_id")
            putParam("pop_choose_tail", "block")
            putParam("theater", "element_type")
            putParam(theater.theater_parent_id, "element_id")
        }
        activity.openPlayPage(
            theater.theater_parent_id,
            23,
            theater.title
        )
        // Runs after opening the new play page. If newVideoDialog is null, nothing is dismissed.
        activity.newVideoDialog?.dismiss()
    }
}
