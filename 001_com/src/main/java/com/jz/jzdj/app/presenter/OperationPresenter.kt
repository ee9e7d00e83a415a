/*
 * Shows a server-driven popup for a business entry point and suspends the caller until the outcome
 * is known. showOperationDialog fetches the popup config for the position and returns false when
 * there is no config, when intercept reports a non-zero value, when the FragmentManager has saved
 * its state, or when the config is outside its begin/end window. Otherwise it shows
 * OperationDialog and returns true once that dialog is dismissed.
 */
package com.jz.jzdj.app.presenter

import executor.ApiExecutor

import com.lib.base_module.api.ResParser

import http.HttpRequest

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.jz.jzdj.data.response.OperationConfigBean
import com.jz.jzdj.http.getMainScope
import com.jz.jzdj.ui.dialog.OperationDialog

import kotlin.coroutines.resume
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 运营弹窗
 */
object OperationPresenter {

    var enabled = true

    /**
     * 根据业务入口[position]，显示运营弹窗
     * 后端返回的数据决定弹窗是否显示
     */
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun showOperationDialog(
        context: Context,
        fm: FragmentManager,
        position: Int,
        intercept: (() -> Int)? = null
    ): Boolean {
        return suspendCancellableCoroutine {
            // The work runs in the main scope rather than the caller's, so cancelling the
            // suspended caller does not cancel the request or the dialog.
            getMainScope().launch {
                val operationConfigBean = ApiExecutor.execute(
                    HttpRequest.get("/pop/v1/get_pop_win").add(
                        "position",
                        position
                    ),
                    ResParser.create<OperationConfigBean?>()
                ).await()
                if (operationConfigBean == null) {
                    it.resume(false)
                    return@launch
                }
                // intercept is called only after the config has arrived, so it sees the state at
                // display time rather than at call time.
                if (intercept != null && intercept() != 0) {
                    it.resume(false)
                    return@launch
                }
                // Showing a dialog commits a fragment transaction, which FragmentManager rejects
                // after state is saved, so the popup is dropped instead.
                if (fm.isStateSaved) {
                    it.resume(false)
                    return@launch
                }
                val content = operationConfigBean
                if (content.isBegin() && !content.isEnd()) {
                    OperationDialog().apply {
                        // A continuation can be resumed only once, so this listener must fire a
                        // single time per dialog.
                        dismissListener = { _ ->
                            it.resume(true)
                        }
                        entranceScene = position
                        operationConfig = content
                        show(fm, "operate_dialog")
                    }
                } else {
                    it.resume(false)
                }
            }
        }
    }
}
