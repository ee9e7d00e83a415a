/*
 * Handles a tap on the speed button by building a speed menu seeded with the view model's current
 * rate and anchoring it beside the button. It then logs a view event and stores the popup on the
 * activity. Choosing a rate applies it through the view model and logs a click event carrying the
 * theater, episode number and chosen rate.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.jz.jzdj.app.player.speed.SpeedMenuPopup
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionType
import app.security.AppUtils

/**
 * 倍速按钮单击回调——显示变速 PopupWindow，锚定在倍速按钮上。
 *
 * 点候选项走 [ShortVideoViewModel.changeSpeed] 切换倍速，并上报 pop_double_speed_click；
 * 入场上报 pop_double_speed_view（系列第三字段 show）。
 */
class SpeedAnchorClick(
    private val activity: ShortVideoActivity2,
    private val container: ViewGroup,
) : (View) -> Unit {

    override fun invoke(speedView: View) {
        val popup = SpeedMenuPopup(
            context = activity,
            currentSpeed = activity.viewModel.getSpeedRate(),
            onSpeedSelected = onSelected@{ rate ->
                val player = activity.player ?: return@onSelected
                activity.viewModel.changeSpeed(player, rate, container)
                ActionLogger.reportAction("pop_double_speed_click", "page_drama_detail", ActionType.EVENT_TYPE_CLICK) {
                    putParam("click", "action")
                    putParam("page_drama_detail", "page")
                    putParam("theater", "parent_element_type")
                    putParam(activity.theaterId, "parent_element_id")
                    putParam("speed_choose", "element_id")
                    putParam(activity.theaterId, "theater_id")
                    // Falls back to 0 when no episode is current.
                    putParam(activity.currentEpisode?.num ?: 0, "theater_number")
                    putParam(rate.rate.toString(), "click_type")
                }
            },
        )
        // 锚定到倍速按钮，向左、向上略微偏移
        popup.showAsDropDown(
            speedView,
            AppUtils.dpToPxInt(-45),
            AppUtils.dpToPxInt(-4),
            Gravity.BOTTOM
        )

        // Logged once per tap after the popup is shown, whether or not a rate is later chosen.
        ActionLogger.reportAction("pop_double_speed_view", "page_drama_detail", ActionType.EVENT_TYPE_SHOW) {
            putParam("show", "action")
            putParam("page_drama_detail", "page")
            putParam("theater", "parent_element_type")
            putParam(activity.theaterId, "parent_element_id")
            putParam("speed_choose", "element_id")
            putParam(activity.theaterId, "theater_id")
        }
        // Stored on the activity after showing, which overwrites any earlier reference.
        activity.speedDialog = popup
    }
}
