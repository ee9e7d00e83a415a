/*
 * Toggles following of a theater from the detail page. It always reports the click first, then
 * calls follow or unfollow on the activity's view model, depending on the bean's current state. A
 * null bean sends only the log event.
 */
package com.jz.jzdj.ui.activity.shortvideo

import androidx.lifecycle.MediatorLiveData
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionType

internal class FollowTheaterAction(private val activity: ShortVideoActivity2) :
    (TheaterDetailBean?, TheaterDetailItemBean?, Int) -> Unit {
    override fun invoke(
        bean: TheaterDetailBean?,
        beanItem: TheaterDetailItemBean?,
        position: Int,
    ) {
        activity.run {
            val logAction = FollowTheaterLogAction(activity,beanItem)
            ActionLogger.reportAction(
                "page_drama_detail_click_follow_drama",
                "page_drama_detail",
                ActionType.EVENT_TYPE_CLICK,
                logAction
            )
            if (bean != null) {
                if (!bean.isFollow()) {
                    // The apply block runs as soon as the MediatorLiveData is built, so followVO
                    // is enabled before the request starts. Only the follow result is observed,
                    // tied to the activity lifecycle, and nothing is observed if the call returns
                    // null.
                    viewModel.followTheater(
                        bean.id,
                        2,
                        MediatorLiveData<String>().apply { bean.followVO?.enable(true) },
                        false,
                        false
                    )
                        ?.observe(activity, ShortVideoStateObserver(activity,3))
                } else {
                    viewModel.unFollowTheater(
                        bean.id,
                        2,
                        MediatorLiveData<String>().apply { bean.followVO?.enable(true) }
                    )
                }
            }
        }
    }
}
