/*
 * Loads the user's appointment records in pages of 18 through UserRecordRepository, maps each
 * record to a MineAppointmentItemVM, and exposes the list and the request outcomes through
 * LiveData. fetchAppointment always requests page 1 and resets the page counter.
 * loadMoreAppointment then requests from that counter and appends to the same list. unAppointment
 * reports its outcome separately through a publish-style LiveData.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.repository.UserRecordRepository
import com.jz.jzdj.data.response.AppointmentTheaterBean
import com.jz.jzdj.data.vm.MineAppointmentItemVM
import com.jz.jzdj.ui.utils.PublishLiveData
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest

class MineAppointmentViewModel : BaseViewModel() {

    var appointments = MutableLiveData<MutableList<MineAppointmentItemVM>>()
    /**
     * The first value says whether the request succeeded, and the second says whether another page
     * may exist. Failures post false to false.
     */
    var fetchState = MutableLiveData<Pair<Boolean, Boolean>>()
    var loadMoreState = MutableLiveData<Pair<Boolean, Boolean>>()
    var emptyState = MutableLiveData<Any>()
    val unAppointResult = PublishLiveData<Pair<Int, MineAppointmentItemVM?>>()

    /**
     * Next page to request. It is set to 2 after a non-empty first fetch and goes up by one after
     * each non-empty load-more.
     */
    var page = 1
    val pageSize = 18

    fun fetchAppointment() {
        rxHttpRequest {
            onRequest = {
                val appointedResult = UserRecordRepository
                        .fetchAppointRecords(1, pageSize)
                        .await()
                val list = appointedResult.list
                if (list.isNullOrEmpty()) {
                    page = 1
                    emptyState.value = true
                } else {
                    page = 2
                    appointments.value = list.map { bean ->
                        mapBean(bean)
                    }.toMutableList()
                }
                val hasMore = (list?.size ?: 0) >= pageSize
                fetchState.value = true to hasMore
            }
            loadingType = 2
            onError = {
                fetchState.value = false to false
            }
            requestCode = "v1/appoint/record"
        }
    }

    fun loadMoreAppointment() {
        rxHttpRequest {
            onRequest = {
                val moreResult = UserRecordRepository
                        .fetchAppointRecords(page, pageSize)
                        .await()
                val list = moreResult.list
                if (list.isNullOrEmpty().not()) {
                    appointments.value?.addAll(
                            list!!.map { bean ->
                                mapBean(bean)
                            }.toMutableList()
                    )
                    page++
                }
                appointments.value = appointments.value
                val hasMore = (list?.size ?: 0) >= pageSize
                loadMoreState.value = true to hasMore
            }
            loadingType = 0
            onError = {
                loadMoreState.value = false to false
            }
            requestCode = "v1/appoint/record"
        }
    }

    /**
     * The episode text uses total when is_over is 2 and current_num otherwise. The intro is empty
     * when there is no introduction, and each tag is empty when class_two has fewer entries.
     */
    private fun mapBean(bean: AppointmentTheaterBean) = MineAppointmentItemVM(
            theaterId = bean.id,
            imageUrl = bean.cover_url,
            title = bean.title,
            depict = if (bean.is_over == 2) "${bean.total}集全"
            else "更新至${bean.current_num}集",
            starState = bean.id,
            intro = if (bean.introduction.isNullOrEmpty()) ""
            else "简介：${bean.introduction}",
            tag1 = bean.class_two?.getOrNull(0)?.class_name.orEmpty(),
            tag2 = bean.class_two?.getOrNull(1)?.class_name.orEmpty()
    )

    fun unAppointment(item: MineAppointmentItemVM, pos: Int) {
        rxHttpRequest {
            onRequest = {
                TheaterRepository.appointTheater(item.theaterId).await()
                unAppointResult.value = pos to item
            }
            onError = {
                unAppointResult.value = -1 to null
            }

        }
    }
}
