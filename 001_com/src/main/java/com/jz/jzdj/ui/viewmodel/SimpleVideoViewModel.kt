package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.response.TheaterDetailBean
import app.shortvideo.formatTime
import com.jz.jzdj.ui.activity.shortvideo.logSink
import com.lib.base_module.net.rxHttpRequest
import kotlinx.coroutines.flow.Flow
import com.lib.base_module.User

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
        return  User.isLogin()
    }

    fun observeLoginState(): Flow<Boolean> {
        return User.getLoginStatusObserve()
    }

    fun loadTheaterParentDetail() {
        rxHttpRequest {
            // Basic mode only fills the detail LiveData; pay state, jump ids and pop-window config
            // are not touched here.
            onRequest = {
                val data: TheaterDetailBean = TheaterRepository.getBasicTheaterDetail(currentIndex).await()
                logSink("加载播放详情页，最早过期时间： " + formatTime(data.earliest_expiry_time?:0L))
                theaterDetail.value = data
            }
            loadingType = 2
            loadingMessage = "加载中....."
            requestCode = "/v1/basic_mode/theater_parent/detail"
        }
    }

}
