package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.ui.activity.shortvideo.formatTime
import com.jz.jzdj.ui.activity.shortvideo.logSink
import com.lib.base_module.net.rxHttpRequest
import kotlinx.coroutines.flow.Flow
import user.UserStatus

class SimpleVideoViewModel: ExpiryVideoBaseViewModel() {

    var isLoaded: Boolean = false
    var isSelected: Boolean = false
    /**
     * Stays -1 until set, and loadTheaterParentDetail sends it unchanged, so assign it before
     * loading.
     */
    var currentIndex: Int = -1
    val loadingState = MutableLiveData(false)
    val messageLiveData = MutableLiveData<String>()

    fun isLoggedIn(): Boolean {
        return  UserStatus.isLoggedIn()
    }

    fun observeLoginState(): Flow<Boolean> {
        return UserStatus.loginState()
    }

    fun loadTheaterParentDetail() {
        rxHttpRequest {
            // Basic mode only fills the detail LiveData; pay state, jump ids and pop-window config
            // are not touched here.
            onRequest = {
                val data: TheaterDetailBean = TheaterRepository.getBasicTheaterDetail(currentIndex).await()
                logSink("加载播放详情页，最早过期时间： " + (data.earliest_expiry_time?:0L).formatTime)
                getTheaterDetailLiveData().value = data
            }
            loadingType = 2
            loadingMessage = "加载中....."
            requestCode = "/v1/basic_mode/theater_parent/detail"
        }
    }

}
