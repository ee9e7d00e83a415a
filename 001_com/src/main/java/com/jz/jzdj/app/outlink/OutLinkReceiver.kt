/*
 * Routes out-link handling by OutLinkType to a single TheaterReceiver, which serves PLAY_PAGE. On
 * first use the object subscribes to foreground changes and refetches theater data each time the
 * app comes to the foreground. UNDEFINE and other types are ignored.
 */
package com.jz.jzdj.app.outlink

import androidx.lifecycle.Observer
import com.jz.jzdj.app.outlink.theater.TheaterReceiver
import com.jz.jzdj.http.mainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import outlink.OutLinkData
import outlink.OutLinkInfo
import albedor.ForegroundMonitor

/**
 * 接收其他方式传入的换剧参数
 *
 */
object OutLinkReceiver {

    private val theaterReceiver = TheaterReceiver()

    init {
        ForegroundMonitor.foregroundFlow.onEach {
            if (it) receiveSuspend()
        }.launchIn(mainScope)
    }

    fun handleOutLinkType(type: OutLinkType) {
        when (type) {
            OutLinkType.PLAY_PAGE -> theaterReceiver.resetTheater()
            else -> {}
        }
    }

    private suspend fun receiveSuspend() {
        theaterReceiver.obtainTheaterData()
    }

    fun receiveIfNew(
        simpleName: String,
        type: OutLinkType,
        block: (dataFlow: Flow<OutLinkData<*>>) -> Unit
    ) {
        when (type) {
            // The flow goes to the block only when the caller's simple name is not in
            // TheaterReceiver.activityNames.
            OutLinkType.PLAY_PAGE -> if (!TheaterReceiver.activityNames.contains(simpleName)) {
                block(theaterReceiver.theaterFlow)
            }

            OutLinkType.UNDEFINE -> {}
        }
    }

    fun handleData(data: OutLinkData<*>) = when (data.type) {
        // The value is cast to OutLinkInfo, so a PLAY_PAGE entry holding another type throws.
        OutLinkType.PLAY_PAGE -> theaterReceiver.isSameTheater(data.value as OutLinkInfo)

        else -> false
    }

    suspend fun handleSuspend(type: OutLinkType) {
        when (type) {
            OutLinkType.PLAY_PAGE -> theaterReceiver.obtainTheaterData()
            else -> {}
        }
    }

    fun setAfterOutLinkFirstDataLoadSuccess(callBack: (isFirstData: Boolean) -> Unit) {
        // One-shot observer: it removes itself after its first value, which LiveData delivers at
        // once if a value is already set. observeForever must be called on the main thread.
        theaterReceiver.openLiveData.observeForever(object : Observer<Boolean> {
            override fun onChanged(value: Boolean) {
                callBack(value)
                theaterReceiver.openLiveData.removeObserver(this)
            }
        })
    }
}
