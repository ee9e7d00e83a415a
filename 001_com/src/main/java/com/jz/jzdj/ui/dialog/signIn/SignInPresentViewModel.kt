/*
 * Holds two LiveData flags that say whether the daily and new-user sign-in dialogs should show.
 * Each flag is filled by a request made through rxHttpRequest. Each load method awaits its
 * repository call and stores the response's isShow. On error it stores false instead.
 */
package com.jz.jzdj.ui.dialog.signIn

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.repository.SignInWelfareRepository
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest

open class SignInPresentViewModel: BaseViewModel() {

    /**
     * This starts with no value, so observers get nothing until a load sets it.
     */
    private val newUserShowData: MutableLiveData<Boolean> = MutableLiveData()
    private val dailyShowData: MutableLiveData<Boolean> = MutableLiveData()


    fun getDailyShowData(): MutableLiveData<Boolean> {
        return dailyShowData
    }

    fun getNewUserShowData(): MutableLiveData<Boolean> {
        return newUserShowData
    }

    fun loadDailySignInBean(fromType: SignInFromType){
        rxHttpRequest {
            onRequest = {
                val result = SignInWelfareRepository.fetchDailySignInDetail(fromType = fromType).await()
                dailyShowData.value = result.isShow
            }
            // A failed request posts false, so observers still get a value and show no dialog.
            onError = {
                getDailyShowData().value = false
            }
        }
    }


    fun loadNewUserSignInBean(fromType: SignInFromType){
        rxHttpRequest {
            onRequest = {
                val result = SignInWelfareRepository.fetchNewUserSignInDetail(fromType).await()
                newUserShowData.value = result.isShow
            }
            onError = {
                getNewUserShowData().value = false
            }
        }
    }
}
