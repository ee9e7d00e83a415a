/*
 * Opens the danmu input for the current episode. It pauses playback, captures the playback
 * position and any pending comment draft, and builds BarrageInputData. It hands that data and two
 * listeners to the barrage controller, then logs the danmu button click. The page id and block of
 * that log depend on whether direct is "top".
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.app.player.barrage.data.BarrageInputData
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionType

class ShortVideoActivity2InitAdapter7(
    private val activity: ShortVideoActivity2
): Function2<TheaterDetailItemBean, String, Unit> {
    override fun invoke(bean: TheaterDetailItemBean, direct: String) {
        activity.pausePlayerIfPlaying()
        // A null player gives an offset of 0, which anchors the input at the episode start. The
        // value is widened to Long for offsetMilliSeconds.
        val currentPosition =
            activity.player?.currentPlaybackTime ?: 0
        val manager = activity.barrageController

        val theaterId = bean.parent_id
        val episodeId = bean.id
        val episodeNum = bean.num
        val pendingText = activity.viewModel.consumePendingComment()
        // Note the mapping: parentId takes the bean's parent_id, while theaterId takes the
        // episode's own id and theaterNum its number.
        val data = BarrageInputData(
            parentId = theaterId,
            theaterId = episodeId,
            theaterNum = episodeNum,
            offsetMilliSeconds = currentPosition.toLong(),
            drafts = pendingText
        )

        // The click report below runs only after showBarrageInput returns. Any direct other than
        // "top" is logged as page_below.
        manager.showBarrageInput(
            activity.supportFragmentManager,
            data,
            ShortVideoBarrageInputListener(bean, activity, direct),
            ShortVideoBarrageResultListener(activity)
        )
    //---------------------------弹幕按钮点击上报逻辑--------------------
        ActionLogger.reportAction(
            if (direct == "top") "page_drama_detail-title_up-danmu_button-click"
            else "page_drama_detail-page_below-danmu_button-click",
            "page_drama_detail",
            ActionType.EVENT_TYPE_CLICK,
            ShortVideoActivity2InitAdapter7Report(bean, if (direct == "top") "title_up" else "page_below")
        )
    }
}
