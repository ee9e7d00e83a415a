/*
 * Backs the barrage input UI. It tracks whether the barrage player is ready, sends typed barrages
 * after a login check, and passes results and errors to observers. trySend checks login, waits for
 * the player if needed, then calls sendReal. sendReal posts through BarrageModel and routes
 * success to sendResult and failures to errorFlow.
 */
package com.jz.jzdj.app.player.barrage.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.AppContextUtils
import app.common.createSharedFlow
import app.login2.LoginChecker
import barrage.BarrageResult
import com.jz.jzdj.app.player.barrage.BarragePlayController
import com.jz.jzdj.app.player.barrage.data.BarrageInputData
import com.jz.xydj.R
import com.kuaishou.akdanmaku.data.DanmakuItemData
import com.lib.base_module.User
import com.lib.base_module.baseUI.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import rxhttp.wrapper.exception.ParseException

class BarrageInputViewModel : BaseViewModel() {

    /**
     * Seeded with the player's current readiness, so observers get a value before readyFlow emits
     * anything.
     */
    private val barrageEnabledData = MutableLiveData(BarragePlayController.player.isReady())

    private val uiEventFlow = createSharedFlow<String>()
    private val tipEventFlow = createSharedFlow<String>()
    private val sendResultData = MutableLiveData<BarrageResult>()
    private val barrageModel = BarrageModel()

    val barrageEnabled: LiveData<Boolean> get() = barrageEnabledData

    val toastFlow: Flow<String> get() = uiEventFlow

    val errorFlow: Flow<String> get() = tipEventFlow

    val sendResult: LiveData<BarrageResult> get() = sendResultData

    /**
     * Collected in viewModelScope, so readiness updates stop when the view model is cleared.
     */
    init {
        BarragePlayController.player.readyFlow()
            .onEach {
                barrageEnabledData.value = it
            }
            .launchIn(viewModelScope)
    }

    /**
     * A null theater id or item is ignored; otherwise the item is inserted into the cached barrage
     * list for that theater.
     */
    fun addDanmaku(theaterId: Int?, item: DanmakuItemData?) {
        if (theaterId == null || item == null) {
            return
        }
        barrageModel.addDanmaku(theaterId, item)
    }

    /**
     * Sends the play offset twice: as offsetMilliSeconds divided by 1000 and as the raw
     * milliseconds. A success with a null result leaves sendResult unchanged. Any failure becomes
     * an errorFlow message, falling back to the exception text when there is no message.
     */
    private fun sendReal(content: String, data: BarrageInputData) {
        viewModelScope.launch {
            barrageModel.send(
                hashMapOf(
                    "theater_parent_id" to data.parentId,
                    "theater_id" to data.theaterId,
                    "theater_no" to data.theaterNum,
                    "offset_seconds" to data.offsetMilliSeconds / 1000,
                    "offset_milli_seconds" to data.offsetMilliSeconds,
                    "content" to content
                )
            ).onSuccess { result ->
                sendResultData.value = BarrageResult(content, result ?: return@onSuccess)
            }.onFailure { e ->
                // This error code means the send limit was reached
                if (e is ParseException && e.errorCode == "300000000") {
                    // When the server gives no message, the default limit tip string resource is
                    // emitted instead.
                    tipEventFlow.tryEmit(
                        e.message
                            ?: AppContextUtils.getAppContext().getString(R.string.barrage_send_limit_default_tip)
                    )
                } else {
                    tipEventFlow.tryEmit(e.message ?: e.toString())
                }
            }
        }
    }

    /**
     * A user who is not logged in gets a toast event at once, before the login flow starts.
     */
    fun trySend(content: String, inputData: BarrageInputData) {
        val wasLoginBeforeRequest = User.isLogin()
        if (!wasLoginBeforeRequest) {
            uiEventFlow.tryEmit("login_toast")
        }
        LoginChecker.requireLogin(
            28,
        ) {
            // If the player is not ready yet, nothing is sent until waitReady returns.
            viewModelScope.launch {
                val player = BarragePlayController.player
                if (player.isReady()) {
                    sendReal(content, inputData)
                } else {
                    player.waitReady()
                    // After a fresh login the barrage is not sent; the UI instead gets an event to
                    // show the soft input again.
                    if (!wasLoginBeforeRequest) {
                        uiEventFlow.tryEmit("show_soft_input_after_login")
                    } else {
                        sendReal(content, inputData)
                    }
                }
            }
        }
    }
}
