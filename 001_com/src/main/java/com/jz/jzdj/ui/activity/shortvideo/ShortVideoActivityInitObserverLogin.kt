/*
 * Shows loading, then lets the tip dialog's result choose the welfare flow: 1 fetches welfare at
 * once, 2 fetches only after a successful login, and anything else stops. A successful fetch
 * stores the sign-in data and starts the presenter's observer once the activity is resumed; a
 * failed fetch toasts its message. Each branch ends with setLoading.
 */
package com.jz.jzdj.ui.activity.shortvideo

import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.app.presenter.DeliveryUserPresent
import com.lib.common.ext.showToast
import app.common.logWarn

suspend fun ShortVideoActivity2.initObserverLogin() {
    showLoading()
    val result = DeliveryUserPresent.showTipDialog(this)
    when (result) {
        1 -> {
            val data = viewModel.fetchNewWelfare(1)
            if (data.isSuccessful()) {
                DeliveryUserPresent.setSignInData(data.data)
                lifecycleScope.launchWhenResumed {
                    DeliveryUserPresent.observer()
                }
            } else {
                data.msg.showToast()
            }
            setLoading()
        }

        2 -> {
            val loginSuccess = DeliveryUserPresent.awaitLogin(this)
            logWarn("loginSuccess$loginSuccess", "suspendCancellableCoroutine")
            // A failed login returns early without fetching, calling setLoading first.
            if (!loginSuccess) {
                setLoading()
                return
            }
            val data = viewModel.fetchNewWelfare(1)
            if (data.isSuccessful()) {
                DeliveryUserPresent.setSignInData(data.data)
                lifecycleScope.launchWhenResumed {
                    DeliveryUserPresent.observer()
                }
            } else {
                data.msg.showToast()
            }
            setLoading()
        }

        else -> {
            setLoading()
        }
    }
}
