/*
 * Runs the delivery user login tip flow for the theater fragment. When DeliveryUserPresent allows
 * the tip, a coroutine in the fragment's lifecycle scope shows the dialog. Result 1 fetches the
 * new welfare and passes it to handleSignInResult, result 2 first waits for the login to succeed,
 * and any other result does nothing.
 */
package com.jz.jzdj.theatertab.view

import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.app.presenter.DeliveryUserPresent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import util.logD

class TheaterDeliveryLoginCoroutine(private val fragment: TheaterFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (DeliveryUserPresent.canShowTip)
            fragment.lifecycleScope.launch { loginFlow() }
    }

    private suspend fun loginFlow() {
        val result = DeliveryUserPresent.showTipDialog(fragment.requireActivity())
        when (result) {
            1 -> {
                val resource = fragment.viewModel.getNewWelfare()
                DeliveryUserPresent.handleSignInResult(fragment.requireActivity(), resource)
            }
            2 -> {
                val success = DeliveryUserPresent.awaitLoginResult(fragment.requireActivity())
                logD("loginSuccess$success", "suspendCancellableCoroutine")
                // A failed login ends the flow without fetching the welfare.
                if(!success) return
                val resource = fragment.viewModel.getNewWelfare()
                DeliveryUserPresent.handleSignInResult(fragment.requireActivity(), resource)
            }
            else -> {}
        }
    }
}
