/*
 * Fills the parameters of a VIP click event from the theater detail and the view model's
 * member-activity data.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel

internal class ReportVipClick(private val activity: ShortVideoActivity2) :
    (ActionLogger.ActionParams) -> Unit {

    override fun invoke(reportClick: ActionLogger.ActionParams) {
        // Added first, so theater_id is present even when the return below skips the rest.
        reportClick.putAny("theater_id", activity.theaterDetail?.id ?: 0)
        // The cast throws if viewModel is not a ShortVideoViewModel; with no originProduct, the
        // method returns before user_group and darpu_range are added.
        val activitiesBean = (activity.viewModel as ShortVideoViewModel).memberActivitiesLive.value?.goodsItem?.originProduct ?: return
        // Missing values are sent as empty strings.
        reportClick.putAny("user_group", (activity.viewModel as ShortVideoViewModel).memberActivitiesLive.value?.userGroup ?: "")
        reportClick.putAny("darpu_range", (activity.viewModel as ShortVideoViewModel).memberActivitiesLive.value?.darpuRange ?: "")
    }
}
