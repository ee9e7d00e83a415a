package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.TheaterRepository
import com.lib.base_module.net.HttpRequestCallBackDsl
import app.event.FollowChangeEvent
import org.greenrobot.eventbus.EventBus

internal suspend fun followTheaterAndPost(
    dsl: HttpRequestCallBackDsl<String>,
    vid: Int,
    useDefaultToast: Boolean,
    isAutoCollect: Boolean,
    from: Int
) {
    // The request only runs when there is a live data to receive its result
    dsl.iAwaitLiveData?.value =
        TheaterRepository.followTheater(
            2, vid, isAutoCollect = isAutoCollect
        )
    // Posted only after the request line finishes without throwing, even when no live data was
    // set.
    val event = FollowChangeEvent(vid, true)
    event.source = from
    EventBus.getDefault().post(event)
}
