/*
 * Builds the follow-theater request. On success it passes the repository result into the request's
 * own LiveData, if one is attached, and broadcasts a FollowChangeEvent with the theater id and
 * list position on the default EventBus. On failure it writes the "error" marker into the caller's
 * optional LiveData.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.repository.TheaterRepository
import com.lib.base_module.net.HttpRequestCallBackDsl
import app.event.FollowChangeEvent
import org.greenrobot.eventbus.EventBus

class FollowTheaterRequestConfig(
    private val theaterId: Int,
    private val autoPlay: Boolean,
    private val fromDetail: Boolean,
    private val position: Int,
    private val liveData: MutableLiveData<String>?
) : Function1<HttpRequestCallBackDsl<String>, Unit> {
    override fun invoke(rxHttpRequestCallBack: HttpRequestCallBackDsl<String>) {
        rxHttpRequestCallBack.onRequest = {
            // follow is left at its default value (true)
            rxHttpRequestCallBack.iAwaitLiveData?.setValue(
                TheaterRepository.followTheater(2, theaterId)
            )
            EventBus.getDefault().post(FollowChangeEvent(theaterId, true).apply {
                // The qualified this is needed because the event's own position property shadows
                // the constructor parameter inside apply.
                position = this@FollowTheaterRequestConfig.position
            })
        }
        rxHttpRequestCallBack.loadingMessage = "."
        rxHttpRequestCallBack.requestCode = "v1/theater/doing_look_v2"
        // When liveData is null, errors produce no visible signal.
        rxHttpRequestCallBack.onError = {
            liveData?.setValue("error")
        }
    }
}
