package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.response.TheaterDetailBean
import app.shortvideo.formatTime
import com.jz.jzdj.ui.activity.shortvideo.logSink
import com.lib.base_module.net.rxHttpRequest
import kotlinx.coroutines.flow.Flow
import com.lib.base_module.User
import app.network.NetworkMonitor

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
    /** The page's title ("第N集"), bound by activity_simple_video. */
    val text = MutableLiveData<String>()
    /** While true, activity_simple_video keeps the title's place but does not show it. */
    val vipFlag = MutableLiveData(false)
    /** True while only the video shows: the page's detail views are hidden. */
    val detailHidden = MutableLiveData(false)
    /** Set when a tap brought the controls back: only then the pause icon shows. */
    private var controlsAllowed = false

    fun setAutoPlayEnabled(enabled: Boolean) {
        controlsAllowed = enabled
    }

    fun isControlsAllowed(): Boolean = controlsAllowed

    /** The network's connected state as it changes. */
    val loadingFlow: Flow<Boolean> get() = NetworkMonitor.connectedFlow

    fun isNetworkAvailable(): Boolean = NetworkMonitor.isConnected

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
