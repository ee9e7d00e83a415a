/*
 * Loads a page of hot theater items from TheaterRepository and returns the LiveData built by
 * rxHttpRequestCallBack, into which the request block writes the awaited result.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.response.TheaterHotBigBean
import com.lib.base_module.net.rxHttpRequestCallBack

class TheaterHotViewModel : ActionAdViewModel() {
    fun loadTheaterHot(page: Int): MutableLiveData<TheaterHotBigBean> {
        // Callers pick only the page number, and the size is not a parameter.
        val pageSize = 20
        return rxHttpRequestCallBack {
            onRequest = {
                iAwaitLiveData?.value = TheaterRepository.getTheaterHot(page, pageSize).await()
            }
            loadingType = 0
            loadingMessage = ""
            requestCode = "theater/hot"
        }
    }
}
