/*
 * Sends the unfollow through the repository, stores the result in the callback's await LiveData
 * when that exists, then posts a FollowTheaterEvent carrying the given follow count.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.TheaterRepository
import com.lib.base_module.net.HttpRequestCallBackDsl
import event.FollowTheaterEvent
import org.greenrobot.eventbus.EventBus

internal suspend fun ShortVideoViewModel.unFollowTheaterCoroutine(
    callback: HttpRequestCallBackDsl<String>,
    theaterId: Int,
    followNum: Int
) {
    val awaitLiveData = callback.iAwaitLiveData
    val result = TheaterRepository.followTheater(2, theaterId, false)
    awaitLiveData?.value = result
    FollowTheaterEvent(theaterId, false).let {
        it.num = followNum
        EventBus.getDefault().post(it)
    }
}
