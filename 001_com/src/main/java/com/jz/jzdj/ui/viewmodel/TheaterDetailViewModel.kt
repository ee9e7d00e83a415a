/*
 * Loads a theater's detail, appointment info and recommendation list over HTTP, and puts each into
 * its own LiveData for the screen to observe. It also books a theater and follows or unfollows
 * one. The recommendation request starts only after the detail response has been stored, while the
 * appointment request is issued separately. Follow changes are posted on the default EventBus so
 * other screens can react.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.response.AppointmentBean
import com.jz.jzdj.data.response.Resource
import com.jz.jzdj.data.response.TheaterBean
import com.jz.jzdj.ui.utils.PublishLiveData
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.base_module.net.rxHttpRequestCallBack
import com.lib.common.ext.errorMessage
import java.util.ArrayList
import app.event.FollowChangeEvent
import ellatia.EllatiaContainer

class TheaterDetailViewModel: BaseViewModel() {

    companion object

    // 剧信息详情
    val theaterDetail = MutableLiveData<EllatiaContainer>()

    /**
     * Holds a success with the server list, or an empty list when the server list is null, or a
     * fail with code -1 and the error message.
     */
    val recommendations = MutableLiveData<Resource<ArrayList<TheaterBean>>>()

    val appointment = MutableLiveData<AppointmentBean>()

    val bookResult = PublishLiveData<Resource<Any>>()

    /**
     * Returns null until the detail request has stored its result.
     */
    fun getTheater(): TheaterBean? {
        return theaterDetail.value?.data
    }

    /**
     * Starts two requests, and recommendations are requested with no page cursor inside the detail
     * request's handler.
     */
    fun loadData(id: Int) {
        rxHttpRequest {
            onRequest = {
                theaterDetail.value = EllatiaContainer.fromDetail(TheaterRepository.getTheaterDetailV2(id).await())
                loadRecommend(id, null)
            }
            this.loadingType = 2
            this.requestCode = "v2/theater_parent/detail_v2"
        }

        rxHttpRequest {
            onRequest = {
                appointment.value = TheaterRepository.getAppointment(id).await()
            }
        }
    }

    fun loadRecommend(theaterParentId: Int, pageLastId: Int? = null) {
        rxHttpRequest {
            onRequest = {
                recommendations.value = Resource.success(
                    TheaterRepository.getTheaterRecommend(theaterParentId,pageLastId)
                        .await().list ?: arrayListOf()
                )
            }
            // A failure is kept as a fail result, so observers can tell it apart from an empty
            // list.
            onError = {
                recommendations.value = Resource.fail<ArrayList<TheaterBean>>(-1, it.errorMessage())
            }
        }
    }

    /**
     * Reports success with an empty string once the appointment call completes, or a fail with
     * code -1.
     */
    fun doBook(theaterId: Int) {
        rxHttpRequest {
            onRequest = {
                TheaterRepository.appointTheater(theaterId).await()
                bookResult.value = Resource.success("")
            }
            onError = {
                bookResult.value= Resource.fail<Any>(-1, it.errorMessage())
            }
        }
    }

    /**
     * Stores the follow result in iAwaitLiveData when it exists, then posts FollowChangeEvent(vid,
     * true) with source 4.
     */
    fun followTheater(vid: Int) = rxHttpRequestCallBack {
        onRequest = {
            iAwaitLiveData?.value = TheaterRepository.followTheater(2, vid)
            // notify other screens that the follow state changed
            org.greenrobot.eventbus.EventBus.getDefault().post(FollowChangeEvent(vid, true).apply { source = 4 })
        }
        this.requestCode = "v1/boot/isShow"
        loadingMessage = "."
    }

    /**
     * Mirrors followTheater, but passes false to the repository and the event.
     */
    fun unFollowTheater(vid: Int) = rxHttpRequestCallBack {
        onRequest = {
            iAwaitLiveData?.value = TheaterRepository.followTheater(2, vid, false)
            // notify other screens that the follow state changed
            org.greenrobot.eventbus.EventBus.getDefault().post(FollowChangeEvent(vid, false).apply { source = 4 })
        }
        this.requestCode = "v1/boot/isShow"
        loadingMessage = "."
    }
}
