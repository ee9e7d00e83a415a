/*
 * Configures a request that unfollows the drama vid. It calls followTheater with 2 and false,
 * stores the result in iAwaitLiveData, and then broadcasts a FollowChangeEvent whose source is
 * from.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.repository.TheaterRepository
import com.lib.base_module.net.HttpRequestCallBackDsl
import app.event.FollowChangeEvent

// 取消关注短剧
class UnFollowTheaterRequest(
    private val vid: Int,
    private val from: Int,
    private val errorLiveData: MutableLiveData<String>?
): Function1<HttpRequestCallBackDsl<String>, Unit>{
    override fun invoke(dsl: HttpRequestCallBackDsl<String>) {
        with(dsl, {
            // FollowChangeEvent is posted only after followTheater returns; a failed call skips the
            // event and reaches onError instead.
            onRequest = {
                iAwaitLiveData?.value = TheaterRepository.followTheater(2,vid,false)
                val event = FollowChangeEvent(vid, false)
                event.source = from
                org.greenrobot.eventbus.EventBus.getDefault().post(event)
            }
            loadingMessage = "."
            requestCode = "v1/theater/doing_look_v2"
            // Only the fixed text "error" is posted here; the failure's own message is not passed
            // on, and nothing happens when errorLiveData is null.
            onError = {
                errorLiveData?.value = "error"
            }
        })
    }
}
