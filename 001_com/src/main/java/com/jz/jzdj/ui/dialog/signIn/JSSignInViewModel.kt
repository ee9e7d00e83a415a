/*
 * Holds results of the two sign-in requests as (code, bean) pairs in LiveData, so an observing
 * presenter reacts once a reply lands.
 */
package com.jz.jzdj.ui.dialog.signIn

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.repository.SignInWelfareRepository
import com.jz.jzdj.data.response.member.SignInResultBean
import com.lib.base_module.net.rxHttpRequest

class JSSignInViewModel : BaseSignInViewModel() {
    val watchAdResult = MutableLiveData<Pair<Int, SignInResultBean?>>()
    val signInResult = MutableLiveData<Pair<Int, SignInResultBean?>>()

    fun watchAdSupplementaryByJS(day: Int) {
        rxHttpRequest {
            // On success the code is the requested day, which the presenter tests for being
            // positive.
            onRequest = {
                val result = SignInWelfareRepository.redoSign(day).await()
                watchAdResult.value = Pair(day, result)
            }
            // Failure stores -100 with an empty bean, so observers can tell it apart from a
            // success.
            onError = {
                watchAdResult.value = Pair(-100, SignInResultBean())
            }
        }
    }

    fun doSignInByJS() {
        rxHttpRequest {
            // Success always stores code 0, the only value that makes the presenter open its
            // dialog.
            onRequest = {
                val result = SignInWelfareRepository.doSignIn(1).await()
                signInResult.value = Pair(0, result)
            }
            onError = {
                signInResult.value = Pair(-100, SignInResultBean())
            }
        }
    }
}
