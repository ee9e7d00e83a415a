/*
 * Fetches barrage report tags and submits barrage reports through rxHttpRequest, exposing the
 * results as LiveData. Loading publishes the converted tag list, or an empty list when the
 * response has no tags or the request fails, so observers get a value in every case. Submitting
 * sets submitting to true after the server call completes, and to false on error.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.common.logWarn
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.vm.BarrageReportBeanVM
import com.jz.jzdj.data.response.FeedbackTags
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest

class BarrageReportViewModel : BaseViewModel() {

    val barrageReportTags = MutableLiveData<List<BarrageReportBeanVM>>()

    val submitting = MutableLiveData(false)


    fun loadBarrageReportTags() {
        rxHttpRequest {
            onRequest = {
                val tags = TheaterRepository.getFeedbackTags().await()
                if (tags.list.isNullOrEmpty()) {
                    barrageReportTags.value = ArrayList()
                } else {
                    barrageReportTags.value = convertTags(tags)
                    logWarn("barrageReportTags.value:${barrageReportTags.value}", "zdg")
                }
            }
            onError = {
                barrageReportTags.value = ArrayList()
            }
        }
    }

    fun postBarrageReport(
        type: Int,
        barrageId: Int,
        tagId: Int,
        feedbackContent: String,
        barrageContent: String
    ) {
        rxHttpRequest {
            // submitting becomes true only after await returns, so it marks a finished report
            // rather than one in progress.
            onRequest = {
                TheaterRepository.postBarrageReport(
                    type,
                    barrageId,
                    tagId,
                    feedbackContent,
                    barrageContent
                ).await()
                submitting.value = true
            }
            onError = {
                submitting.value = false
            }
        }
    }



    // Tags without a name are skipped; each keeps its position in the source list
    private fun convertTags(tags: FeedbackTags): List<BarrageReportBeanVM> {
        // A null list falls through to an empty ArrayList.
        return tags.list
            ?.mapIndexed { index, item ->
                item.name?.let {
                    // The index is taken before filtering, so indices can have gaps: names [a,
                    // null, c] give items with indices 0 and 2.
                    BarrageReportBeanVM(
                        index= index,
                        id = item.id ?: 0,
                        tag = it,
                        false
                    )
                }
            }?.filterNotNull()
            ?: ArrayList()
    }
}
